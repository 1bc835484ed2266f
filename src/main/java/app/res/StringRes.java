/*
 * Re-exports seven string ids from R, one per tool name, as constants so callers refer to tool
 * labels through these names instead of R.
 */
package app.res;

import com.test.easy.easycleanerjunk.R;

/** Tool names by the names the code uses. */
public final class StringRes {
    public static final int JUNK_CLEANER = R.string.junk_cleaner;
    public static final int LARGE_FILE_CLEANER = R.string.large_file_cleaner;
    public static final int APP_MANAGER = R.string.app_manager;
    public static final int WHATSAPP_CLEANER = R.string.whatsapp_cleaner;
    public static final int BATTERY_INFO = R.string.battery_info;
    public static final int PHOTO_COMPRESS = R.string.photo_compress;
    public static final int SCREENSHOT_CLEANER = R.string.screenshot_cleaner;
}
