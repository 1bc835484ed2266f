package app.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object ViewInflater {
    @JvmOverloads
    fun inflate(layoutId: Int, parent: ViewGroup, attach: Boolean = false): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, attach)
}
