// Stand-in for androidx.webkit's bundled org.chromium.support_lib_boundary (not on Maven Central in a usable version): proxies a provider object as a boundary interface.
package org.chromium.support_lib_boundary.util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Collection;

public class BoundaryInterfaceReflectionUtil {
    public static boolean containsFeature(Collection<String> features, String soughtFeature) {
        return features.contains(soughtFeature);
    }

    public static <T> T castToSuppLibClass(Class<T> clazz, InvocationHandler invocationHandler) {
        if (invocationHandler == null) return null;
        return clazz.cast(Proxy.newProxyInstance(BoundaryInterfaceReflectionUtil.class.getClassLoader(),
                new Class<?>[]{clazz}, invocationHandler));
    }
}
