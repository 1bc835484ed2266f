/*
 * Holds an image path with its hash text and average pixel value, plus a selection flag.
 */
package com.test.easy.easycleanerjunk.bean

data class ImageDataBean(
    val path: String,
    val hashCode: String = "",
    val avgPixel: Int = 0,
    var isSelect: Boolean = false
)
