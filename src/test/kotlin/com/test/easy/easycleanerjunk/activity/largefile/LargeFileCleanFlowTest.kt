/*
 * Drives the large-file screen from its animation screen to deletion, with TestMediaProvider as
 * the storage index. sized writes real files of a given size and stores matching rows. The test
 * checks that the list is sorted largest first and that files under the threshold are left out. It
 * also checks that the storage query runs off the main thread, that the type and size filters
 * narrow the list, and that deleting removes only the checked file from disk and from the list.
 */
package com.test.easy.easycleanerjunk.activity.largefile

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import app.base.TestApp
import android.app.AlertDialog
import app.base.TestMediaProvider
import app.deviceinfo.BigFileAdapter
import com.test.easy.easycleanerjunk.activity.recover.RecoveryJobTest
import com.test.easy.easycleanerjunk.bean.FileBean
import databinding.CardVideoBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class LargeFileCleanFlowTest {
    private fun idle(s: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s))

    /**
     * Creates an empty file and extends it with setLength, so 10 MiB means 10 shl 20 = 10,485,760
     * bytes without writing the bytes. The row stores that length and the modification time
     * divided by 1000, in seconds as date_modified expects.
     */
    private fun sized(media: TestMediaProvider, rel: String, mib: Long): File = TestMediaProvider.file(rel, 0).apply {
        RandomAccessFile(this, "rw").use { it.setLength(mib shl 20) }
        media.rows += arrayOf<Any>(path, length(), lastModified() / 1000)
    }

    @Test
    fun listsLargeFilesLargestFirstFiltersThemAndDeletesTheCheckedOne() {
        RecoveryJobTest.grantStorage()
        val media = Robolectric.setupContentProvider(TestMediaProvider::class.java, "media")
        // Sizes are 10, 60, 20 and 1 MiB, so the expected order is big.mp4, mid.apk, edge.zip.
        // edge.zip, at exactly 10 MiB, is listed, while small.mp3 is not.
        val edge = sized(media, "Download/edge.zip", 10); val movie = sized(media, "Movies/big.mp4", 60)
        val apk = sized(media, "Download/mid.apk", 20); sized(media, "small.mp3", 1)

        val anim = Robolectric.buildActivity(LargeFileAnimationActivity::class.java).setup().get()
        // Advances six seconds so the animation screen has started the large-file screen.
        idle(6)
        val screen = Robolectric.buildActivity(LargeFileCleanActivity::class.java, shadowOf(anim).nextStartedActivity).setup().get()
        val adapter = screen.binding.listView.adapter as BigFileAdapter
        fun names() = adapter.items.map { (it as FileBean).name }
        RecoveryJobTest.waitFor { adapter.items.isNotEmpty() }
        assertNotSame(Looper.getMainLooper().thread, media.queryThread) // the storage query keeps the screen responsive
        assertEquals(listOf("big.mp4", "mid.apk", "edge.zip"), names())

        // Taps where the controls are drawn: with a file chosen, "All types" still opens the type filter.
        RecoveryJobTest.tap(CardVideoBinding.bind(screen.binding.listView.getChildAt(1)).frame)
        // Row 1 is mid.apk, the second largest; selecting it turns the action text into "DELETE "
        // followed by more text.
        assertTrue(screen.binding.textOne.text.startsWith("DELETE "))
        RecoveryJobTest.tap(screen.binding.rowFive)
        val popup = shadowOf(screen.application).latestPopupWindow
        // The type filter opens as a popup window, not a dialog.
        assertTrue(popup.isShowing && ShadowDialog.getLatestDialog() == null)
        val found = ArrayList<View>()
        popup.contentView.findViewsWithText(found, "Video", View.FIND_VIEWS_WITH_TEXT)
        RecoveryJobTest.tap(found[0])
        // Choosing "Video" leaves only big.mp4.
        assertEquals(listOf("big.mp4"), names())
        // From these calls, index 0 sets the type filter and index 1 the size filter; "50 MB"
        // leaves only the 60 MiB movie.
        screen.applyFilter(0, "All types")
        assertEquals(listOf("big.mp4", "mid.apk", "edge.zip"), names())
        screen.applyFilter(1, "50 MB")
        assertEquals(listOf("big.mp4"), names())
        screen.applyFilter(1, "10 MB")
        idle(1)

        // The selection of mid.apk made before the filter changes still holds, so confirming the
        // delete removes mid.apk.
        screen.binding.textOne.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(1)
        assertFalse(apk.exists())
        assertTrue(movie.exists() && edge.exists())
        // The list drops the deleted file and keeps the others in size order.
        assertEquals(listOf("big.mp4", "edge.zip"), names())
    }
}
