package app.base

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Byte counts as "12.3 MB" (number, space, unit) and dates of files. */
object FileSizeFormatter {
    private val units = arrayOf("B", "KB", "MB", "GB", "TB")

    @JvmOverloads
    fun format(size: Long, decimals: Int = 1): String {
        var value = size.toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return if (unit == 0) "$size B" else String.format(Locale.US, "%.${decimals}f %s", value, units[unit])
    }

    fun formatDate(time: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(time))
}
