package push

import android.content.Context
import app.base.AppSettings
import com.google.firebase.messaging.FirebaseMessaging

/** The push topics the app joins, on Firebase Messaging. */
object PushTopics {
    /**
     * Set by init(); subscribe or unsubscribe before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var messaging: FirebaseMessaging

    @JvmStatic
    fun init(context: Context) {
        messaging = FirebaseMessaging.getInstance()
    }

    @JvmStatic
    fun subscribe(topic: String) {
        // While push is switched off in the settings, no topic is joined (not even at start).
        if (AppSettings.isPushEnabled()) messaging.subscribeToTopic(topic)
    }

    /**
     * Leaving a topic does not check the push setting, so it works while push is switched off.
     */
    @JvmStatic
    fun unsubscribe(topic: String) = messaging.unsubscribeFromTopic(topic)
}
