/*
 * Turns a reflective handler from the provider into a reply proxy, stored as the provider's peer
 * object.
 */
package webview;

import java.lang.reflect.InvocationHandler;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import androidx.webkit.JavaScriptReplyProxy;

/**
 * Wraps the boundary reply proxy as a JavaScriptReplyProxy.
 */
public class JsReplyProxyAdapter extends JavaScriptReplyProxy {
   public JsReplyProxyBoundaryInterface boundaryInterface;
   



   public JsReplyProxyAdapter(JsReplyProxyBoundaryInterface boundaryInterface) {
      this.boundaryInterface = boundaryInterface;
   }



   /**
    * Casts the handler to the boundary interface, then calls getOrCreatePeer with a callable that
    * builds a new adapter around that boundary. The result is cast to this class, so a peer of
    * another type would throw ClassCastException.
    */
   public static JsReplyProxyAdapter forHandler(InvocationHandler handler) {
      final JsReplyProxyBoundaryInterface boundary = BoundaryInterfaceReflectionUtil.castToSuppLibClass(JsReplyProxyBoundaryInterface.class, handler);
      return (JsReplyProxyAdapter)boundary.getOrCreatePeer(new Callable<Object>() {

            public Object call() {
               return new JsReplyProxyAdapter(boundary);
            }
         }
      );
   }
}
