// Stand-in for Google Mobile Ads (not on Maven Central): banner events.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}
    public void onAdImpression() {}
    public void onAdClicked() {}
    public void onAdOpened() {}
    public void onAdFailedToLoad(LoadAdError error) {}
}
