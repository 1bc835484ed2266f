package com.test.easy.easycleanerjunk.bean

import ec.e_2
import java.io.File

data class RecoveryBean(val path: String = "") {
    var type = "";

    var isSelect = false;
    var isThumbnails = false;

    companion object {
        /**
         * Only a true result from e_2.e sets type to "PDF"; otherwise type keeps its previous
         * value, initially empty.
         */
        fun RecoveryBean.setType() {
            val file = File(path);
            if (e_2.e(file)) {
                type = "PDF"
            }
        }
    }
}
