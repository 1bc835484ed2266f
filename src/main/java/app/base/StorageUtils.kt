/*
 * Reports device storage and memory figures and offers file-system helpers: two breadth-first
 * directory walks, a byte-range reader and a similar-image scan. Storage figures are computed once
 * when the object initializes, in declaration order, so usedStorage is derived from the two values
 * queried just before it. The folder scan runs in the caller's scope on the IO dispatcher and
 * reports through optional flow collectors and callbacks. scanImages fills the shared
 * similarImages list off the main thread and then calls back on the main thread.
 */
package app.base

import android.app.ActivityManager
import android.os.Environment
import android.os.StatFs
import android.provider.MediaStore
import com.test.easy.easycleanerjunk.bean.ImageDataBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.LinkedList

object StorageUtils {

    var totalStorage: Long = queryTotalBytes()
        private set
    var availableStorage: Long = queryAvailableBytes()
        private set
    var usedStorage: Long = totalStorage - availableStorage
        private set

    /**
     * Filled on first access and cached, so later reads see that first snapshot rather than
     * current memory figures.
     */
    val memoryInfo: ActivityManager.MemoryInfo by lazy(MemoryInfoProvider)

    private fun queryTotalBytes(): Long {
        // While the object is initializing, this field still holds its default 0, so the StatFs
        // query always runs on that first call; a call made when the field holds a positive value
        // would skip it.
        var total = totalStorage
        if (total <= 0) {
            total = try {
                val sdcard = StatFs(Environment.getExternalStorageDirectory().path)
                // Capacity is the sum of the external storage and system partitions, rounded up to
                // a power of two; any exception leaves 0, while a raw sum of 0 rounds to 1.
                val system = StatFs(Environment.getRootDirectory().path)
                (sdcard.blockSizeLong * sdcard.blockCountLong +
                        system.blockSizeLong * system.blockCountLong).nextPowerOfTwo()
            } catch (e: Exception) {
                0
            }
            totalStorage = total
        }
        return total
    }

    private fun queryAvailableBytes(): Long {
        var total = 0L
        try {
            val sdcard = StatFs(Environment.getExternalStorageDirectory().path)
            val system = StatFs(Environment.getRootDirectory().path)
            // Free space of both partitions is added and then normalized; an exception leaves the
            // result at 0.
            total = (sdcard.blockSizeLong * sdcard.availableBlocksLong +
                    system.blockSizeLong * system.availableBlocksLong).normalizeSize()
        } catch (e: Exception) {
        }
        return total
    }

    // Rounds up to the nearest power of two (e.g. a 58 GB raw size becomes 64 GB)
    private fun Long.nextPowerOfTwo(): Long {
        // Because the loop starts at 1, zero or negative inputs return 1.
        var next = 1L
        while (next < this) {
            next *= 2
        }
        return next
    }

    // Reduces the value by steps of 1000, then scales it back up by the same number of 1024 steps
    private fun Long.normalizeSize(): Long {
        var normalized = this
        var power = 0

        // Only the leading digits survive: 2,500,000,000 divides down to 2 with power 3, then
        // becomes 2 × 1024³ = 2,147,483,648.
        while (normalized >= 1000) {
            normalized /= 1000
            power++
        }

        repeat(power) {
            normalized *= 1024
        }

        return normalized
    }

    fun CoroutineScope.scanFolder(
        onScanPath: FlowCollector<String>? = null,
        onScannedFile: FlowCollector<Pair<Int, String>>? = null,
        target: File,
        condition: ((File) -> Boolean),
        onFound: ((File) -> Unit)? = null,
        onScannedDone: (() -> Unit)? = null
    ): Job = launch(Dispatchers.IO) {
        // Waits one second before the walk starts; cancelling the job during this delay stops the
        // scan before any callback fires.
        delay(1000)
        var foundCnt = 0
        // Used as a FIFO queue, so the walk is breadth-first: entries directly in target are
        // handled before those of any subdirectory.
        val dirs = LinkedList<File>()
        suspend fun handleFiles(files: Array<File>) = files.forEach { file ->
            when {
                file.isDirectory -> dirs.add(file)
                else -> {
                    if (condition(file)) {
                        onFound?.invoke(file)
                        // foundCnt counts only matches, so the first emitted pair carries 1
                        // together with the matching path.
                        foundCnt++
                        onScannedFile?.emit(Pair(foundCnt, file.absolutePath))
                    }
                    // every plain file is reported as scanned, matched or not
                    onScanPath?.emit(file.absolutePath)
                }
            }
        }

        // listFiles returns null for an unreadable or non-directory target; in that case nothing
        // is emitted and only onScannedDone runs.
        target.listFiles()?.run { handleFiles(this) }
        while (dirs.isNotEmpty()) {
            dirs.removeFirst().listFiles()?.run { handleFiles(this) }
        }
        // Runs on the IO dispatcher after the queue empties, not on the caller's thread.
        onScannedDone?.invoke()
    }

