package app.res;

import com.test.easy.easycleanerjunk.R;

/** Icons, by the names the code uses. */
public final class Icons {
    /**
     * Type icons for video, image and audio rows.
     */
    public static final int VIDEO = R.drawable.whatsapp_video;
    public static final int IMAGE = R.drawable.whatsapp_image;
    public static final int AUDIO = R.drawable.whatsapp_audio;
}
