package app.base

import android.content.Context
import org.json.JSONObject

/** Analytics events: each one is written to the log with its value and parameters. */
object EventLogger {
    @JvmStatic
    @JvmOverloads
    fun logEvent(name: String, value: String? = null, params: JSONObject? = null, flag: Boolean = false) {
        LogUtils.log("event", "$name value=$value params=$params", flag)
    }

    @JvmStatic
    fun logEvent(context: Context, name: String) = logEvent(name)
}
