package app.dialog

import android.app.Activity
import android.text.format.Formatter
import androidx.appcompat.app.AlertDialog
import app.base.FileSizeFormatter
import com.test.easy.easycleanerjunk.bean.FileBean

/** Shows a file's name, path, size and date. */
object FileInfoDialog {
    @JvmStatic
    fun showFileInfo(activity: Activity, file: FileBean): AlertDialog =
        AlertDialog.Builder(activity)
            .setTitle(file.name)
            .setMessage("Path: ${file.path}\nSize: ${Formatter.formatFileSize(activity, file.size)}\nDate: ${FileSizeFormatter.formatDate(file.time)}")
            .setPositiveButton("OK", null)
            .show()
}
