/*
 * Runs DeviceInfoAdapter in a RecyclerView on a bare activity and advances the clock until its
 * finish callback fires. Its five rows must fill in order: the first shows Equipment.get(), and
 * the other four each report a step title. Those rows show the manufacturer, the advertising id,
 * the Android version and "Device Ready". Tracker's values are cleared first, so "gid" can only
 * come from this run, and it must equal the id the client returns.
 */
package app.deviceinfo

import ad.limit.AdTestApp
import android.app.Activity
import android.os.Build
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.Equipment
import app.data.Tracker
import app.ui.binding.StatusRowBinding
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = AdTestApp::class)
class DeviceInfoAdapterTest {
    @Test
    fun fiveRowsFillOneAfterAnother_fourStepsThenFinish() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val steps = mutableListOf<String>()
        var finished = false
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        // The first callback is ignored, the second marks the end, and the third records each step
        // title in order.
        list.adapter = DeviceInfoAdapter({ _, _ -> }, { finished = true }, { title, _ -> steps += title })
        activity.setContentView(list)
        Tracker.instance().values.clear()
        // the advertising id is read on the IO dispatcher: the clock waits for it (Robolectric
        // cuts the row's endless spin to one repeat)
        for (i in 0 until 3000) {
            // Stops as soon as the finish callback fires. Otherwise it runs at most 3000 rounds,
            // which at 100 ms each allows up to 300 s of looper time.
            if (finished) break
            if ("Google Advertiser Id" in steps && "gid" !in Tracker.instance().values) { Thread.sleep(5); shadowOf(Looper.getMainLooper()).idle() }
            else ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }

        assertTrue(finished)
        assertEquals(listOf("Device Manufacturer", "Google Advertiser Id", "Android Version", "Initialize engine"), steps)
        val gid = AdvertisingIdClient.getAdvertisingIdInfo(RuntimeEnvironment.getApplication()).id
        // Reads the value view of each of the five rows, so all five must be laid out as children.
        val shown = (0 until 5).map { StatusRowBinding.bind(list.getChildAt(it)).tvStorageValueDesc.text.toString() }
        assertEquals(listOf(Equipment.get(), Build.MANUFACTURER, gid, "Android ${Build.VERSION.RELEASE}", "Device Ready"), shown)
        assertEquals(gid, Tracker.instance().values["gid"])
    }
}
