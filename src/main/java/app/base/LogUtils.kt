package app.base

import android.util.Log

/** Debug logging over android.util.Log. */
object LogUtils {
    @JvmStatic
    @JvmOverloads
    fun log(tag: String, msg: String, error: Boolean = false) {
        if (error) Log.e(tag, msg) else Log.d(tag, msg)
    }

    @JvmStatic
    fun logReceive() = log("receiver", "onReceive")
}
