/*
 * Binds the relativeLottieProgress layout, a RelativeLayout root with an XmlLottieAnimationView, a
 * ProgressBar, an ImageView, two TextViews and a nested RelativeLayout. inflate and
 * inflateAndAttach build the tree and pass it to bind. bind resolves six child ids in order and
 * returns only when all are present; otherwise it throws with the name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.test.easy.easycleanerjunk.view.XmlLottieAnimationView;

import res.IdRes;
import res.LayoutIds;

public final class RelativeLottieProgressBinding implements ViewBinding {
    public final RelativeLayout rootLayout;

    public final XmlLottieAnimationView animationView;

    public final ProgressBar progressBar;

    public final ImageView imageView;

    public final TextView titleText;

    public final TextView messageText;

    /**
     * Found under IdRes.bottomLayout in bind, not under an id matching this field's name.
     */
    public final RelativeLayout overlayLayout;

    public RelativeLottieProgressBinding(RelativeLayout rootLayout,
            XmlLottieAnimationView animationView, ProgressBar progressBar, ImageView imageView,
            TextView titleText, TextView messageText, RelativeLayout overlayLayout) {
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.progressBar = progressBar;
        this.imageView = imageView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.overlayLayout = overlayLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    public static RelativeLottieProgressBinding inflate(LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * attachToRoot false keeps the returned view as the layout root for bind. parent must be
     * non-null when attachToParent is true, because addView is called on it.
     */
    public static RelativeLottieProgressBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(LayoutIds.relativeLottieProgress,parent,false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id holds the id being looked up at each step, so a failure breaks out with it. For example,
     * if the animation, progress bar and image are present but headlineText is not, the exception
     * names IdRes.headlineText. The two TextViews come from IdRes.headlineText and
     * IdRes.statusText. A child of the wrong class under a matching id throws ClassCastException,
     * and so does a root that is not a RelativeLayout, at the final cast.
     */
    public static RelativeLottieProgressBinding bind(View rootView) {
        int id;
        missingId: {
            id = IdRes.animationView;
            final XmlLottieAnimationView animationView = (XmlLottieAnimationView) ViewBindings.findChildViewById(rootView,id);
            if (animationView != null) {
                id = IdRes.progressBar;
                final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView,id);
                if (progressBar != null) {
                    id = IdRes.imageView;
                    final ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView,id);
                    if (imageView != null) {
                        id = IdRes.headlineText;
                        final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView,id);
                        if (titleText != null) {
                            id = IdRes.statusText;
                            final TextView messageText = (TextView) ViewBindings.findChildViewById(rootView,id);
                            if (messageText != null) {
                                id = IdRes.bottomLayout;
                                final RelativeLayout overlayLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView,id);
                                if (overlayLayout != null) {
                                    return new RelativeLottieProgressBinding((RelativeLayout) rootView,animationView,progressBar,imageView,titleText,messageText,overlayLayout);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
