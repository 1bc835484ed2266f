/*
 * Inflates or wraps the lottie_card layout, a ConstraintLayout root holding two
 * XmlLottieAnimationView children and a TextView. The one-argument inflate passes a null parent
 * and does not attach, and every path ends in bind, which fills the public final fields.
 * rootLayout and contentLayout hold the same object, so getRoot and contentLayout are
 * interchangeable.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.test.easy.easycleanerjunk.view.XmlLottieAnimationView;

import res.IdRes;
import res.LayoutIds;

public final class LottieCardBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final XmlLottieAnimationView animationOne;

    public final XmlLottieAnimationView animationTwo;

    public final ConstraintLayout contentLayout;

    public final TextView messageText;

    public LottieCardBinding(ConstraintLayout rootLayout, XmlLottieAnimationView animationOne, XmlLottieAnimationView animationTwo, ConstraintLayout contentLayout, TextView messageText) {
        this.rootLayout = rootLayout;
        this.animationOne = animationOne;
        this.animationTwo = animationTwo;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
    }

    public static LottieCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly. A given parent only shapes the root's layout parameters,
     * and addView attaches the root afterwards if attachToParent is true, which needs a non-null
     * parent.
     */
    public static LottieCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.lottie_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LottieCardBinding bind(View rootView) {
        int id;
        // Children are looked up in the order animation_one, animation_two, message_text, and the
        // id of the first one not found stays in id for the error message. The root cast happens
        // between the second and third lookups, so a root that is not a ConstraintLayout throws
        // ClassCastException before message_text is checked.
        missingId: {
            id = IdRes.animation_one;
            XmlLottieAnimationView animationOne = (XmlLottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animationOne == null) {
                break missingId;
            }
            id = IdRes.animation_two;
            XmlLottieAnimationView animationTwo = (XmlLottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animationTwo == null) {
                break missingId;
            }
            // The root view also serves as the content layout.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            id = IdRes.message_text;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            return new LottieCardBinding(contentLayout, animationOne, animationTwo, contentLayout, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
