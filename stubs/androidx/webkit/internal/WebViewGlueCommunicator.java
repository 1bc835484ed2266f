// Stand-in for androidx.webkit (Maven Central's 1.4.0 lacks the array-buffer messages this copy uses): internal WebViewGlueCommunicator: loads the
// provider's factory from org.chromium.support_lib_glue.SupportLibReflectionUtil; with no provider, a factory with no features.
package androidx.webkit.internal;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import webview.WebViewProviderAdapter;

public class WebViewGlueCommunicator {
    private static WebViewProviderFactory factory;

    public static synchronized WebViewProviderFactory getFactory() {
        if (factory == null) {
            InvocationHandler glue = (proxy, method, args) -> method.getName().equals("getSupportedFeatures") ? new String[0] : null;
            try {
                glue = (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil")
                        .getDeclaredMethod("createWebViewProviderFactory").invoke(null);
            } catch (ReflectiveOperationException noProvider) {
            }
            factory = new WebViewProviderAdapter(BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderFactoryBoundaryInterface.class, glue));
        }
        return factory;
    }
}
