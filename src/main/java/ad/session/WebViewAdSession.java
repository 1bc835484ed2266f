package ad.session;

import bridge.JsBridge;
import bridge.SdkContext;

import android.os.Handler;
import android.webkit.WebView;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import adsdk.AdSessionHandle;
import adsdk.ScriptResource;
import adsdk.SessionConfig;

import util.JsonUtils;
import util.TimeUtils;

/**
 * Ad session that creates its own WebView and loads the verification scripts into it.
 */
public class WebViewAdSession extends AdSession {

  public final Map verificationResources;

  /**
   * Stays null until createWebView runs; release treats null as never set up.
   */
  public Long lastSetupTime = null;

  public final String sessionId;

  public WebView webView;

  /**
   * Creates a session that loads the given verification resources.
   *
   * @param verificationResources Map of verification resources (from viewability vendors)
   * @param sessionId ID identifying the ad session.
   */
  public WebViewAdSession(Map verificationResources, String sessionId) {
    this.verificationResources = verificationResources;
    this.sessionId = sessionId;
  }

  /**
   * Starts the session, passing the verification resources along.
   */
  @Override
  public void start(AdSessionHandle sessionHandle,
      SessionConfig adSessionConfig) {
    JSONObject jsonObject = new JSONObject();

    Map verificationScriptResources =
        adSessionConfig.getScriptResourceMap();

    for (String key : (Set<String>) verificationScriptResources.keySet()) {
      ScriptResource resource =
          (ScriptResource) verificationScriptResources.get(key);
      JsonUtils.put(jsonObject, key, resource.toJson());
    }

    // The verification resources go out as the facilitator config, one JSON entry per map key.
    super.startWithData(sessionHandle, adSessionConfig, jsonObject);
  }

  @Override
  public void release() {
    // Clears the base reference first so no further messages are sent to this WebView.
    super.release();

    long minHtmlTearDownTime = 4000;
    long minHtmlLoadingTime = 2000;

    // Keep the WebView for at least 4 seconds after setup, and at least 2 seconds after
    // release, before destroying it.

    long elapsedTimeSinceSetup;
    if (lastSetupTime == null) {
      elapsedTimeSinceSetup = minHtmlTearDownTime;
    } else {
      long elapsedNanos = TimeUtils.nanoTime() - lastSetupTime;
      elapsedTimeSinceSetup = TimeUnit.MILLISECONDS.convert(elapsedNanos, TimeUnit.NANOSECONDS);
    }

    // Example: released 1000 ms after setup waits 3000 ms; after 3000 ms or more, or never set up,
    // the 2000 ms floor applies.
    long delayTearDown = Math.max(minHtmlTearDownTime - elapsedTimeSinceSetup, minHtmlLoadingTime);

    // Binds to the calling thread's Looper, so release must run on a thread that has one.
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {
      // Captured before the field is cleared below, so the delayed destroy still reaches this
      // WebView.
      private final WebView view = webView;

      @Override
      public void run() {
        // Released before createWebView ran: there is no WebView to destroy.
        if (view != null) view.destroy();
      }
    }, delayTearDown);

    webView = null;
  }

  /**
   * This method should be called before injecting scripts
   */
  @Override
  public void onPrepare() {
    super.onPrepare();
    createWebView();
  }

  public void createWebView() {
    webView = new WebView(SdkContext.getInstance().getContext());
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setAllowContentAccess(false);
    setWebView(webView);

    // The session id is bound before any verification script is injected.
    JsBridge.getInstance().setSessionId(webView, sessionId);

    Set<String> keys = verificationResources.keySet();
    for (String key : keys) {
      ScriptResource resource =
          (ScriptResource) verificationResources.get(key);
      String url = resource.getResourceUrl().toExternalForm();
      JsBridge.getInstance().injectVerificationScript(webView, url, key);
    }

    // Recorded after the scripts are queued; release measures its delay from here.
    lastSetupTime = TimeUtils.nanoTime();
  }
}
