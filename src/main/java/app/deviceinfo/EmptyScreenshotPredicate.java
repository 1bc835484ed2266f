package app.deviceinfo;

import com.test.easy.easycleanerjunk.bean.ScreenshotBean;

import callback.OnItemClickListener;

import internal.BaseLambda;

/**
 * Singleton test used by ScreenshotAdapter.removeFiles. It is true when a group has no photos
 * left.
 */
public final class EmptyScreenshotPredicate extends BaseLambda implements OnItemClickListener {

    public static final EmptyScreenshotPredicate INSTANCE = new EmptyScreenshotPredicate();

    public EmptyScreenshotPredicate() {
        super(1);
    }

    public final Boolean test(ScreenshotBean it) {
        return it.getScreenPhotoBean().isEmpty();
    }

    @Override
    public Object invoke(Object p1) {
        // Any argument that is not a ScreenshotBean throws ClassCastException.
        return this.test((ScreenshotBean) p1);
    }

}
