package webview;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import c2.d_2;

public class WebMessagePortAdapter extends d_2 {
    public WebMessagePortBoundaryInterface boundaryPort;

    public WebMessagePortAdapter(InvocationHandler boundaryPort) {
        // The handler is converted to a typed port once, when the adapter is built.
        this.boundaryPort = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePortBoundaryInterface.class, boundaryPort);
    }
}
