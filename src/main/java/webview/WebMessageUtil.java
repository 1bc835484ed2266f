package webview;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import c2.c_2;
import c2.d_2;

import d2.w_2;

public abstract class WebMessageUtil implements WebMessageBoundaryInterface {

    public static final String[] WEB_MESSAGE_FEATURES = new String[]{"WEB_MESSAGE_ARRAY_BUFFER"};

    public WebMessageUtil() {
    }

    public static d_2[] toMessagePorts(InvocationHandler[] handlers) {
        // An empty handler array gives an empty port array. A null array throws
        // NullPointerException.
        d_2[] ports = new d_2[handlers.length];

        for (int i = 0; i < handlers.length; ++i) {
            ports[i] = new WebMessagePortAdapter(handlers[i]);
        }

        return ports;
    }

    public static c_2 toWebMessage(WebMessageBoundaryInterface boundaryInterface) {
        d_2[] ports = toMessagePorts(boundaryInterface.getPorts());
        // The typed payload is read only when w_2.C is in the supported list. Otherwise the
        // message falls back to plain string data.
        if (w_2.C.isSupportedByList()) {

            WebMessagePayloadBoundaryInterface payload = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePayloadBoundaryInterface.class, boundaryInterface.getMessagePayload());
            // Type 0 is a string and type 1 is an array buffer. Any other type falls through to
            // return null.
            switch (payload.getType()) {
                case 0:
                    return new c_2(payload.getAsString(), ports);
                case 1:
                    return new c_2(payload.getAsArrayBuffer(), ports);
            }
        } else {
            return new c_2(boundaryInterface.getData(), ports);
        }
        // Callers must handle null. WebMessageListenerAdapter drops such messages.
        return null;
    }
}
