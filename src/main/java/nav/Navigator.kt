package nav

import android.app.Activity
import android.content.Intent
import app.base.AppSettings
import com.test.easy.easycleanerjunk.activity.DeviceScanActivity
import com.test.easy.easycleanerjunk.activity.home.NewMainActivity

/**
 * Leaves the splash: a return from the background goes back to the screen below; a new user gets
 * the device-scan onboarding, everyone else home.
 */
object Navigator {
    fun openHome(activity: Activity) {
        // A hot launch starts nothing, uncovering the screen beneath.
        if (!activity.intent.getBooleanExtra("isHotLaunch", false)) {
            val next = if (AppSettings.isNewUser()) DeviceScanActivity::class.java else NewMainActivity::class.java
            activity.startActivity(Intent(activity, next))
        }
        // Finished in both cases, so back never returns to the splash.
        activity.finish()
    }
}
