package push

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging

/** Turns on Firebase Messaging's token registration, so pushes to the joined topics arrive. */
object PushInitializer {
    /**
     * Auto-init lets Firebase create the registration token without a manual request.
     */
    @JvmStatic
    fun init(context: Context) = FirebaseMessaging.getInstance().setAutoInitEnabled(true)
}
