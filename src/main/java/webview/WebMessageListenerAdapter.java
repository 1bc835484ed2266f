/*
 * Bridges messages posted by page scripts, which arrive from the provider as reflective handlers,
 * to an androidx WebMessageListener.
 */
package webview;

import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

public class WebMessageListenerAdapter implements WebMessageListenerBoundaryInterface {
 
   public WebViewCompat.WebMessageListener listener;

   public WebMessageListenerAdapter(WebViewCompat.WebMessageListener listener) {
      this.listener = listener;
   }

   /**
    * Lists the two feature keys this adapter reports to the provider.
    */
   public String[] getSupportedFeatures() {
      return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
   }

   /**
    * Converts the message first, and wraps the reply handler only when conversion succeeds.
    */
   public void onPostMessage(WebView view, InvocationHandler messageHandler, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxyHandler) {
      WebMessageBoundaryInterface boundaryMessage = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessageBoundaryInterface.class, messageHandler);
      WebMessageCompat webMessage = WebMessageUtil.toWebMessage(boundaryMessage);
      // toWebMessage returns null for a payload type other than 0 or 1. Such messages are dropped
      // silently: the listener is not called and no reply proxy is built.
      if (webMessage != null) {
         JsReplyProxyAdapter proxyAdapter = JsReplyProxyAdapter.forHandler(replyProxyHandler);
         this.listener.onPostMessage(view, webMessage, sourceOrigin, isMainFrame, proxyAdapter);
      }

   }
}
