package app.base

import android.content.Context
import org.json.JSONObject

/** Analytics events: each one is written to the log with its value and parameters. */
object EventLogger {
    @JvmStatic
    @JvmOverloads
    fun logEvent(name: String, value: String? = null, params: JSONObject? = null, error: Boolean = false) {
        LogUtils.log("event", "$name value=$value params=$params", error)
    }

    @JvmStatic
    fun logEvent(context: Context, name: String) = logEvent(name)
}
