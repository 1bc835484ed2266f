/*
 * Tests JunkCleaner's extension scans over external storage and its MediaStore-backed large-file
 * query and delete. TestMediaProvider is registered under the "media" authority and keeps its rows
 * in memory. The large-file test can therefore set each row's size and time apart from the real
 * file, and it checks that a delete removes both the file and its row.
 */
package app.base

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import app.base.JunkCleaner.JunkType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The application for screen tests, without the app's start-up work. */
class TestApp : BaseApplication() {
    override fun setupApp() {}
}

/** MediaStore's files table for a test: rows of (_data, _size, date_modified in s). */
class TestMediaProvider : ContentProvider() {
    /**
     * Index 1 of each row must be a Long, because query casts it for the size filter.
     */
    val rows = mutableListOf<Array<Any>>()
    /**
     * Holds the thread of the most recent query, so a screen test can check the query ran off the
     * main thread.
     */
    var queryThread: Thread? = null
    override fun onCreate() = true
    /**
     * Keeps rows whose size is at least the first selection argument parsed as a Long, or all rows
     * when there are no arguments. For example, a threshold of 10 shl 20 keeps a 20 MiB row and
     * drops a 1 MiB row. MatrixCursor.addRow rejects a row whose length differs from the column
     * count, so the caller's projection must name as many columns as each row has.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor =
        MatrixCursor(projection).apply {
            queryThread = Thread.currentThread()
            rows.filter { (it[1] as Long) >= (args?.get(0)?.toLong() ?: 0L) }.forEach { addRow(it) }
        }
    /**
     * Ignores the selection text and removes every row whose path equals the first argument,
     * returning 1 if any was removed and 0 otherwise.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = if (rows.removeIf { it[0] == args?.get(0) }) 1 else 0
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        /**
         * Creates the file relative to external storage with size zero bytes, making parent
         * folders first.
         */
        fun file(rel: String, size: Int) = File(Environment.getExternalStorageDirectory(), rel).apply {
            parentFile!!.mkdirs(); writeBytes(ByteArray(size))
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class JunkCleanerTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private fun file(rel: String, size: Int) = TestMediaProvider.file(rel, size)

    @Test
    fun scanGroupsApkCacheTempAndLogFilesUnderExternalStorage() {
        // keep.txt matches no type and must appear in no scan. c.cache sits two levels deep under
        // x/y, so the TMP scan must recurse, and it groups .tmp together with .cache.
        file("Download/a.apk", 300); file("x/b.tmp", 20); file("x/y/c.cache", 5); file("d.log", 7); file("keep.txt", 9)
        fun scan(type: JunkType) = JunkCleaner.scanFiles(ctx, type).map { it.name to it.size }.toSet()
        assertEquals(setOf("a.apk" to 300L), scan(JunkType.APK))
        assertEquals(setOf("b.tmp" to 20L, "c.cache" to 5L), scan(JunkType.TMP))
        assertEquals(setOf("d.log" to 7L), scan(JunkType.LOG))
    }

    @Test
    fun largeFilesComeFromMediaStoreAndDeleteRemovesFileAndRow() {
        val media = Robolectric.setupContentProvider(TestMediaProvider::class.java, "media")
        val big = file("Movies/big.mp4", 64).path
        // The row claims 20 shl 20 bytes (20 MiB) while the real file is 64 bytes, so the reported
        // size comes from the row, not from the file.
        media.rows += arrayOf<Any>(big, 20L shl 20, 1_000L)
        media.rows += arrayOf<Any>(file("small.mp3", 8).path, 1L shl 20, 1_000L)

        val found = JunkCleaner.queryLargeFiles(ctx, 10L shl 20)
        assertEquals(listOf("big.mp4"), found.map { it.name })
        assertEquals("mp4", found[0].type)
        // A date_modified of 1000 seconds comes back as 1,000,000 milliseconds in time.
        assertEquals(1_000_000L, found[0].time)

        JunkCleaner.deleteFiles(ctx, arrayOf(big))
        assertFalse(File(big).exists())
        // A threshold of 0 lists every remaining row, so the missing path shows the row was
        // deleted, not just filtered out.
        assertTrue(JunkCleaner.queryLargeFiles(ctx, 0).none { it.path == big })
        assertTrue(File(Environment.getExternalStorageDirectory(), "small.mp3").exists())
    }
}
