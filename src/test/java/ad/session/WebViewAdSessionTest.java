/*
 * A Robolectric test that drives a WebViewAdSession from prepare to release. It checks the
 * JavaScript calls the session loads into its WebView through ShadowWebView's last loaded URL.
 * Only the newest URL can be read, so each assertion comes right after the call that produced it.
 */
package ad.session;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import adsdk.AdSessionHandle;
import adsdk.ScriptResource;
import adsdk.SessionConfig;
import bridge.SdkContext;

import java.net.URL;
import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewAdSessionTest {

    @Test
    public void sessionRunsFromStartToReleaseThroughTheBridge() throws Exception {
        // The SDK context gets the application before the session is created or prepared.
        SdkContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        ScriptResource script = new ScriptResource("vendor", new URL("https://v.example/omid.js"), "p=1");
        SessionConfig config = new SessionConfig(new SessionConfig.Partner("Partner", "1.0"), "native",
                Collections.singletonList(script), null, null);
        WebViewAdSession session = new WebViewAdSession(config.getScriptResourceMap(), "s1");
        // Preparing injects the one script; the pattern needs its https URL and the vendor key, in
        // that order.
        session.onPrepare();
        WebView webView = session.getWebView();
        ShadowWebView bridge = shadowOf(webView);
        assertTrue(bridge.getLastLoadedUrl().matches(".*injectVerificationScript\\(\"https:.*omid.js\",\"vendor\"\\).*"));

        AdSessionHandle handle = new AdSessionHandle();
        // Starting with a new handle must send startSession with that handle's id, the partner
        // name from the config and an entry keyed by the script's vendor.
        session.start(handle, config);
        String started = bridge.getLastLoadedUrl();
        assertTrue(started.contains("startSession(\"" + handle.getAdSessionId() + "\""));
        assertTrue(started.contains("\"partnerName\":\"Partner\""));
        assertTrue(started.contains("\"vendor\":{"));
        session.fireImpression();
        assertTrue(bridge.getLastLoadedUrl().contains("publishImpressionEvent()"));
        // A visible state is expected to turn into a setState call that carries the same state
        // string.
        session.markVisible("visible", System.nanoTime());
        assertTrue(bridge.getLastLoadedUrl().contains("setState(\"visible\")"));

        // After release, hasWebView is false at once, but the WebView is checked for destroy only
        // after the main looper has advanced four seconds.
        session.release();
        assertFalse(session.hasWebView());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(bridge.wasDestroyCalled());
    }

    @Test
    public void releaseBeforeSetupDestroysNothing() {
        // Releasing a session that was never prepared and has no scripts must not throw, even
        // after its queued work has run.
        new WebViewAdSession(Collections.emptyMap(), "s2").release();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }
}
