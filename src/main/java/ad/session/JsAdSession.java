package ad.session;

import android.webkit.WebView;

/**
 * Ad session that uses the WebView given by the caller.
 */
public class JsAdSession extends AdSession {

  /**
   * Creates a session on the given WebView.
   *
   * @param webView the WebView used for JavaScript communication.
   */
  public JsAdSession(WebView webView) {
    // Resets startTime and state before the WebView is attached.
    super();
    // Make sure JavaScript is enabled on the given web view.
    if (webView != null && !webView.getSettings().getJavaScriptEnabled()) {
      webView.getSettings().setJavaScriptEnabled(true);
    }
    // A null webView is accepted; the session then has no WebView to publish to.
    setWebView(webView);
  }
}
