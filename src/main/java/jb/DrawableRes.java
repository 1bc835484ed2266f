package jb;

import com.test.easy.easycleanerjunk.R;

/** Drawables of the screens, by the names the code uses. */
public final class DrawableRes {
    /**
     * SELECT_ALL maps to the unchecked icon and UNSELECT_ALL to the checked one.
     */
    public static final int DRAWABLE_SELECT_ALL = R.drawable.ic_photo_unchecked;
    public static final int DRAWABLE_UNSELECT_ALL = R.drawable.ic_photo_checked;
}
