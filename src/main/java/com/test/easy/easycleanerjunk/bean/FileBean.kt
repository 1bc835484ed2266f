/*
 * Describes one file or directory and sorts it into categories by matching its type string against
 * fixed lowercase lists, exactly and case-sensitively.
 */
package com.test.easy.easycleanerjunk.bean

data class FileBean(
    var name: String = "",
    var path: String,
    val size: Long,
    val isDir: Boolean = false,
    val type: String = "",
    val time: Long = 0,
    var isSelect: Boolean = false

) {

    /**
     * Puts the string fields in quotes, which the generated data class form does not.
     */
    override fun toString(): String {
        return "FileBean(name='$name', path='$path', size=$size, isDir=$isDir, type='$type', time=$time, isSelect=$isSelect)"
    }


    /**
     * Directories also land here, because every check it negates is false when isDir is true.
     */
    fun isOther() =
        !isImage() && !isVideo() && !isAudio() && !isZip() && !isApk()//剩余的都归类到其他

    /**
     * Only these three names match, so "jpeg" or "PNG" ends up in isOther.
     */
    fun isImage() =
        !isDir && listOf(
            "png", "jpg", "gif",
        ).contains(type)

    // 判断是否是视频文件
    fun isVideo() =
        !isDir && listOf("mp4").contains(type)

    // 判断是否是音频文件

    fun isAudio() =
        !isDir && listOf("mp3").contains(type)

    // 判断是否是压缩文件

    fun isZip() =
        !isDir && listOf("zip", "tar", "7z").contains(type)

    // 判断是否是安装包

    fun isApk() =
        !isDir && listOf("apk").contains(type)

    // 判断是否是文件夹
    fun isEmptyDir() = isDir

    // 判断是否是超大文件
    fun isLargeFile() = !isDir && size >= 10 * 1024 * 1024 // 文件不小于10M

    // 判断是否是缓存文件
    fun isJunk() =
        !isDir && listOf(
            "tmp",
            "cache",
            "temp"
        ).contains(type)

    /**
     * A tmp file passes both this check and isJunk, so the two categories overlap.
     */
    fun isOtherTrash() =
        !isDir && listOf("log", "tmp").contains(type)//其他

    // 判断是否是文档文件
    fun isDoc() =
        !isDir && listOf("pdf", "doc", "docx", "xls", "ppt", "txt").contains(type)
}
