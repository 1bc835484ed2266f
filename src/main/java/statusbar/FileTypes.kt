package statusbar

import com.test.easy.easycleanerjunk.bean.FileBean
import java.io.File

/** Media type of a file by its extension, with the extension lists of FileBean. */
object FileTypes {
    @JvmStatic
    fun isImage(file: File): Boolean = FileBean(path = file.path, size = 0, type = file.extension).isImage()

    @JvmStatic
    fun isVideo(file: File): Boolean = FileBean(path = file.path, size = 0, type = file.extension).isVideo()
}
