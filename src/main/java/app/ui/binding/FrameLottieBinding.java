/*
 * Binds the frameLottie layout, a FrameLayout root holding a BLLinearLayout and an
 * XmlLottieAnimationView. inflate and inflateAndAttach build the tree and pass it to bind, which
 * fills the fields or throws naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.test.easy.easycleanerjunk.view.XmlLottieAnimationView;

import res.IdRes;
import res.LayoutIds;

public final class FrameLottieBinding implements ViewBinding {
    public final FrameLayout rootFrame;

    /**
     * Same object as rootFrame, because bind assigns the root view here instead of looking up a
     * child.
     */
    public final FrameLayout contentFrame;

    public final BLLinearLayout buttonLayout;

    public final XmlLottieAnimationView animationView;

    public FrameLottieBinding(FrameLayout rootFrame, FrameLayout contentFrame,
            BLLinearLayout buttonLayout, XmlLottieAnimationView animationView) {
        this.rootFrame = rootFrame;
        this.contentFrame = contentFrame;
        this.buttonLayout = buttonLayout;
        this.animationView = animationView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootFrame;
    }

    public static FrameLottieBinding inflate(LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    public static FrameLottieBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout's own FrameLayout. When
        // attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        final View root = inflater.inflate(LayoutIds.frameLottie,parent,false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FrameLottieBinding bind(View rootView) {
        int id;
        missingId: {
            // The root cast runs before any id is assigned, so a root that is not a FrameLayout
            // throws ClassCastException here. The lookups that follow are buttonLayout, then
            // lottieView.
            final FrameLayout contentFrame = (FrameLayout) rootView;
            id = IdRes.buttonLayout;
            final BLLinearLayout buttonLayout = (BLLinearLayout) ViewBindings.findChildViewById(rootView,id);
            if (buttonLayout != null) {
                id = IdRes.lottieView;
                final XmlLottieAnimationView animationView = (XmlLottieAnimationView) ViewBindings.findChildViewById(rootView,id);
                if (animationView != null) {
                    return new FrameLottieBinding((FrameLayout) rootView,contentFrame,buttonLayout,animationView);
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
