// Stand-in for Google Mobile Ads (not on Maven Central): media of a native ad.
package com.google.android.gms.ads;

public interface MediaContent {
}
