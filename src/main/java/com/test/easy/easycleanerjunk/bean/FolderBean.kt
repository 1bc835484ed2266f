/*
 * Groups RecoveryBean entries under a folder name and time text; isSelect is left out of equals.
 */
package com.test.easy.easycleanerjunk.bean

data class FolderBean(
    val folder: String = "",
    val time: String = "",
    val recoveryList: ArrayList<RecoveryBean> = ArrayList()
) {
    var isSelect: Boolean = false

}
