/*
 * Re-exports five drawable ids from R as constants: two delete backgrounds, enabled and disabled,
 * and three progress levels, so callers read them from here instead of R.
 */
package app.res;

import com.test.easy.easycleanerjunk.R;

/** Backgrounds by the names the code uses. */
public final class ColorRes {
    public static final int bgDeleteEnabled = R.drawable.bg_delete_enabled;
    public static final int bgDeleteDisabled = R.drawable.bg_delete_disabled;
    public static final int progressLow = R.drawable.progress_low;
    public static final int progressMedium = R.drawable.progress_medium;
    public static final int progressHigh = R.drawable.progress_high;
}
