package app.res;

import com.test.easy.easycleanerjunk.R;

/** Drawables, by the names the code uses. */
public final class DrawableRes {
    public static final int WHATSAPP_EMPTY = R.drawable.whatsapp_empty;
    public static final int WHATSAPP_FOUND = R.drawable.whatsapp_found;
}
