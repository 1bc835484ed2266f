package ad.limit;

import android.app.Activity;

import callback.VoidAction;

public final class InterstitialAdHelper {
    public static final InterstitialAdHelper instance = new InterstitialAdHelper();

    public static /* synthetic */ void showInterstitial$default(InterstitialAdHelper interstitialAdHelper, Activity activity, VoidAction afterShow, int i, Object obj) {
        // Bit 2 of the mask means afterShow was not supplied; it then becomes null.
        if ((i & 2) != 0) {
            afterShow = null;
        }
        interstitialAdHelper.showInterstitial(activity, afterShow);
    }

    public final void showInterstitial(Activity activity, VoidAction afterShow) {
        // Passes false for both flags and the caller's afterShow.
        AdDisplayManager.showAd$default(AdDisplayManager.instance, activity, false, false, afterShow, 2, null);
    }
}
