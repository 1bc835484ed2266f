package dialog

import android.app.Activity

/** The home screen's review prompt. */
object ReviewDialog {
    fun show(activity: Activity) {
    }

    fun release(activity: Activity) {
    }
}
