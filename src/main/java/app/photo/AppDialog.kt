package app.photo

import android.app.Dialog
import android.content.Context

/** A dialog whose content is the given layout; callers look its views up with findViewById. */
class AppDialog(context: Context, layoutId: Int) : Dialog(context) {
    init {
        setContentView(layoutId)
    }
}
