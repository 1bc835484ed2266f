/*
 * Holds a message port from the provider, cast once in the constructor from its reflective handler
 * to the port boundary interface.
 */
package webview;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import androidx.webkit.WebMessagePortCompat;

public class WebMessagePortAdapter extends WebMessagePortCompat {
    public WebMessagePortBoundaryInterface boundaryPort;

    public WebMessagePortAdapter(InvocationHandler portHandler) {
        this.boundaryPort = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePortBoundaryInterface.class, portHandler);
    }
}
