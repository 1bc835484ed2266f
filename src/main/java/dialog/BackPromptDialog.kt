package dialog

import android.app.Activity
import app.dialog.DialogHelper

/** The home screen's back prompt: quitting finishes the screen. */
object BackPromptDialog {
    /**
     * The callback finishes only this activity, not the task.
     */
    fun show(activity: Activity) {
        DialogHelper.showExitPrompt(activity) { activity.finish() }
    }
}
