/*
 * Computes an average hash for an image file, then compares two hashes for similarity. computeHash
 * decodes a downsampled bitmap, shrinks it to 8x8, converts each pixel to gray, marks each pixel
 * as at or above the mean gray, and packs the 64 bits into 16 hex characters. isSimilar combines
 * the hash distance with the ratio of the two mean gray values.
 */
package app.base

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.ThumbnailUtils
import com.test.easy.easycleanerjunk.bean.ImageDataBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import statusbar.ScreenUtils

/**
 * 图片平均哈希的计算与相似度比较
 */
object ImageHasher {

    /**
     * Decode bound, computed once on first use and capped at 1024 even on wider screens.
     */
    private val widthLimit by lazy { ScreenUtils.getScreenWidth(AppContext.context).coerceAtMost(1024) }
    private val heightLimit by lazy { ScreenUtils.getScreenHeight(AppContext.context).coerceAtMost(1280) }

    suspend fun computeHash(path: String): ImageDataBean?  = withContext(Dispatchers.IO) {
        try {
            // 读取图片
            val origin = decodeSampled(path)
            // 生成缩略图
            val thumbnail = ThumbnailUtils.extractThumbnail(origin, 8, 8)
            // 灰度
            val grayArray = IntArray(64)
            for (i in 0 until 8) {
                for (j in 0 until 8) {
                    // getPixel takes (x, y), so the array is filled column by column; since every
                    // image uses the same order, hashes stay comparable.
                    grayArray[i * 8 + j] = toGray(thumbnail.getPixel(i, j))
                }
            }
            //计算所有像素的平均值
            val averageValue = average(grayArray)
            val bits = IntArray(64)
            for (i in 0 until 64) {
                bits[i] = if (grayArray[i] >= averageValue) 1 else 0
            }
            val buffer = StringBuffer()
            var i = 0
            //每4个01二进制数转化为十六进制数
            //将每个像素的01与最后哈希字符串对应
            while (i < 64) {
                // Four bits form one hex digit with the first bit most significant, e.g. 1,0,1,1
                // gives 8+0+2+1 = 11, written as 'b'.
                var a: Int = bits[i] * 8
                a += bits[i + 1] * 4
                a += bits[i + 2] * 2
                a += bits[i + 3]
                buffer.append(a.hexDigit())
                i += 4
            }
            recycleBitmap(thumbnail)
            recycleBitmap(origin)
            //生成最终字符串
            ImageDataBean(path, buffer.toString(), averageValue)
        } catch (e: Exception) {
            // Any failure while decoding or processing yields null instead of a result.
            null
        }
    }

    /**
     * 获得两个图片hash的相似度
     *
     * @param first 第一张图片的数据
     * @param second 第二张图片的数据
     * @return true为相似，false不相关
     */
    fun isSimilar(first: ImageDataBean, second: ImageDataBean): Boolean {
        // Counts differing hex characters, not bits, so one mismatch may hide up to four flipped
        // bits.
        val hd = hammingDistance(first.hashCode, second.hashCode)
        // Float division, so a zero second average gives Infinity or NaN, which fails the range
        // test, e.g. 100/90 ≈ 1.11 passes.
        val value = first.avgPixel.toFloat() / second.avgPixel
        if (hd <= 6 && (value in 0.8..1.2))
            return true
        else return false
    }

    private fun Int.hexDigit(): Char {
        val values = charArrayOf(
            '0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b',
            'c', 'd', 'e', 'f'
        )
        // Values outside 0..15 map to a space; a packed nibble is at most 15.
        return values.getOrElse(this) { ' ' }
    }

    /**
     * 求数组的平均值
     */
    private fun average(pixels: IntArray): Int {
        //平均值
        var m = 0
        for (i in pixels.indices) {
            m += pixels[i]
        }
        // The fractional part is dropped, so 127.9 becomes 127.
        m = (m.toFloat() / pixels.size).toInt()
        return m
    }

    /**
     * Weighted luminance; weights sum to 1, keeping results within 0..255.
     */
    private fun toGray(pixels: Int): Int {
        // 按加权系数将颜色转为灰度值
        return (Color.red(pixels) * 0.3 + Color.green(pixels) * 0.59 + Color.blue(pixels) * 0.11).toInt()
    }

    /**
     * 比较哈希，返回不同字符的个数
     */
    private fun hammingDistance(str1: String, str2: String): Int {
        var distance = 0
        // Walks the first string's length and expects the second to be at least as long;
        // computeHash always produces 16 characters.
        for (i in str1.indices)
            if (str1[i] != str2[i]) distance++
        return distance
    }

    private fun decodeSampled(path: String): Bitmap? {
        // 宽和高的限制都大于0的时侯才进行解码。
        if (widthLimit > 0 && heightLimit > 0) {
            val options = BitmapFactory.Options()
            // Bounds-only pass reads dimensions without allocating pixels.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, options)
            // A dimension of -1 means the file could not be read as an image.
            if (options.outHeight != -1 && options.outWidth != -1) {
                options.inSampleSize = calculateInSampleSize(
                    options.outWidth,
                    options.outHeight,
                    widthLimit,
                    heightLimit
                )
                options.inJustDecodeBounds = false
                return BitmapFactory.decodeFile(path, options)
            }
        }
        return null
    }

    /**
     * 根据限制宽高和实际宽高计算压缩比。
     *
     * @param width     实际的宽
     * @param height    实际的高
     * @param reqWidth  请求的宽
     * @param reqHeight 请求的高
     * @return 压缩的比例
     */
    private fun calculateInSampleSize(
        width: Int, height: Int, reqWidth: Int,
        reqHeight: Int
    ): Int {
        // Example: 4000x3000 with limits 1024x1280 gives p1 = 2.84, p2 = 4.41, max 4.41, truncated
        // to 4, plus 1 gives 5.
        var p1 = (height.toFloat() / reqHeight.toFloat() + 0.5f)
        val p2 = width.toFloat() / reqWidth.toFloat() + 0.5f
        p1 = p1.coerceAtLeast(p2)
        return (p1.toInt() + 1).coerceAtLeast(1)
    }

    /**
     * 释放bitmap
     */
    fun recycleBitmap(bitmap: Bitmap?) {
        // Skips null and already recycled bitmaps, so calling it twice is harmless.
        if(bitmap != null && !bitmap.isRecycled) bitmap.recycle()
    }
}
