/*
 * Under Robolectric, checks that a cancel broadcast to CloseNotificationReceiver removes only the
 * notification whose id it carries, and that the removal stops for ID_BATTERY once the remote
 * value actionS is 0. post and close are the two halves of the first test: post puts notifications
 * in the shadow manager, and close sends the broadcast and idles the main looper so the receiver
 * has run before anything is asserted. A second test hands FcmService an empty push message and
 * looks for an event log line starting with FCM.
 */
package com.test.easy.easycleanerjunk.fcm

import ad.limit.AdTestApp
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.test.easy.easycleanerjunk.R
import com.test.easy.easycleanerjunk.bean.NotificationBean
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import statusbar.RemoteConfig

@RunWith(RobolectricTestRunner::class)
@Config(application = AdTestApp::class)
class CloseNotificationReceiverTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(NotificationManager::class.java)

    private fun post(id: Int) {
        // Notifications need a channel on API 26 and later. Creating the same channel id again for
        // a second post is allowed.
        manager.createNotificationChannel(NotificationChannel("push", "push", NotificationManager.IMPORTANCE_DEFAULT))
        // The small icon is set because NotificationManager rejects a notification without a valid
        // one.
        manager.notify(id, Notification.Builder(app, "push").setSmallIcon(R.drawable.ic_launcher).build())
    }

    /** Sent as the splash sends it when opened from a notification with that actionId. */
    private fun close(id: Int) {
        // The intent names the receiver class directly, so delivery does not depend on an intent
        // filter.
        app.sendBroadcast(Intent(app, CloseNotificationReceiver::class.java)
            .setAction(CloseNotificationReceiver.ACTION_CANCEL_NOTIFICATION)
            .putExtra(CloseNotificationReceiver.EXTRA_NOTIFICATION_ID, id))
        // Robolectric delivers the broadcast through the main looper, so onReceive has not run
        // until the looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun closeBroadcastCancelsThatNotification_onlyIdZeroWhenActionSIsOff() {
        post(NotificationBean.ID_JUNK_CLEAN_PUSH)
        post(NotificationBean.ID_BATTERY)
        close(NotificationBean.ID_JUNK_CLEAN_PUSH)
        assertNull(shadowOf(manager).getNotification(NotificationBean.ID_JUNK_CLEAN_PUSH))
        // A different id must stay posted, which shows the cancel goes by the extra and not by
        // clearing everything.
        assertNotNull(shadowOf(manager).getNotification(NotificationBean.ID_BATTERY))

        // With actionS at 0, the same broadcast is expected to leave ID_BATTERY showing.
        RemoteConfig.getInstance().putInt("actionS", 0)
        close(NotificationBean.ID_BATTERY)
        assertNotNull(shadowOf(manager).getNotification(NotificationBean.ID_BATTERY))
    }

    @Test
    fun pushMessageIsLoggedAsFcmEvent() {
        Robolectric.buildService(FcmService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle()))
        // ShadowLog records android.util.Log calls, so the event is found under the tag "event".
        assertTrue(ShadowLog.getLogsForTag("event").any { it.msg.startsWith("FCM") })
    }
}
