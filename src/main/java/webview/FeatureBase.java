/*
 * Describes WebView features whose availability is decided either by the device SDK level or by a
 * list of feature keys reported by the WebView provider. Each constructor call adds the new
 * instance to a shared static set, which getAllFeatures exposes read-only. isSupported tries
 * isSdkSupported first and reads the provider list only when that returns false. Each subclass
 * fixes isSdkSupported to always true, always false, or an SDK threshold.
 */
package webview;

import android.os.Build;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import androidx.webkit.internal.ConditionallySupportedFeature;
import androidx.webkit.internal.WebViewGlueCommunicator;

public abstract class FeatureBase implements ConditionallySupportedFeature {
   
   public final String name;
   
   public final String supportedKey;
   
   /**
    * Plain HashSet with no synchronization. Since equals is not overridden here, two features
    * built with the same name are both kept.
    */
   public static final Set<ConditionallySupportedFeature> ALL_FEATURES = new HashSet<>();

   
   public FeatureBase(String name, String supportedKey) {
      this.name = name;
      this.supportedKey = supportedKey;
      // Registration happens in the base constructor, so every subclass instance is added before
      // its own constructor body runs.
      ALL_FEATURES.add(this);
   }

   public abstract boolean isSdkSupported();

   public boolean isSupportedByList() {
      // The first call loads FeatureNames, which reads the supported list once from WebViewGlueCommunicator.getFactory().getWebViewFeatures().
      // Later calls reuse that snapshot.
      return BoundaryInterfaceReflectionUtil.containsFeature(FeatureNames.SUPPORTED_FEATURES, this.supportedKey);
   }

   public static Set<ConditionallySupportedFeature> getAllFeatures() {
      // Read-only view, not a copy, so features constructed later still appear in it.
      return Collections.unmodifiableSet(ALL_FEATURES);
   }

   
   @Override
   public boolean isSupported() {
      // Short-circuits. For example, an Sdk28Feature on API 29 returns true without ever loading
      // FeatureNames, while on API 27 it falls back to the provider list.
      return this.isSdkSupported() || this.isSupportedByList();
   }

   
   @Override
   public String getPublicFeatureName() {
      return this.name;
   }

   
   /**
    * isSupported is always true here, and the provider list is never consulted.
    */
   public static class AlwaysSupportedFeature extends FeatureBase {
      
      public AlwaysSupportedFeature(String name, String supportedKey) {
         super(name, supportedKey);
      }

      
      public final boolean isSdkSupported() {
         return true;
      }
   }

   
   /**
    * Behaves exactly like AlwaysSupportedFeature.
    */
   public static class AlwaysSupportedFeatureAlt extends FeatureBase {
      
      public AlwaysSupportedFeatureAlt(String name, String supportedKey) {
         super(name, supportedKey);
      }

      
      public final boolean isSdkSupported() {
         return true;
      }
   }

   
   /**
    * Support comes only from the provider list.
    */
   public static class NoFrameworkFeature extends FeatureBase {
      
      public NoFrameworkFeature(String name, String supportedKey) {
         super(name, supportedKey);
      }

      
      public final boolean isSdkSupported() {
         return false;
      }
   }

   
   public static class Sdk26Feature extends FeatureBase {
      
      public Sdk26Feature(String name, String supportedKey) {
         super(name, supportedKey);
      }

      
      /**
       * True on API 26 (O) and above.
       */
      public final boolean isSdkSupported() {
         return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
      }
   }

   
   public static class Sdk27Feature extends FeatureBase {
      
      public Sdk27Feature(String name, String supportedKey) {
         super(name, supportedKey);
      }

      
      /**
       * True on API 27 (O_MR1) and above.
       */
      public final boolean isSdkSupported() {
         return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
      }
   }

   
   public static class Sdk28Feature extends FeatureBase {
      
      public Sdk28Feature(String name, String supportedKey) {
         super(name, supportedKey);
      }

      
      /**
       * True on API 28 (P) and above.
       */
      public final boolean isSdkSupported() {
         return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
      }
   }

   
   public static class Sdk29Feature extends FeatureBase {
      
      public Sdk29Feature(String name, String supportedKey) {
         super(name, supportedKey);
      }

      
      /**
       * True on API 29 (Q) and above.
       */
      public final boolean isSdkSupported() {
         return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
      }
   }

   
   /**
    * This class is abstract, so only a further subclass can be instantiated. The check is true on
    * API 33 (TIRAMISU) and above.
    */
   public abstract static class Sdk33Feature extends FeatureBase {
      
      public Sdk33Feature(String name, String supportedKey) {
         super(name, supportedKey);
      }

      
      public final boolean isSdkSupported() {
         return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
      }
   }

   
   public abstract static class FeatureNames {
      
      /**
       * Filled during class initialization. If getFactory or getWebViewFeatures throws,
       * FeatureNames fails to initialize, and later accesses throw NoClassDefFoundError.
       */
      public static final Set<String> SUPPORTED_FEATURES = new HashSet<>(Arrays.asList(WebViewGlueCommunicator.getFactory().getWebViewFeatures()));
   }
}
