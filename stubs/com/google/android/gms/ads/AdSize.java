// Stand-in for Google Mobile Ads (not on Maven Central): banner size; adaptive banners are 50 dp high.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int height;

    public AdSize(int width, int height) {
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The height is fixed at 50 here; the real height depends on the width.
        return new AdSize(width, 50);
    }

    public int getHeight() { return height; }
}
