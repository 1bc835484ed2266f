package app.base

import org.json.JSONObject
import statusbar.RemoteConfig

/** Reports the install id and the launch as an event. */
object StatsReporter {
    fun sendReport() {
        val params = JSONObject().put("install_info", RemoteConfig.getInstance().getString("install_info", ""))
        EventLogger.logEvent("app_launch", null, params)
    }
}
