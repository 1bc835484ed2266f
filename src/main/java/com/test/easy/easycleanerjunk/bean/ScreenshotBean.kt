/*
 * Groups ScreenPhotoBean entries under a time string, with a group-level selection flag.
 */
package com.test.easy.easycleanerjunk.bean

import java.util.ArrayList

data class ScreenshotBean(val time: String, val screenPhotoBean: ArrayList<ScreenPhotoBean>) {

    var isSelect = false;
}
