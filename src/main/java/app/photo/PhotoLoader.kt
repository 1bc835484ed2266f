package app.photo

import android.content.Context
import android.provider.MediaStore
import java.io.File

/** Reads the device's images from MediaStore, newest first, as [PhotoEntity]s. */
object PhotoLoader {
    /** Paths of the MediaStore images whose files exist. */
    @Suppress("DEPRECATION")
    fun queryImagePaths(context: Context): List<String> {
        val paths = ArrayList<String>()
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media.DATA),
            null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val path = cursor.getString(0) ?: continue
                if (File(path).isFile) paths.add(path)
            }
        }
        return paths
    }

    fun loadPhotos(context: Context): List<PhotoEntity> = loadPhotos(queryImagePaths(context), context)

    /** One entity per existing file of [photos] (paths), with its size on disk. */
    fun loadPhotos(photos: List<*>, context: Context): List<PhotoEntity> =
        photos.map { File(it.toString()) }.filter { it.isFile }.map { PhotoEntity(it.path, it.length()) }
}
