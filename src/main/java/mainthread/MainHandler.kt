/*
 * Builds Handlers on a given Looper, optionally asynchronous so sync barriers do not hold back
 * their messages, and exposes a main-looper one as a coroutine dispatcher, null if building it
 * threw.
 */
package mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    val mainDispatcher: HandlerDispatcher? = try {
        createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher()
    } catch (throwable: Throwable) {
        null
    }

    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (async) {
            // API 28 and up call Handler.createAsync through reflection; older levels try the
            // hidden three-argument constructor and fall back to a plain Handler if it is missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                return method.invoke(null, looper) as Handler
            }
            try {
                val constructor =
                    Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                return constructor.newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
            }
        }
        return Handler(looper)
    }
}
