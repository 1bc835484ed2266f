package app.base

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** Storage access: all-files access from Android 11 on, the storage permissions before it. */
class PermissionHelper(private val activity: Activity) {
    fun isGranted(): Boolean = isGranted(activity)

    fun request() = ActivityCompat.requestPermissions(activity, STORAGE, 1)

    companion object {
        private val STORAGE = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        @JvmStatic
        fun isGranted(context: Context): Boolean =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Environment.isExternalStorageManager()
            else STORAGE.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

        /** Opens the all-files access settings (or asks for the permissions) and reports the state on return. */
        @JvmStatic
        fun request(activity: Activity, launcher: BaseLauncher, onResult: (Boolean) -> Unit) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                ActivityCompat.requestPermissions(activity, STORAGE, 1)
                onResult(isGranted(activity))
                return
            }
            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + activity.packageName))
            launcher.launch(intent) { onResult(isGranted(activity)) }
        }
    }
}
