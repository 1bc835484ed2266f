package com.test.easy.easycleanerjunk.bean

import java.io.File

data class RecoveryBean(val path: String = "") {
    var type = "";

    var isSelect = false;
    var isThumbnails = false;

    companion object {
        /**
         * Only a .pdf extension sets type to "PDF"; otherwise type keeps its previous
         * value, initially empty.
         */
        fun RecoveryBean.setType() {
            val file = File(path);
            if (file.extension.equals("pdf", true)) {
                type = "PDF"
            }
        }
    }
}
