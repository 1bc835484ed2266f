/*
 * Tests the ad layer under Robolectric with AdTestApp, whose setupApp is empty. It covers
 * interstitial display against the daily display cap, per-day counters in AdLimits that outlive a
 * rebuilt singleton, and filling banner and native slots with the plain ad views. setUp clears
 * AdLimits.instance before each test, so getInstance rebuilds it. As the second test shows, that
 * does not by itself clear the stored counts.
 */
package ad.limit

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import statusbar.RemoteConfig

class AdTestApp : BaseApplication() {
    override fun setupApp() {}
}

@RunWith(RobolectricTestRunner::class)
@Config(application = AdTestApp::class)
class AdManagerTest {
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        AdLimits.instance = null
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun interstitialShowsThenContinues_andOnlyContinuesAtTheDailyCap() {
        // With a cap of 1, the first showInterstitial displays and brings displayCount to 1. The
        // second, after the next ad has loaded, must only run the continuation and leave the count
        // at 1.
        AdLimits.getInstance().setMaxDisplayCount(1)
        var loaded = false
        // The load callback runs through the main looper, so loaded only turns true after idle.
        AdManager.loadAdWithTimeout(false) { loaded = true }
        idle()
        assertTrue(loaded)

        InterstitialAdHelper.showInterstitial(activity) { activity.startActivity(Intent(activity, Activity::class.java)) }
        // The continuation starts an activity, so a started activity shows it ran after the first
        // showing.
        assertNotNull(shadowOf(activity).nextStartedActivity)
        assertEquals(1, AdLimits.getInstance().displayCount)

        idle() // the next interstitial is loaded, but the cap is reached
        var continued = false
        InterstitialAdHelper.showInterstitial(activity) { continued = true }
        assertTrue(continued)
        assertEquals(1, AdLimits.getInstance().displayCount)
    }

    @Test
    fun capsAreKeptPerDayAndStartAgainOnANewDay() {
        val limits = AdLimits.getInstance()
        limits.setMaxDisplayCount(2)
        // Two displays against a cap of 2 use up the day.
        limits.incrementDisplayCount()
        limits.incrementDisplayCount()
        assertFalse(limits.canShowAd())
        // Dropping and rebuilding the singleton still refuses, so the counts are kept outside the
        // instance.
        AdLimits.instance = null
        assertFalse(AdLimits.getInstance().canShowAd())

        AdLimits.getInstance().setMaxRequestFailCount(1)
        // Setting today to an earlier date makes canShowAd see a new day and allow ads again
        // despite the two displays. After that, one failed request against a fail cap of 1 blocks
        // again.
        AdLimits.getInstance().today = "2000-01-01"
        assertTrue(AdLimits.getInstance().canShowAd())
        AdLimits.getInstance().incrementRequestFailCount()
        assertFalse(AdLimits.getInstance().canShowAd())

        // a click counted first on a new day starts the display count again too
        AdLimits.getInstance().today = "2000-01-02"
        AdLimits.getInstance().incrementClickCount()
        AdLimits.getInstance().incrementDisplayCount()
        // One display on the new day gives 1, not a count carried over from the earlier day.
        assertEquals(1, AdLimits.getInstance().displayCount)
    }

    @Test
    fun bannerAndNativeSlotsShowThePlainAd() {
        // The "1" value for isShowBanner in RemoteConfig is what this test expects to turn the
        // banner on.
        RemoteConfig.getInstance().putString("isShowBanner", "1")
        val root = FrameLayout(activity)
        val content = LinearLayout(activity)
        val slot = FrameLayout(activity)
        val banner = FrameLayout(activity)
        // The banner container starts with a tagged placeholder. It is still the first child right
        // after showBanner, and after idle the container holds exactly one child, the loaded ad.
        // So the swap happens in queued work and replaces the placeholder.
        banner.addView(View(activity).apply { tag = "zhanweitu" })
        content.addView(slot)
        root.addView(content)
        root.addView(banner)
        activity.setContentView(root)

        BannerAdManager.showBanner(activity, banner, content)
        AdManager.showNativeAdInto(activity, slot)
        assertEquals("zhanweitu", banner.getChildAt(0).tag)
        idle()

        assertEquals(1, banner.childCount)
        // The loaded banner is a FrameLayout whose first child is a TextView reading "Ad".
        assertEquals("Ad", ((banner.getChildAt(0) as FrameLayout).getChildAt(0) as TextView).text)
        assertEquals("Ad", slot.findViewById<TextView>(app.R.id.ad_view_native_ui_title).text)
    }
}
