/*
 * Checks the battery screen against battery broadcasts. The battery helper sends a sticky
 * ACTION_BATTERY_CHANGED with a level, a plug state and a fixed temperature and voltage.
 * assertBand checks the percent text, the icon and the progress drawable. The first test goes from
 * the animation screen to BatteryInfoActivity at 15% unplugged, then on to the result screen. The
 * second sends new levels to the open screen and checks each one's band and the charging icon.
 */
package com.test.easy.easycleanerjunk.activity.batteryinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;

import app.res.ColorRes;
import app.res.DrawableRes;
import app.ui.binding.ScanProgressBinding;

import com.test.easy.easycleanerjunk.activity.ResultActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BatteryInfoActivityTest {

    private static void battery(Context context, int level, int plugged) {
        // The broadcast is sticky, so a receiver registered later still gets the last state. Scale
        // 100 makes the level the percent, temperature is in tenths of a degree (312 gives 31.2
        // °C), and voltage is in millivolts.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged).putExtra(BatteryManager.EXTRA_TEMPERATURE, 312)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 3850));
        // Idling delivers the broadcast to receivers on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The icon and the progress drawable are compared by the resource id each was created from.
     */
    private static void assertBand(ScanProgressBinding b, String percent, int icon, int progress) {
        assertEquals(percent, b.statusText.getText().toString());
        assertEquals(icon, shadowOf(b.rightIcon.getDrawable()).getCreatedFromResId());
        assertEquals(progress, shadowOf(b.progressBar.getProgressDrawable()).getCreatedFromResId());
    }

    @Test
    public void lowBatteryShownWithItsValuesAndButtonOpensResult() {
        battery(RuntimeEnvironment.getApplication(), 15, 0);
        Activity animation = Robolectric.buildActivity(BatteryInfoAnimationActivity.class).setup().get();
        // Six seconds let the animation start the info screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = shadowOf(animation).getNextStartedActivity();
        assertEquals(BatteryInfoActivity.class.getName(), next.getComponent().getClassName());

        BatteryInfoActivity activity = Robolectric.buildActivity(BatteryInfoActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ScanProgressBinding b = activity.getBinding();
        assertBand(b, "15%", DrawableRes.batteryLow, ColorRes.progressLow);
        assertEquals(15, b.progressBar.getProgress());
        // Unplugged, so the charging icon is hidden.
        assertEquals(View.GONE, b.leftIcon.getVisibility());
        assertEquals("31.2 °C", b.subtitleText.getText().toString());
        assertEquals("3850mV", b.footerText.getText().toString());
        // The capacity text, 1000mAh, comes from none of the broadcast extras.
        assertEquals("1000mAh", b.titleText.getText().toString());

        b.actionButton.performClick();
        Intent result = shadowOf(activity).getNextStartedActivity();
        // The result screen gets "Battery Info" as its source.
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("Battery Info", result.getStringExtra("from"));
    }

    @Test
    public void bandsFollowTheLevelAndPluggedShowsCharging() {
        // At 80% on USB, the band is high and the charging icon shows.
        battery(RuntimeEnvironment.getApplication(), 80, BatteryManager.BATTERY_PLUGGED_USB);
        BatteryInfoActivity activity = Robolectric.buildActivity(BatteryInfoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ScanProgressBinding b = activity.getBinding();
        assertBand(b, "80%", DrawableRes.batteryHigh, ColorRes.progressHigh);
        assertEquals(View.VISIBLE, b.leftIcon.getVisibility());

        // Sent through the activity after it is open, so its registered receiver updates the views
        // in place.
        battery(activity, 80, BatteryManager.BATTERY_PLUGGED_AC);
        assertEquals(View.VISIBLE, b.leftIcon.getVisibility()); // a wall charger charges too
        battery(activity, 45, 0);
        assertBand(b, "45%", DrawableRes.batteryMedium, ColorRes.progressMedium);
        assertEquals(View.GONE, b.leftIcon.getVisibility());
        battery(activity, 20, 0);
        assertBand(b, "20%", DrawableRes.batteryLow, ColorRes.progressLow);
        // The levels checked put 15 and 20 in the low band, 45 in medium, and 50 and 80 in high.
        // So high starts above 45 and at or below 50, and low reaches at least 20.
        battery(activity, 50, 0);
        assertBand(b, "50%", DrawableRes.batteryHigh, ColorRes.progressHigh);
    }
}
