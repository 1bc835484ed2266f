package push

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging

/** The push topics the app joins, on Firebase Messaging. */
object PushTopics {
    private lateinit var messaging: FirebaseMessaging

    @JvmStatic
    fun init(context: Context) {
        messaging = FirebaseMessaging.getInstance()
    }

    @JvmStatic
    fun subscribe(topic: String) = messaging.subscribeToTopic(topic)

    @JvmStatic
    fun unsubscribe(topic: String) = messaging.unsubscribeFromTopic(topic)
}
