// Stand-in for Google Mobile Ads (not on Maven Central): events of a shown full-screen ad.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {}
    public void onAdImpression() {}
    public void onAdClicked() {}
    public void onAdDismissedFullScreenContent() {}
}
