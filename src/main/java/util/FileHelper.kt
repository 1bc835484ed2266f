/*
 * Checks for and deletes a file by path; delete returns false when nothing was removed.
 */
package util

import java.io.File

object FileHelper {
    @JvmField
    val instance = this

    fun exists(path: String): Boolean = File(path).exists()

    fun delete(path: String): Boolean = File(path).delete()
}
