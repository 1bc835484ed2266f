// Stand-in for the ad measurement SDK's internals (not on Maven Central): the JS bridge; each call runs omidBridge.<name>(args) in the session's WebView.
package bridge;

import android.webkit.WebView;

import org.json.JSONObject;

public class JsBridge {
  private static final JsBridge INSTANCE = new JsBridge();

  public static JsBridge getInstance() { return INSTANCE; }

  private void call(WebView webView, String method, Object... args) {
    if (webView == null) return;
    StringBuilder js = new StringBuilder("javascript: if(window.omidBridge!==undefined){omidBridge.").append(method).append('(');
    for (int i = 0; i < args.length; i++) {
      js.append(i > 0 ? "," : "").append(args[i] instanceof String ? JSONObject.quote((String) args[i]) : String.valueOf(args[i]));
    }
    webView.loadUrl(js.append(")}").toString());
  }

  public void publishVolume(WebView w, float volume) { call(w, "setDeviceVolume", volume); }
  public void publishEvent(WebView w, String type, JSONObject data) { call(w, "publishMediaEvent", type, data); }
  public void publishState(WebView w, String state) { call(w, "setState", state); }
  public void publishTimestamp(WebView w, JSONObject data) { call(w, "setLastActivity", data); }
  public void publishData(WebView w, JSONObject data) { call(w, "publishData", data); }
  public void publishError(WebView w, String error) { call(w, "error", error); }
  public void publishAppState(WebView w, String state) { call(w, "setAppState", state); }
  public void publishImpression(WebView w) { call(w, "publishImpressionEvent"); }
  public void publishLoaded(WebView w) { call(w, "publishLoadedEvent"); }
  public void setSessionId(WebView w, String id) { call(w, "setSessionId", id); }
  public void injectVerificationScript(WebView w, String url, String vendorKey) { call(w, "injectVerificationScript", url, vendorKey); }

  public void startSession(WebView w, String id, JSONObject data, JSONObject scripts, JSONObject facilitatorConfig) {
    call(w, "startSession", id, data, scripts, facilitatorConfig);
  }
}
