package app.res;

import com.test.easy.easycleanerjunk.R;

/** Dimensions by the names the code uses. */
public final class DimenRes {
    /**
     * A resource id, not a pixel value; resolve it through Resources before use.
     */
    public static final int filterPopupOffset = R.dimen.filter_popup_offset;
}
