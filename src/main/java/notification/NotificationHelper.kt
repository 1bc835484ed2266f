package notification

import android.app.NotificationManager
import android.content.Context
import app.base.BaseApplication

/** The app's posted notifications. */
object NotificationHelper {
    /** Removes the posted notifications (a running foreground service keeps its own). */
    @JvmStatic
    fun clearNotifications() {
        (BaseApplication.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
    }
}
