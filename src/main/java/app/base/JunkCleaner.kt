package app.base

import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import com.test.easy.easycleanerjunk.bean.FileBean
import java.io.File

/** Finds junk files and large files on external storage and deletes files (from disk and MediaStore). */
object JunkCleaner {
    /** The junk groups, by file extension. */
    enum class JunkType(vararg val extensions: String) { APK("apk"), TMP("tmp", "temp", "cache"), LOG("log") }

    /** Walks all of external storage for files of the given type. */
    @JvmStatic
    fun scanFiles(context: Context, type: JunkType): List<FileBean> =
        Environment.getExternalStorageDirectory().walkTopDown()
            .filter { it.isFile && it.extension.lowercase() in type.extensions }
            .map { FileBean(it.name, it.path, it.length(), type = it.extension, time = it.lastModified()) }
            .toList()

    /** Files of at least minBytes from MediaStore's files table; time is in ms. */
    @JvmStatic
    fun queryLargeFiles(context: Context, minBytes: Long): List<FileBean> {
        val files = ArrayList<FileBean>()
        val projection = arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATE_MODIFIED)
        context.contentResolver.query(
            MediaStore.Files.getContentUri("external"), projection,
            "${MediaStore.MediaColumns.SIZE} >= ?", arrayOf(minBytes.toString()), null
        )?.use { c ->
            while (c.moveToNext()) {
                val path = c.getString(0) ?: continue
                val file = File(path)
                files.add(FileBean(file.name, path, c.getLong(1), file.isDirectory, file.extension, c.getLong(2) * 1000))
            }
        }
        return files
    }

    /** Deletes the files from disk and their MediaStore rows. */
    @JvmStatic
    fun deleteFiles(context: Context, paths: Array<String>) {
        val uri = MediaStore.Files.getContentUri("external")
        paths.forEach { path ->
            File(path).delete()
            runCatching { context.contentResolver.delete(uri, "${MediaStore.MediaColumns.DATA} = ?", arrayOf(path)) }
        }
    }

    @JvmStatic
    fun clean(context: Context, paths: Array<String>) = deleteFiles(context, paths)
}
