package app.res;

import com.test.easy.easycleanerjunk.R;

/** Icons of the device-scan rows, by the names the code uses. */
public final class IconIds {
    /**
     * Row icons of the device scan; the two status icons mark a row done or still loading.
     */
    public static final int device = R.drawable.ic_scan_device;
    public static final int advertisingId = R.drawable.ic_scan_advertiser;
    public static final int androidVersion = R.drawable.ic_scan_android;
    public static final int engine = R.drawable.ic_scan_engine;
    public static final int statusDone = R.drawable.ic_status_done;
    public static final int statusLoading = R.drawable.ic_status_loading;
}
