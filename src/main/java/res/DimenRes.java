package res;

import com.test.easy.easycleanerjunk.R;

/** Dimen resources by the names the code uses. */
public final class DimenRes {
    /**
     * Resource ids, not pixels; resolve them with getDimensionPixelSize before use.
     */
    public static final int dialogWidth = R.dimen.dialog_width;
    public static final int ITEM_TOP_MARGIN = R.dimen.item_top_margin;
}
