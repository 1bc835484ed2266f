/*
 * Checks that the image scan keeps only look-alike images and pins the similarity rule on
 * hand-made hashes. ImageMediaProvider, registered under "media", lists every path the image
 * helper wrote, so the scan sees exactly the files this test creates. Its paths list lives in the
 * companion object and is shared across instances, so the test clears it before creating images.
 * The scan signals completion through its callback, and the test pumps the main looper until that
 * happens.
 */
package app.base

import ad.limit.AdTestApp
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import com.test.easy.easycleanerjunk.bean.ImageDataBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** MediaStore stand-in for tests: answers image queries with the paths in [paths]. */
class ImageMediaProvider : ContentProvider() {
    override fun onCreate() = true
    /**
     * Ignores projection, selection and sort order, and always answers with a single DATA column.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
        MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { paths.forEach { addRow(arrayOf(it)) } }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    companion object {
        val paths = ArrayList<String>()

        /** A PNG under external storage: [dark] left half (or top half when [vertical]), [bright] the rest. */
        fun image(name: String, dark: Int, bright: Int, vertical: Boolean = false): String {
            val bmp = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
            for (x in 0 until 8) for (y in 0 until 8) {
                // The split follows x, or y when vertical is set. For a.png, columns 0 to 3 are
                // gray 40 and columns 4 to 7 are gray 200.
                val gray = if ((if (vertical) y else x) < 4) dark else bright
                bmp.setPixel(x, y, Color.rgb(gray, gray, gray))
            }
            val f = File(Environment.getExternalStorageDirectory(), "Pictures/$name").apply { parentFile!!.mkdirs() }
            f.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return f.absolutePath.also { paths.add(it) }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = AdTestApp::class)
class SimilarImagesTest {
    @Test
    fun scanImagesKeepsOnlyLookAlikes() {
        ImageMediaProvider.paths.clear()
        Robolectric.setupContentProvider(ImageMediaProvider::class.java, "media")
        // a and b share the left-dark pattern with grays shifted by 10. odd.png uses the same
        // grays as a but split top and bottom, so only a and b should be kept, showing that layout
        // counts and not just brightness.
        val a = ImageMediaProvider.image("a.png", 40, 200)
        val b = ImageMediaProvider.image("b.png", 50, 210)
        ImageMediaProvider.image("odd.png", 40, 200, vertical = true)
        var done = false
        StorageUtils.scanImages { done = true }
        // Sleeps in real time and runs main-looper tasks until the callback sets done, since the
        // scan posts back to the main thread.
        while (!done) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(setOf(a, b), StorageUtils.similarImages.map { it.path }.toSet())
    }

    @Test
    fun similarWhenAtMostSixHexDigitsDifferAndMeansWithinTwentyPercent() {
        // Against the all-zero hash with third value 100: b differs in six hex digits and has 119,
        // so it is similar. c differs in seven digits, so it is not. d has the same hash but 130,
        // so it is not. Both the digit count and the third value gate the result.
        val base = ImageDataBean("a", "0000000000000000", 100)
        assertTrue(ImageHasher.isSimilar(base, ImageDataBean("b", "ffffff0000000000", 119)))
        assertFalse(ImageHasher.isSimilar(base, ImageDataBean("c", "fffffff000000000", 100)))
        assertFalse(ImageHasher.isSimilar(base, ImageDataBean("d", "0000000000000000", 130)))
    }
}
