package app.res;

import com.test.easy.easycleanerjunk.R;

/** Tool icons by the names the code uses. */
public final class DrawableRes {
    public static final int JUNK = R.drawable.ic_tool_junk;
    public static final int LARGE_FILE = R.drawable.ic_tool_large_file;
    public static final int APP_MANAGER = R.drawable.ic_tool_app_manager;
    public static final int APP_PROCESS = R.drawable.ic_tool_app_process;
    public static final int WHATSAPP = R.drawable.ic_tool_whatsapp;
    public static final int PHOTO_RECOVERY = R.drawable.ic_tool_photo_recovery;
    public static final int VIDEO_RECOVERY = R.drawable.ic_tool_video_recovery;
    public static final int SIMILAR_PHOTOS = R.drawable.ic_tool_similar_photos;
    public static final int SCREENSHOT = R.drawable.ic_tool_screenshot;
    public static final int BATTERY = R.drawable.ic_tool_battery;
}
