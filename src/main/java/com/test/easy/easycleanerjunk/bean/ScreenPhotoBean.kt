/*
 * Wraps one File with a selection flag that starts false and that equals ignores.
 */
package com.test.easy.easycleanerjunk.bean

import java.io.File

data class ScreenPhotoBean(val file: File) {

    var isSelect = false;
}
