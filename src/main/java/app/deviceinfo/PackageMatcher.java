/*
 * A one-argument Kotlin function object that answers whether an AppUninstallBean has the package
 * name given at construction; UninstallAdapter uses it as the test in removePackage.
 */
package app.deviceinfo;

import com.test.easy.easycleanerjunk.bean.AppUninstallBean;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PackageMatcher extends Lambda implements Function1 {
    public final String packageName;

    public PackageMatcher(String str) {
        // 1 is the function's arity as Kotlin's Lambda records it.
        super(1);
        this.packageName = str;
    }

    public final Boolean matches(AppUninstallBean receiver) {
        // Intrinsics.areEqual handles null, so a null package name matches a bean whose name is
        // also null.
        return Boolean.valueOf(Intrinsics.areEqual(receiver.getPackageName(), this.packageName));
    }

    @Override
    public Object invoke(Object receiver) {
        // Any argument that is not an AppUninstallBean throws ClassCastException here.
        return this.matches((AppUninstallBean) receiver);
    }
}
