package app.res;

import com.test.easy.easycleanerjunk.R;

/** Backgrounds by the names the code uses. */
public final class ColorRes {
    public static final int bgDeleteEnabled = R.drawable.bg_delete_enabled;
    public static final int bgDeleteDisabled = R.drawable.bg_delete_disabled;
}
