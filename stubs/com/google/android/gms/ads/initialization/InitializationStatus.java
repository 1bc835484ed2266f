// Stand-in for Google Mobile Ads (not on Maven Central): start-up status.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
