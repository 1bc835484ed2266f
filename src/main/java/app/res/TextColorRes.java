package app.res;

import com.test.easy.easycleanerjunk.R;

/** Text colours by the names the code uses. */
public final class TextColorRes {
    /**
     * Color resource ids; resolve through Resources before setting a text color.
     */
    public static final int filterSelected = R.color.filter_selected;
    public static final int filterUnselected = R.color.filter_unselected;
}
