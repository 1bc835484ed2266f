/*
 * Tests StorageUtils.scanFolder over external storage. The walk reports every file it visits to
 * one collector and each match, with a running count, to another, then calls onScannedDone. The
 * scan helper collects both streams into lists, joins the returned Job inside runBlocking so the
 * lists are complete, and returns them with the done flag.
 */
package app.base

import ad.limit.AdTestApp
import android.os.Environment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import statusbar.FileTypes
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = AdTestApp::class)
class StorageUtilsTest {
    /**
     * Each file gets the single character "x", so none is empty.
     */
    private fun file(path: String) = File(Environment.getExternalStorageDirectory(), path).apply { parentFile!!.mkdirs(); writeText("x") }

    private fun scan(condition: (File) -> Boolean): Triple<List<String>, List<Pair<Int, String>>, Boolean> {
        val scanned = ArrayList<String>()
        val found = ArrayList<Pair<Int, String>>()
        var done = false
        runBlocking {
            // with(StorageUtils) puts its members in scope; join suspends until the walk has
            // finished, so nothing is read early.
            with(StorageUtils) {
                scanFolder(FlowCollector { scanned.add(it) }, FlowCollector { found.add(it) },
                    Environment.getExternalStorageDirectory(), condition, onScannedDone = { done = true }).join()
            }
        }
        return Triple(scanned, found, done)
    }

    @Test
    fun scanFolderWalksExternalStorageAndReportsMatches() {
        val a = file("DCIM/Camera/a.jpg")
        val b = file("Pictures/deep/er/b.png")
        val v = file("Movies/c.mp4")
        val t = file("Download/d.txt")
        val (scanned, found, done) = scan(FileTypes::isImage)
        // All four files are reported as scanned whatever the condition, so the first stream is
        // independent of the match test.
        assertEquals(setOf(a, b, v, t).map { it.absolutePath }.toSet(), scanned.toSet())
        // The counts run 1, 2 in order of discovery, one for each match.
        assertEquals(listOf(1, 2), found.map { it.first })
        assertEquals(setOf(a.absolutePath, b.absolutePath), found.map { it.second }.toSet())
        assertTrue(done)
        assertEquals(listOf(v.absolutePath), scan(FileTypes::isVideo).second.map { it.second })
    }
}
