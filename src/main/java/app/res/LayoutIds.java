package app.res;

import com.test.easy.easycleanerjunk.R;

/** Layouts of the tool grid by the names the code uses. */
public final class LayoutIds {
    public static final int FRAME_CONTAINER = R.layout.frame_container;
    public static final int CONSTRAINT_CARD = R.layout.constraint_card;
    public static final int TOOL_ITEM = R.layout.image_text;
}
