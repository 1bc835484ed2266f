/*
 * Wraps the provider's factory boundary object. Feature names pass through unchanged, while the
 * results of createWebView and getStatics arrive as reflective handlers and are cast to typed
 * boundary interfaces before being returned.
 */
package webview;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import androidx.webkit.internal.WebViewProviderFactory;

/**
 * Adapts the factory boundary object to WebViewProviderFactory.
 */
public class WebViewProviderAdapter implements WebViewProviderFactory {
   public final WebViewProviderFactoryBoundaryInterface boundaryInterface;
   

   
   public WebViewProviderAdapter(WebViewProviderFactoryBoundaryInterface boundaryInterface) {
      this.boundaryInterface = boundaryInterface;
   }

   
   @Override
   public String[] getWebViewFeatures() {
      // Returns the provider's array directly; nothing is filtered or copied here.
      return this.boundaryInterface.getSupportedFeatures();
   }

   
   @Override
   public WebViewProviderBoundaryInterface createWebView(WebView view) {
      // Hands the framework view to the provider and casts the returned handler to the typed
      // provider interface, one new wrapper per call.
      return BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderBoundaryInterface.class, this.boundaryInterface.createWebView(view));
   }

   
   @Override
   public StaticsBoundaryInterface getStatics() {
      // Casts the provider's statics handler to the typed statics interface on each call.
      return BoundaryInterfaceReflectionUtil.castToSuppLibClass(StaticsBoundaryInterface.class, this.boundaryInterface.getStatics());
   }
}
