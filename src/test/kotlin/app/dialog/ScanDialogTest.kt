/*
 * Feeds ScanDialog's path and found channels and checks the dialog after the main looper runs: the
 * latest path appears in infoText, and the count appears in labelText as "Found N files". Each
 * found path is also passed to the callback. showCompleted then sets the hint to "Scan Completed"
 * and makes the action button visible, and clicking that button runs the given action.
 */
package app.dialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import ad.limit.AdTestApp
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import res.IdRes

@RunWith(RobolectricTestRunner::class)
@Config(application = AdTestApp::class)
class ScanDialogTest {
    @Test
    fun showsThePathAndFoundCount_thenCompletedButtonRunsItsAction() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Both channels buffer five items, so trySend succeeds before the dialog starts receiving.
        val paths = Channel<String>(5)
        val found = Channel<Pair<Int, String>>(5)
        val seen = mutableListOf<String>()
        val scan = ScanDialog(activity)
        val dialog = scan.showDialog(paths, found) { seen.add(it) }
        paths.trySend("/sdcard/DCIM")
        found.trySend(1 to "/sdcard/DCIM/a.jpg")
        // Lets the dialog read the buffered items on the main thread before the views are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("/sdcard/DCIM", dialog.findViewById<TextView>(IdRes.infoText).text.toString())
        // The count shown is the Int of the found pair, here 1.
        assertEquals("Found 1 files", dialog.findViewById<TextView>(IdRes.labelText).text.toString())
        assertEquals(listOf("/sdcard/DCIM/a.jpg"), seen)

        var done = false
        scan.showCompleted { done = true }
        assertEquals("Scan Completed", dialog.findViewById<TextView>(IdRes.hintText).text.toString())
        dialog.findViewById<View>(IdRes.actionButton).apply { assertEquals(View.VISIBLE, visibility) }.performClick()
        assertTrue(done)
    }
}
