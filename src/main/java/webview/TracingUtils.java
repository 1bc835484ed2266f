/*
 * Static helpers that forward to framework tracing and WebView calls. Only startTracing adds work
 * of its own, by converting the androidx TracingConfig into the framework type. These framework
 * methods exist from API 28 (P), so callers must check the SDK level first.
 */
package webview;

import android.os.Looper;
import android.webkit.TracingController;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.webkit.TracingConfig;

import java.io.OutputStream;
import java.util.concurrent.Executor;

public abstract class TracingUtils {
   
   @NonNull
   public static TracingController getInstance() {
      return TracingController.getInstance();
   }

   
   @NonNull
   public static ClassLoader getWebViewClassLoader() {
      return WebView.getWebViewClassLoader();
   }

   
   @NonNull
   public static Looper getWebViewLooper(@NonNull WebView webView) {
      return webView.getWebViewLooper();
   }

   
   public static boolean isTracing(@NonNull TracingController controller) {
      return controller.isTracing();
   }

   
   /**
    * The framework accepts the suffix only before any WebView is created in the process; calling
    * it later throws IllegalStateException.
    */
   public static void setDataDirectorySuffix(@NonNull String suffix) {
      WebView.setDataDirectorySuffix(suffix);
   }

   /**
    * Copies the predefined categories, the custom included categories and the tracing mode into a
    * framework builder, then starts tracing with the resulting config.
    */
   public static void startTracing(@NonNull TracingController controller, @NonNull TracingConfig config) {
      controller.start(new android.webkit.TracingConfig.Builder().addCategories(config.getPredefinedCategories())
            .addCategories(config.getCustomIncludedCategories()).setTracingMode(config.getTracingMode()).build());
   }

   
   /**
    * Returns whatever the controller reports. A null stream is allowed, and trace data is handed
    * to the executor.
    */
   public static boolean stopTracing(@NonNull TracingController controller, @Nullable OutputStream out, @NonNull Executor executor) {
      return controller.stop(out, executor);
   }

}
