/*
 * Describes one selectable entry with an optional icon, path, size and path list, and every entry
 * starts out selected.
 */
package com.test.easy.easycleanerjunk.bean

data class ChildBean(
    val image: Int? = null,
    val childname: String,
    val chilepath: String = "",
    val childSize: Long = 0,
    var isChildSelected: Boolean = true,
    var pathList: List<String>? = null,
    var packageName: String? = "",

    )
