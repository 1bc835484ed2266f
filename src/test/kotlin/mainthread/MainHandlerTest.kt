/*
 * Under Robolectric, checks that MainHandler.mainDispatcher, which must be non-null, runs a
 * dispatched block on the main looper once that looper is idled.
 */
package mainthread

import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class MainHandlerTest {
    @Test
    fun mainDispatcherRunsOnTheMainLooper() {
        var ranOnMain = false
        MainHandler.mainDispatcher!!.dispatch(EmptyCoroutineContext, Runnable { ranOnMain = Looper.myLooper() == Looper.getMainLooper() })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ranOnMain)
    }
}
