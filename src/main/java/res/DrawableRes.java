/*
 * Holds six drawable resource ids from the app's generated R class as int constants, one
 * placeholder image and five scan icons, with the image names kept as they stand.
 */
package res;

import com.test.easy.easycleanerjunk.R;

/** Drawable resources by the names the code uses. */
public final class DrawableRes {
    public static final int PLACEHOLDER = R.drawable.zhanweitu;
    public static final int ICON_SCAN = R.drawable.ic_scan_ring;
    public static final int ICON_ADVERTISER = R.drawable.ic_scan_advertiser;
    public static final int ICON_ANDROID = R.drawable.ic_scan_android;
    public static final int ICON_MANUFACTURER = R.drawable.ic_scan_manufacturer;
    public static final int ICON_ENGINE = R.drawable.ic_scan_engine;
}
