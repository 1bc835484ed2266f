/*
 * Walks the all-files-access path of BasePermissionActivity using StorageScreen, a minimal
 * subclass that records the last value passed to onStoragePermissionChanged. With access denied
 * through AppOpsManager, checkPermission shows a dialog. Its right button starts both the system
 * all-files-access settings for this package and PermissionTripActivity. The guide must finish
 * once its dialog is dismissed. When the settings screen returns, even with RESULT_CANCELED, the
 * activity reads access again and reports true.
 */
package com.test.easy.easycleanerjunk.activity

import ad.limit.AdTestApp
import android.app.Activity
import android.app.AppOpsManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.base.BasePermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

class StorageScreen : BasePermissionActivity() {
    /**
     * Null until the callback runs, then holds the last value it received.
     */
    var access: Boolean? = null
    /**
     * A bare FrameLayout root wrapped in a ViewBinding lambda, enough for the base activity to set
     * content.
     */
    override val binding: ViewBinding by lazy { val root = FrameLayout(this); ViewBinding { root } }
    override fun initViews() {}
    override fun onStoragePermissionChanged(has: Boolean) { access = has }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = AdTestApp::class)
class PermissionTripTest {
    /**
     * Sets the manage_external_storage app-op for this app's uid and package in Robolectric's
     * AppOpsManager, which is what the access check reads in this test.
     */
    private fun allFilesAccess(a: Activity, mode: Int) = shadowOf(a.getSystemService(AppOpsManager::class.java))
        .setMode("android:manage_external_storage", a.applicationInfo.uid, a.packageName, mode)

    @Test
    fun withoutAccess_dialogOpensSettingsAndTripGuide_guideClosesIt_returnReadsAccessAgain() {
        val screen = Robolectric.buildActivity(StorageScreen::class.java).setup().get()
        ShadowEnvironment.addExternalDir("sdcard")
        allFilesAccess(screen, AppOpsManager.MODE_ERRORED)
        screen.checkPermission()
        ShadowDialog.getLatestDialog().findViewById<View>(res.IdRes.rightButton).performClick()

        // Drains every started Intent until none is left. single then requires each expected
        // Intent exactly once, whatever order they were started in.
        val started = generateSequence { shadowOf(screen).nextStartedActivity }.toList()
        val settings = started.single { it.action == Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION }
        assertEquals("package:${screen.packageName}", settings.dataString)
        val trip = started.single { it.component?.className == PermissionTripActivity::class.java.name }

        val guide = Robolectric.buildActivity(PermissionTripActivity::class.java, trip).setup().get()
        // Advances 500 ms of looper time so the guide's queued work has run before the latest
        // dialog is read and dismissed.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        ShadowDialog.getLatestDialog().dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(guide.isFinishing)

        allFilesAccess(screen, AppOpsManager.MODE_ALLOWED)
        // The result is RESULT_CANCELED, yet access comes back true, so the recheck reads the
        // app-op and not the result code.
        shadowOf(screen).receiveResult(settings, Activity.RESULT_CANCELED, null)
        assertEquals(true, screen.access)
    }
}
