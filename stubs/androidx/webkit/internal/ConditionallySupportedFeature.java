// Stand-in for androidx.webkit (Maven Central's 1.4.0 lacks the array-buffer messages this copy uses): internal ConditionallySupportedFeature.
package androidx.webkit.internal;

public interface ConditionallySupportedFeature {
    boolean isSupported();

    String getPublicFeatureName();
}
