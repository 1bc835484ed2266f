/*
 * Base activity that, in onCreate, logs a page event, sets the subclass binding as content,
 * optionally styles the status bar, then runs initViews, onPermissionReady and initData in that
 * order. checkPermission works out storage access per API level and reports it through the
 * onStoragePermissionChanged hook. On Android R and above it checks all-files access and, if
 * missing, shows a dialog whose buttons go to the main screen or to the system settings page.
 * Below R it uses PermissionHelper.
 */
package app.base

import android.app.Dialog
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.dialog.DialogHelper
import statusbar.ActivityStack
import statusbar.StatusBarHelper
import com.test.easy.easycleanerjunk.activity.PermissionTripActivity
import com.test.easy.easycleanerjunk.activity.home.NewMainActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BasePermissionActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate, so any access before that throws.
     */
    lateinit var launcher: BaseLauncher

    /**
     * Kept so onDestroy can dismiss a dialog that is still showing.
     */
    var dialog: Dialog? = null

    private var asked: Boolean = false

    /**
     * Null leaves the status bar style untouched; subclasses override this to pick light or dark
     * icons.
     */
    open val statusBarLight: Boolean? = null

    private val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The result code is ignored; access is re-read on return from settings and only
            // reported on R and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val has = Environment.isExternalStorageManager()
                onStoragePermissionChanged(has)
            }
        }

    private val storageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    open fun onStoragePermissionChanged(has: Boolean) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventLogger.logEvent("page_${this::class.java.simpleName}")
        launcher = BaseLauncher(this)
        // Subclasses provide binding, read here after super.onCreate.
        setContentView(binding.root)
        statusBarLight?.let {
            StatusBarHelper.setLightStatusBar(this, it)
        }
        initViews()
        onPermissionReady()
        initData()
    }

    abstract val binding: ViewBinding

    open fun onPermissionReady() {

    }

    abstract fun initViews()

    open fun initData() {

    }

    // Reports the storage access state; once it has been asked for, later calls only report it
    // unless ignoreAsked forces a new request.
    fun checkPermission(ignoreAsked: Boolean = false) {
        // With ignoreAsked the state is reported and a request may still follow. Without it, the
        // first call sets asked and may prompt, while a second call only reports the current state
        // and returns.
        if (ignoreAsked) {
            val has = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Environment.isExternalStorageManager()
            } else {
                PermissionHelper.isGranted(this)
            }
            onStoragePermissionChanged(has)
        } else {
            if (asked) {
                val has = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Environment.isExternalStorageManager()
                } else {
                    PermissionHelper.isGranted(this)
                }
                onStoragePermissionChanged(has)
                return
            } else {
                asked = true
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val hasStoragePermission = Environment.isExternalStorageManager()
            if (hasStoragePermission) {
                onStoragePermissionChanged(true)
            } else {
                // No dialog is shown on an activity that is finishing or destroyed.
                if (isFinishing || isDestroyed) {
                    return
                }
                dialog = DialogHelper.showPermissionDialog(
                    this,
                    appAction = DismissCallback(),
                    systemAction = OpenSettingsCallback()
                )
            }
        } else {
            val helper = PermissionHelper(this)
            if (helper.isGranted()) {
                onStoragePermissionChanged(true)
            } else {
                // Reports false right after issuing the request; the request's outcome is not
                // routed back through this method.
                helper.request()
                onStoragePermissionChanged(false)
            }
        }
    }

    fun goToMain() {
        // NewMainActivity is started only if this is not it and the stack does not hold one; this
        // activity always finishes.
        if (this !is NewMainActivity && !ActivityStack.getInstance().contains(NewMainActivity::class.java)) {
            val intent = Intent(this, NewMainActivity::class.java)
            startActivity(
                intent
            )
        }
        finish()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Keeps ActivityStack in step so goToMain's contains check stays accurate.
        ActivityStack.getInstance().remove(this)
        dialog?.dismiss()
    }

    /**
     * 是否开启通知
     * @return Boolean
     */
    fun areNotificationsEnabled(): Boolean {
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Below O the check is skipped and notifications count as enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = notificationManager.importance
            return importance != NotificationManager.IMPORTANCE_NONE
        }
        return true
    }

    /**
     * The dialog argument is unused; this button leaves via goToMain.
     */
    inner class DismissCallback : Function1<Dialog, Unit> {

        override fun invoke(dialog: Dialog) {
            goToMain()
        }
    }

    inner class OpenSettingsCallback : Function1<Dialog, Unit> {
        override fun invoke(dialog: Dialog) {
            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:$packageName")
            // The settings screen is launched and PermissionTripActivity is started straight after
            // it, so both are on the stack when the user returns.
            settingsLauncher.launch(intent)
            PermissionTripActivity.Companion().start(this@BasePermissionActivity)
        }

    }
}
