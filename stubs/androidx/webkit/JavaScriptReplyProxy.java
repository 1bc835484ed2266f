// Stand-in for androidx.webkit (Maven Central's 1.4.0 lacks the array-buffer messages this copy uses): JavaScriptReplyProxy.
package androidx.webkit;

public abstract class JavaScriptReplyProxy {
}
