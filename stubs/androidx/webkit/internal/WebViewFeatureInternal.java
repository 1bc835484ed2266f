// Stand-in for androidx.webkit (Maven Central's 1.4.0 lacks the array-buffer messages this copy uses): internal WebViewFeatureInternal, the one feature used.
package androidx.webkit.internal;

import webview.FeatureBase;

public class WebViewFeatureInternal {
    public static final FeatureBase WEB_MESSAGE_ARRAY_BUFFER =
            new FeatureBase.NoFrameworkFeature("WEB_MESSAGE_ARRAY_BUFFER", "WEB_MESSAGE_ARRAY_BUFFER");
}
