// Stand-in for androidx.webkit's bundled org.chromium.support_lib_boundary (not on Maven Central in a usable version): the provider's reply proxy.
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface JsReplyProxyBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> creationCallable);
}
