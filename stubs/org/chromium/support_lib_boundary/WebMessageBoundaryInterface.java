// Stand-in for androidx.webkit's bundled org.chromium.support_lib_boundary (not on Maven Central in a usable version): a message from the provider.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebMessageBoundaryInterface {
    String getData();

    InvocationHandler[] getPorts();

    InvocationHandler getMessagePayload();
}
