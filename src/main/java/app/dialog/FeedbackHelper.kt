package app.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build

/** Feedback goes by mail: a new message with the app and device named in its subject. */
class FeedbackHelper {
    companion object {
        fun open(activity: Activity, chooser: Boolean) {
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, "Feedback: ${activity.applicationInfo.loadLabel(activity.packageManager)} (${Build.MODEL}, Android ${Build.VERSION.RELEASE})")
            activity.startActivity(if (chooser) Intent.createChooser(intent, "Feedback") else intent)
        }
    }
}
