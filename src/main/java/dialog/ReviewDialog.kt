package dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import statusbar.RemoteConfig

/** The home screen's review prompt: shown once ever; "Rate" opens the app's store page. */
object ReviewDialog {
    /**
     * Keeps the last prompt shown so release can dismiss it.
     */
    private var dialog: AlertDialog? = null

    fun show(activity: Activity) {
        // The flag is written before showing, so a dismissed or interrupted prompt still counts as
        // shown.
        if (RemoteConfig.getInstance().getInt("review_shown", 0) == 1) return
        RemoteConfig.getInstance().putInt("review_shown", 1)
        dialog = AlertDialog.Builder(activity).setTitle("Enjoying Easy Cleaner?").setMessage("Rate us on Google Play.")
            .setPositiveButton("Rate") { _, _ ->
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}")))
            }
            .setNegativeButton("Later", null).show()
    }

    /** Dismisses the prompt with the screen that showed it, so it doesn't outlive that window. */
    fun release(activity: Activity) {
        // A prompt owned by another screen stays open.
        if (dialog?.ownerActivity === activity) {
            dialog?.dismiss()
            dialog = null
        }
    }
}
