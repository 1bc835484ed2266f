/*
 * Fixed int notification ids, all distinct, in two ranges: 11001 to 11015 and 12000 to 12001. The
 * Companion singleton carries no state or methods.
 */
package com.test.easy.easycleanerjunk.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NotificationBean {

    public static final Companion Companion = new Companion(null);
    public static final int ID_APP_MANAGER = 11011;
    public static final int ID_BATTERY = 11004;
    public static final int ID_JUNK_CLEAN_PUSH = 11001;
    public static final int ID_LARGE_FILE_PUSH = 11006;
    public static final int ID_PHOTO_COMPRESS = 11010;
    public static final int ID_SCREENSHOT_CLEAN = 12000;
    public static final int ID_SIMILAR_IMAGE = 11015;
    public static final int ID_WHATSAPP = 12001;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Generated constructor that ignores the marker argument and forwards to the private
         * constructor.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
