package app.res;

import com.test.easy.easycleanerjunk.R;

/** Layouts by the names the code uses. */
public final class LayoutIds {
    public static final int popupFilter = R.layout.recycler_list2;
    public static final int itemFilter = R.layout.icon_label_row;
}
