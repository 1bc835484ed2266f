/*
 * Re-exports nine layout ids from R as named constants, so screens and bindings refer to layouts
 * by these names instead of R.
 */
package jb;

import com.test.easy.easycleanerjunk.R;

/** Layouts of the screens, by the names the code uses. */
public final class LayoutIds {
    public static final int cardItem = R.layout.card_item;
    public static final int frameItem = R.layout.frame_item;
    public static final int headerItem = R.layout.header_item;
    public static final int profile = R.layout.profile;
    public static final int settings = R.layout.settings;
    public static final int statsCard = R.layout.stats_card;
    public static final int toolbar = R.layout.toolbar;
    public static final int itemPhoto = R.layout.item_photo;
    /**
     * Inflated by PhotoGridBinding.inflate, whose bind casts this layout's root to LinearLayout.
     */
    public static final int photoGrid = R.layout.photo_grid;
}
