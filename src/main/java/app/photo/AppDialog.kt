package app.photo

import android.app.Dialog
import android.content.Context
import android.view.View

/** A dialog whose content is the given layout; callers look its views up with findViewById. */
class AppDialog(context: Context, layoutId: Int) : Dialog(context) {
    init {
        setContentView(layoutId)
    }

    fun setClickListener(viewId: Int, action: () -> Unit) = findViewById<View>(viewId).setOnClickListener { action() }
}
