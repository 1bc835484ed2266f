// Stand-in for Google Mobile Ads (not on Maven Central): the AdMob mediation adapter, named in network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
