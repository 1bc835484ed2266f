/*
 * Binds the progress layout, a LinearLayoutCompat holding two XmlLottieAnimationView instances and
 * a message TextView. The inflate path builds LayoutIds.lottieProgress and reuses bind, which
 * resolves IdRes.progressAnimation, IdRes.mainAnimation and IdRes.messageText in that order and
 * stops with a NullPointerException at the first ID that has no matching child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.test.easy.easycleanerjunk.view.XmlLottieAnimationView;

import res.IdRes;
import res.LayoutIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LottieProgressBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;

    /**
     * Taken from IdRes.progressAnimation, while secondaryAnimation comes from IdRes.mainAnimation;
     * LottieStatusBinding maps IdRes.mainAnimation to its primaryAnimation instead, so the same ID
     * lands in different fields across holders.
     */
    public final XmlLottieAnimationView primaryAnimation;

    public final XmlLottieAnimationView secondaryAnimation;

    public final TextView messageText;

    public LottieProgressBinding(@NonNull LinearLayoutCompat rootLayout,
        XmlLottieAnimationView primaryAnimation, XmlLottieAnimationView secondaryAnimation,
        TextView messageText) {
        this.rootLayout = rootLayout;
        this.primaryAnimation = primaryAnimation;
        this.secondaryAnimation = secondaryAnimation;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LottieProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflate(inflater, null, false): there is no parent for layout params and
        // no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LottieProgressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.lottieProgress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LottieProgressBinding bind(@NonNull View rootView) {
        int id;
        // Example: if IdRes.mainAnimation has no child, primaryAnimation is found, id is
        // reassigned to IdRes.mainAnimation, the null check breaks out, and the thrown message
        // carries that ID's resource name.
        missingId:
        {
            id = IdRes.progressAnimation;
            XmlLottieAnimationView primaryAnimation =
                    (XmlLottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (primaryAnimation == null) {
                break missingId;
            }
            id = IdRes.mainAnimation;
            XmlLottieAnimationView secondaryAnimation =
                    (XmlLottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryAnimation == null) {
                break missingId;
            }
            id = IdRes.messageText;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            // The root cast expects a LinearLayoutCompat; any other root type throws a
            // ClassCastException here, after all three children were found.
            return new LottieProgressBinding((LinearLayoutCompat) rootView, primaryAnimation,
                    secondaryAnimation, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
