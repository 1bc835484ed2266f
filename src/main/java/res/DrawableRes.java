package res;

import com.test.easy.easycleanerjunk.R;

/** Drawable resources by the names the code uses. */
public final class DrawableRes {
    public static final int PLACEHOLDER = R.drawable.zhanweitu;
}
