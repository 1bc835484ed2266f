/*
 * Gives a static entry point for showing an interstitial by forwarding to
 * AdManager.instance.showInterstitialThen. The defaulting helper replaces afterShow with null when
 * bit 2 of its mask marks that argument as omitted.
 */
package ad.limit;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InterstitialAdHelper {
    public static final InterstitialAdHelper instance = new InterstitialAdHelper();
    public static final InterstitialAdHelper INSTANCE = instance;

    public static /* synthetic */ void showInterstitial$default(InterstitialAdHelper interstitialAdHelper, Activity activity, Function0<Unit> afterShow, int mask, Object unused) {
        if ((mask & 2) != 0) {
            afterShow = null;
        }
        interstitialAdHelper.showInterstitial(activity, afterShow);
    }

    public static void showInterstitial(Activity activity, Function0<Unit> afterShow) {
        // Passes false for the flag and the caller's afterShow.
        AdManager.instance.showInterstitialThen(activity, false, afterShow);
    }
}
