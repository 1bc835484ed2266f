/*
 * Pairs an icon number and title with a mutable size (default 0) and string list (default empty).
 */
package com.test.easy.easycleanerjunk.bean

data class WhatsAppCleanerBean(
    val icon: Int,
    val tittle: String,
    var size: Long = 0L,
    var subFile: List<String> = emptyList()
)
