/*
 * Titled group of ChildBean items with mutable size, selection, expansion and finish flags.
 */
package com.test.easy.easycleanerjunk.bean

data class ParentBean(
    val title: String,
    val childItem: List<ChildBean>,
    var parentSize: Long,
    var isParentSelected: Boolean,
    var expanded: Boolean = true,
    var isfinish : Boolean = false,
)
