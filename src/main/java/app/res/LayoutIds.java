package app.res;

import com.test.easy.easycleanerjunk.R;

/** Layouts of the screens, by the names the code uses. */
public final class LayoutIds {
    public static final int WHATSAPP_ITEM = R.layout.linear_icon_grid;
}
