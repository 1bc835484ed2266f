/*
 * Drives the junk-clean screens end to end under Robolectric, with storage access granted before
 * each test and sample files made through the imported file helper. The first test follows each
 * intent a screen starts: the prepare screen opens the junk list, unchecking a group and tapping
 * the button opens the cleaning screen, and that screen deletes the checked files and opens the
 * result screen with the bytes freed. The second test shows the list screen starting while the IO
 * pool is blocked, then offering Got it when nothing is found. Main-looper work runs only when the
 * test idles the looper.
 */
package com.test.easy.easycleanerjunk.activity.scanjunk

import android.os.Looper
import app.base.TestApp
import app.base.TestMediaProvider.Companion.file
import app.base.BasePermissionActivity
import app.ui.binding.IconTextBinding
import app.ui.binding.ItemRowBinding
import app.ui.binding.ToolPanelBinding
import com.test.easy.easycleanerjunk.activity.ResultActivity
import com.test.easy.easycleanerjunk.activity.recover.RecoveryJobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import androidx.core.view.isVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.time.Duration
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class JunkCleanFlowTest {
    /**
     * Moves the main looper's clock forward by s seconds, running all posted and delayed work due
     * in that span, so the screens' timed steps complete.
     */
    private fun idle(s: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s))

    @Before
    fun grantAllFilesAccess() {
        RecoveryJobTest.grantStorage()
    }

    @Test
    fun scanListsThreeGroupsAndCleaningDeletesOnlyTheSelectedFiles() {
        // Only keep.txt is not junk, so it must survive. The APK group expects 3000, the cache
        // group 200 + 50 = 250, and the log group 100.
        val apk = file("Download/a.apk", 3000); val tmp = file("cache/b.tmp", 200); val temp = file("cache/c.temp", 50)
        val log = file("d.log", 100); val keep = file("keep.txt", 70)
        val scan = Robolectric.buildActivity(PrepareScanActivity::class.java).setup().get()
        idle(7)
        // Built from the intent the prepare screen actually started, so whatever that intent
        // carries reaches the list screen.
        val screen = Robolectric.buildActivity(CleanJunkActivity::class.java, shadowOf(scan).nextStartedActivity).setup()
        val junk = screen.get()
        // The clean button appears only once the scan has filled the list.
        RecoveryJobTest.waitFor { junk.binding.idClBtn.isVisible }
        assertEquals(listOf(3000L, 250L, 100L), junk.parentItems.map { it.parentSize })
        screen.pause().resume() // back from an ad or another app: the list is kept, not scanned again
        idle(1)
        assertEquals(listOf(3000L, 250L, 100L), junk.parentItems.map { it.parentSize })
        assertEquals(1, junk.parentItems[0].childItem.size)
        val list = junk.binding.expandableList
        // With every group collapsed, the list shows exactly the three group rows.
        assertEquals(3, list.childCount)
        assertEquals("Residual cache junk", ItemRowBinding.bind(list.getChildAt(1)).titleText.text.toString())

        list.getChildAt(0).performClick() // expands the APK group
        idle(1)
        // Expanding puts a.apk at row 1 and moves the cache group down to row 2, which is why the
        // next step binds child 2.
        assertEquals("a.apk", IconTextBinding.bind(list.getChildAt(1)).bookNameText.text.toString())
        ItemRowBinding.bind(list.getChildAt(2)).idImgChoose.performClick() // unchecks the cache group
        idle(1)
        assertTrue(junk.binding.idClBtn.text.startsWith("Clean up"))
        junk.binding.idClBtn.performClick()
        val cleaning = Robolectric.buildActivity(CleaningActivity::class.java, shadowOf(junk).nextStartedActivity).setup().get()
        // Deletion may finish after the looper work, so the loop below polls up to 100 × 20 ms,
        // about 2 s, before asserting.
        idle(9)
        repeat(100) { if (apk.exists() || log.exists()) Thread.sleep(20) }
        assertFalse(apk.exists() || log.exists())
        // The unchecked cache files and the non-junk file are untouched.
        assertTrue(tmp.exists() && temp.exists() && keep.exists())
        val result = shadowOf(cleaning).nextStartedActivity
        assertEquals(ResultActivity::class.java.name, result.component!!.className)
        // Only the checked groups count: 3000 + 100 = 3100. The default of -1 makes a missing
        // extra fail the assertion.
        assertEquals(3100L, result.getLongExtra("clean_size", -1))
        val shown = Robolectric.buildActivity(ResultActivity::class.java, result).setup().get()
        // The label must reflect the 3100 bytes passed in, opening with "Cleaned up 3".
        assertTrue(((shown as BasePermissionActivity).binding as ToolPanelBinding).tvDeveloperBtn.text.startsWith("Cleaned up 3"))
    }

    @Test
    fun emptyStorageGivesGotItWhichOpensTheResultWithNothingFreed() {
        // With every IO thread busy the screen still comes up: the scan waits off the main thread.
        val gate = CountDownLatch(1)
        // Dispatchers.IO allows 64 threads by default, or the core count if that is larger, so
        // each coroutine here holds one thread until the latch opens.
        repeat(64) { CoroutineScope(Dispatchers.IO).launch { gate.await() } }
        val junk = try {
            // setup must return even though the scan cannot run yet, and the button stays hidden
            // until the scan finishes.
            Robolectric.buildActivity(CleanJunkActivity::class.java).setup().get().also { assertFalse(it.binding.idClBtn.isVisible) }
        } finally {
            // Opening the latch in finally frees the blocked IO threads even when the assertion
            // fails, so they are not left stuck for later tests.
            gate.countDown()
        }
        RecoveryJobTest.waitFor { junk.binding.idClBtn.isVisible }
        assertEquals("Got it", junk.binding.idClBtn.text.toString())
        junk.binding.idClBtn.performClick()
        val result = shadowOf(junk).nextStartedActivity
        assertEquals(ResultActivity::class.java.name, result.component!!.className)
        // Nothing was deleted, so the result opens with a freed size of 0 rather than the
        // missing-extra default.
        assertEquals(0L, result.getLongExtra("clean_size", -1))
    }
}
