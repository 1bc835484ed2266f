// Stand-in for androidx.webkit's bundled org.chromium.support_lib_boundary (not on Maven Central in a usable version): a message port.
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
}
