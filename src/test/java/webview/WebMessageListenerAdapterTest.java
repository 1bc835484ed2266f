/*
 * Checks that WebMessageListenerAdapter turns the provider's raw InvocationHandler message and
 * reply into the androidx WebMessageCompat and JavaScriptReplyProxy handed to the wrapped
 * listener. The message handler answers getPorts with one port and any other call with "hello".
 * The reply handler keeps the object built by the Callable it first receives and returns that
 * object on every later call. Posting twice through the same reply handler must therefore reach
 * the listener with one shared proxy.
 */
package webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;

import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebMessageListenerAdapterTest {

    @Test
    public void postedMessageReachesTheListener() {
        List<Object> got = new ArrayList<>();
        // The listener appends message then reply, so after two posts got holds message, reply,
        // message, reply at indices 0 to 3.
        WebMessageListenerAdapter adapter = new WebMessageListenerAdapter(
                (view, message, origin, isMainFrame, reply) -> { got.add(message); got.add(reply); });
        // The provider's side: a message with one port, and a reply proxy that keeps its peer.
        InvocationHandler port = (p, m, a) -> null;
        InvocationHandler message = (p, m, a) -> m.getName().equals("getPorts") ? new InvocationHandler[]{port} : "hello";
        Object[] peer = new Object[1];
        InvocationHandler reply = (p, m, a) -> peer[0] != null ? peer[0] : (peer[0] = ((Callable<?>) a[0]).call());

        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        adapter.onPostMessage(webView, message, Uri.parse("https://a.example"), true, reply);
        adapter.onPostMessage(webView, message, Uri.parse("https://a.example"), true, reply);

        assertEquals("hello", ((WebMessageCompat) got.get(0)).getData());
        assertNotNull(got.get(1));
        // Indices 1 and 3 are the replies from the first and second post; being the same object
        // shows the adapter reused the proxy kept by the reply handler rather than making a new
        // one.
        assertSame(got.get(1), got.get(3));
        assertSame(got.get(1), peer[0]);
    }
}
