/*
 * A singleton one-argument Kotlin function that reports whether a ScreenshotBean holds no photos;
 * invoke casts its argument and delegates to test, and ScreenshotAdapter.removeFiles uses it to
 * drop empty groups.
 */
package app.deviceinfo;

import com.test.easy.easycleanerjunk.bean.ScreenshotBean;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class EmptyScreenshotPredicate extends Lambda implements Function1 {

    public static final EmptyScreenshotPredicate INSTANCE = new EmptyScreenshotPredicate();

    public EmptyScreenshotPredicate() {
        super(1);
    }

    public final Boolean test(ScreenshotBean it) {
        return it.getScreenPhotoBean().isEmpty();
    }

    @Override
    public Object invoke(Object p1) {
        return this.test((ScreenshotBean) p1);
    }

}
