/*
 * Inflates or wraps the lottie_dialog layout, whose ConstraintLayout root holds two
 * XmlLottieAnimationView children and a message TextView. It uses the same ids and lookup order as
 * the card binding, but it does not store the root a second time as a content layout.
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

public final class LottieDialogBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final XmlLottieAnimationView animationOne;

    public final XmlLottieAnimationView animationTwo;

    public final TextView messageText;

    public LottieDialogBinding(ConstraintLayout rootLayout, XmlLottieAnimationView animationOne, XmlLottieAnimationView animationTwo, TextView messageText) {
        this.rootLayout = rootLayout;
        this.animationOne = animationOne;
        this.animationTwo = animationTwo;
        this.messageText = messageText;
    }

    /**
     * With a null parent and no attachment, the inflated root gets no layout parameters generated
     * from a parent and is left detached for the caller to place.
     */
    public static LottieDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LottieDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.lottie_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LottieDialogBinding bind(View rootView) {
        int id;
        // Each lookup overwrites id before searching, so when a break leaves the block, id names
        // exactly the view that was missing. If animation_two is absent, the message names
        // animation_two and message_text is never searched.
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
            id = IdRes.message_text;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            // The root cast comes after all three children are found, so a wrong root type
            // surfaces as ClassCastException only once the children check out.
            return new LottieDialogBinding((ConstraintLayout) rootView, animationOne, animationTwo, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