    fun readFileRange(filePath: String, start: Long, end: Long): ByteArray {
        var result = byteArrayOf()
        try {
            RandomAccessFile(filePath, "r").use { raf ->
                raf.seek(start)
                // end is exclusive and must not be below start, and the length is narrowed to Int;
                // for example, start 10 and end 20 read bytes 10 to 19.
                result = ByteArray((end - start).toInt())
                raf.readFully(result)
            }
        } catch (e: IOException) {
            // On IOException the result is whatever was assigned before the failure: the empty
            // array if opening or seeking failed, or the allocated buffer if readFully failed.
            e.printStackTrace()
        }
        return result
    }

    /**
     * Performs the same breadth-first walk as scanFolder, but synchronously, and returns only
     * plain files; an unreadable folder gives an empty list.
     */
    fun listFilesRecursive(folder: File):java.util.ArrayList<File> {
        val resultList = ArrayList<File>()
        val dirs = LinkedList<File>()
        folder.listFiles()?.forEach { file ->
            when {file.isDirectory -> {
                dirs.add(file)
            }
                else -> {
                    resultList.add(file)
                }
            }
        }
        while (dirs.isNotEmpty()) {
            dirs.removeFirst().listFiles()?.forEach { file ->
                when {file.isDirectory -> dirs.add(file)
                    else -> resultList.add(file)
                }
            }
        }
        return resultList
    }

    /**
     * Holds the images of all similar runs found by the last scanImages, concatenated into one
     * list.
     */
    val similarImages: MutableList<ImageDataBean> = ArrayList()

    fun scanImages(callback: () -> Unit) {
        GlobalScope.launch(Dispatchers.Main, block = {
            withContext(Dispatchers.IO) {
                val pathList = ArrayList<String>()
                // Only file paths are fetched, newest modification first; a null cursor returns
                // early, leaving similarImages untouched, and callback still runs.
                val cursor = AppContext.context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media.DATA), null, null,      "${MediaStore.Images.Media.DATE_MODIFIED} DESC")
                cursor?.let {
                    while (it.moveToNext()){
                        val path = it.getString(0)
                        pathList.add(path)
                    }
                }?:return@withContext
                cursor.close()
                val imageList = ArrayList<ImageDataBean>()
                // Paths for which ImageHasher.computeHash returns null are dropped.
                pathList.mapNotNull { ImageHasher.computeHash(it) }.run { imageList.addAll(this) }
                // Sorting by hashCode lets the loop below compare only neighbouring pairs.
                if (imageList.size>1) imageList.sortBy { it.hashCode }
                similarImages.clear()
                // neighbours in hash order that match are collected into one group
                val similarityList = ArrayList<ImageDataBean>()
                imageList.forEachIndexed { index, source ->
                    val target = imageList.getOrElse(index + 1) { return@forEachIndexed }
                    if (ImageHasher.isSimilar(source, target)) {
                        // Consecutive pairs in a run share an image, so the indexOf checks keep it
                        // from being added twice; for example, A~B, B~C and C≁D yields A, B, C.
                        if (similarityList.indexOf(source) < 0) similarityList.add(source)
                        if (similarityList.indexOf(target) < 0) similarityList.add(target)
                    } else {
                        if (similarityList.size > 1) similarImages.addAll(similarityList)
                        similarityList.clear()
                    }
                }
                // A run reaching the end of the list has no mismatching pair to flush it, so it is
                // added here.
                if (similarityList.size > 1) similarImages.addAll(similarityList)
            }
            callback()
        })
    }

}
