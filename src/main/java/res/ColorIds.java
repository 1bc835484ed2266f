package res;

import com.test.easy.easycleanerjunk.R;

/** Color resources by the names the code uses. */
public final class ColorIds {
    /**
     * Resource ids, not colour values; resolve them with a context before use.
     */
    public static final int SELECTED = R.color.filter_selected;
    public static final int UNSELECTED = R.color.filter_unselected;
}
