/*
 * Converts provider message objects into androidx WebMessageCompat values, wrapping each port
 * handler in a WebMessagePortAdapter. The payload is read either as typed string or array-buffer
 * data, or as plain string data, depending on whether WEB_MESSAGE_ARRAY_BUFFER is in the
 * provider's supported list.
 */
package webview;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebMessagePortCompat;
import androidx.webkit.internal.WebViewFeatureInternal;

public abstract class WebMessageUtil implements WebMessageBoundaryInterface {

    public static final String[] WEB_MESSAGE_FEATURES = new String[]{"WEB_MESSAGE_ARRAY_BUFFER"};

    public WebMessageUtil() {
    }

    /**
     * Wraps each handler in order, one adapter per entry. An empty array gives an empty array, and
     * a null array throws NullPointerException at handlers.length.
     */
    public static WebMessagePortCompat[] toMessagePorts(InvocationHandler[] handlers) {
        WebMessagePortCompat[] ports = new WebMessagePortCompat[handlers.length];

        for (int i = 0; i < handlers.length; ++i) {
            ports[i] = new WebMessagePortAdapter(handlers[i]);
        }

        return ports;
    }

    public static WebMessageCompat toWebMessage(WebMessageBoundaryInterface boundaryInterface) {
        // Ports are converted before the payload is examined, so they are built even when the
        // method ends up returning null.
        WebMessagePortCompat[] ports = toMessagePorts(boundaryInterface.getPorts());
        // The typed payload is read only when WEB_MESSAGE_ARRAY_BUFFER is in the supported list. Otherwise the
        // message falls back to plain string data.
        if (WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER.isSupportedByList()) {

            WebMessagePayloadBoundaryInterface payload = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePayloadBoundaryInterface.class, boundaryInterface.getMessagePayload());
            // Type 0 yields string data and type 1 yields an array buffer. Any other type leaves
            // the switch and the method returns null, so a type 2 message is dropped.
            switch (payload.getType()) {
                case 0:
                    return new WebMessageCompat(payload.getAsString(), ports);
                case 1:
                    return new WebMessageCompat(payload.getAsArrayBuffer(), ports);
            }
        } else {
            return new WebMessageCompat(boundaryInterface.getData(), ports);
        }
        return null;
    }
}
