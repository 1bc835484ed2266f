/*
 * Wraps a FrameLayout root in a ViewBinding with no child lookups; bind only checks for null and
 * casts.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameContainerBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final FrameLayout fragmentContainer;

    public FrameContainerBinding(FrameLayout rootView, FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Rejects a null root with a NullPointerException whose message is rootView; a root that is
     * not a FrameLayout fails the cast with ClassCastException.
     */
    public static FrameContainerBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root layout is itself the fragment container.
        return new FrameContainerBinding((FrameLayout) rootView, (FrameLayout) rootView);
    }
}
