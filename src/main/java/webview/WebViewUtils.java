/*
 * Static pass-throughs to framework WebView and WebSettings calls for the current provider
 * package, the Safe Browsing flag and the attached clients. These framework methods exist from API
 * 26 (O), so callers must check the SDK level first.
 */
package webview;

import android.content.pm.PackageInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class WebViewUtils {

   
   @NonNull
   public static PackageInfo getCurrentPackage() {
      return WebView.getCurrentWebViewPackage();
   }

   
   public static void setSafeBrowsingEnabled(@NonNull WebSettings settings, boolean enabled) {
      // Changes only these settings, that is, the WebView they belong to.
      settings.setSafeBrowsingEnabled(enabled);
   }

   
   public static boolean getSafeBrowsingEnabled(@NonNull WebSettings settings) {
      return settings.getSafeBrowsingEnabled();
   }

   
   @Nullable
   public static WebViewClient getWebViewClient(@NonNull WebView view) {
      // May return null, as the annotation marks, so callers must check before use.
      return view.getWebViewClient();
   }

   
   @Nullable
   public static WebChromeClient getWebChromeClient(@NonNull WebView view) {
      // May return null, as the annotation marks, so callers must check before use.
      return view.getWebChromeClient();
   }
}
