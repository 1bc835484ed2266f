/*
 * Checks that a registered BatteryReceiver fills its static status from the battery broadcast and
 * runs its callback once. The sticky intent is sent before registration. The receiver still gets
 * it because Android replays a sticky broadcast to each newly registered receiver whose filter
 * matches.
 */
package app.battery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BatteryReceiverTest {
    @Test
    public void stickyBatteryIntentFillsStatusAndCallsBack() {
        Context context = RuntimeEnvironment.getApplication();
        // Each extra gets a distinct value, so a field read from the wrong key fails. Level is 42
        // of scale 50 on USB power, temperature is 312 in tenths of a degree Celsius, and voltage
        // is 3850 mV.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 42).putExtra(BatteryManager.EXTRA_SCALE, 50)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312).putExtra(BatteryManager.EXTRA_VOLTAGE, 3850);
        context.sendStickyBroadcast(battery);
        AtomicInteger changes = new AtomicInteger();

        context.registerReceiver(new BatteryReceiver(() -> { changes.incrementAndGet(); return Unit.INSTANCE; }),
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Delivery goes through the main looper, which is idled before the status is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The status is read from a static field on BatteryReceiver, not from the receiver
        // instance.
        BatteryReceiver.BatteryStatus status = BatteryReceiver.status;
        assertEquals(1, changes.get());
        assertEquals(42, status.getLevel());
        assertEquals(50, status.getScale());
        assertEquals(BatteryManager.BATTERY_PLUGGED_USB, status.getPlugged());
        assertEquals(312, status.getTemperature());
        assertEquals(3850, status.getVoltage());
        // the design capacity comes from the framework's power profile (1000 mAh in its default one)
        assertEquals(1000.0, status.getCapacity(), 0.0);
    }
}
