/*
 * Runs a foreground service whose only work is to hold an ongoing notification. start checks the
 * user's setting before starting it, and onCreate builds the notification and passes it to
 * startForeground. The notification is built in onCreate, so further start calls on a running
 * service do not rebuild it. Tapping it opens the splash activity.
 */
package com.test.easy.easycleanerjunk.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import app.base.AppSettings
import com.test.easy.easycleanerjunk.R
import com.test.easy.easycleanerjunk.activity.splash.NewSplashActivity

/** Keeps the resident notification up while it runs; tapping it opens the app. */
class PermanentNotificationService : Service() {
    companion object {
        /**
         * Id of the foreground notification; posting another notification with this id would
         * replace it.
         */
        const val NOTIFICATION_ID = 10001
        private const val CHANNEL_ID = "permanent"

        /** Starts the service unless the user switched the resident notification off in the settings. */
        fun start(context: Context) {
            if (!AppSettings.isNotificationsEnabled()) return
            context.startService(Intent(context, PermanentNotificationService::class.java))
        }
    }

    /**
     * Returns null, so the service cannot be bound and runs only when started.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 a notification needs an existing channel; calling this again with the
            // same id does not reset settings the user changed.
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW))
            Notification.Builder(this, CHANNEL_ID)
        } else {
            @Suppress("DEPRECATION") Notification.Builder(this)
        }
        // Request code 0 with the same intent yields the same PendingIntent; FLAG_IMMUTABLE keeps
        // the intent from being changed by whoever fires it.
        val contentIntent = PendingIntent.getActivity(this, 0, Intent(this, NewSplashActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
        val notification = builder.setSmallIcon(R.drawable.ic_launcher).setContentTitle(getString(R.string.app_name))
            .setContentText("Clean junk files").setContentIntent(contentIntent).setOngoing(true).build()
        // setOngoing above stops the notification from being swiped away while the service stays
        // in the foreground.
        startForeground(NOTIFICATION_ID, notification)
    }
}
