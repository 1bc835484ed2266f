package app.dialog

import android.app.Activity
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog

/** A bottom sheet with one message; tapping it runs onClick and closes it; onDismiss runs when it closes. */
open class BottomPopup(val activity: Activity, val onDismiss: () -> Unit) {
    open val message = "Allow access to manage all files"

    open fun onClick() {}

    fun setUpView(): BottomSheetDialog {
        val dialog = BottomSheetDialog(activity)
        dialog.setContentView(TextView(activity).apply {
            text = message
            setPadding(48, 48, 48, 48)
            setOnClickListener { onClick(); dialog.dismiss() }
        })
        dialog.setOnDismissListener { onDismiss.invoke() }
        dialog.show()
        return dialog
    }
}
