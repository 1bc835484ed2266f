package jb;

import com.test.easy.easycleanerjunk.R;

/** Drawable resources by the names the code uses. */
public final class DrawableIds {
    /**
     * Per-photo check marks, selected and unselected.
     */
    public static final int iconSelected = R.drawable.ic_photo_selected;
    public static final int iconUnselected = R.drawable.ic_photo_unselected;
}
