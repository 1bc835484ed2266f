/*
 * Receives the permission request result as a Boolean: a grant does nothing, and a refusal sends
 * the activity to its main screen through finishFromDialog.
 */
package com.test.easy.easycleanerjunk.activity.photocompress.photo

class DialogResultCallback(
    private val activity: StartCompressionPhotoActivity
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        onDialogResult(granted)
    }

    private fun onDialogResult(granted: Boolean) {
        if (granted) return
        StartCompressionPhotoActivity.finishFromDialog(activity)
    }
}
