/*
 * Pairs an icon and title with changeable content; the load flags are declared in the body, so
 * equals and copy ignore them.
 */
package com.test.easy.easycleanerjunk.bean

data class DeviceItemBean(val icon: Int, val tittle: String, var content: String) {
    var isLoading = false
    var isLoaded = false


}
