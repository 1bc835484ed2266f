/*
 * Wraps the status layout, a ConstraintLayout root with two XmlLottieAnimationView instances and a
 * message TextView. inflate builds LayoutIds.lottieStatus and delegates to bind, which resolves
 * the two animations and the message by ID and throws a NullPointerException naming the first one
 * missing. The root is exposed both as rootLayout and as contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.test.easy.easycleanerjunk.view.XmlLottieAnimationView;

import res.IdRes;
import res.LayoutIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LottieStatusBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public final XmlLottieAnimationView primaryAnimation;

    public final XmlLottieAnimationView secondaryAnimation;

    /**
     * Same object as rootLayout, because bind passes the cast root view for this parameter instead
     * of searching for a child.
     */
    public final ConstraintLayout contentLayout;

    public final TextView messageText;

    public LottieStatusBinding(@NonNull ConstraintLayout rootLayout,
        XmlLottieAnimationView primaryAnimation, XmlLottieAnimationView secondaryAnimation,
        ConstraintLayout contentLayout, TextView messageText) {
        this.rootLayout = rootLayout;
        this.primaryAnimation = primaryAnimation;
        this.secondaryAnimation = secondaryAnimation;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LottieStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LottieStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; attaching afterwards with addView needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.lottieStatus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LottieStatusBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = IdRes.mainAnimation;
            XmlLottieAnimationView primaryAnimation =
                    (XmlLottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (primaryAnimation == null) {
                break missingId;
            }
            id = IdRes.extraAnimation;
            XmlLottieAnimationView secondaryAnimation =
                    (XmlLottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryAnimation == null) {
                break missingId;
            }
            // The cast sits between the lookups, so a root that is not a ConstraintLayout throws a
            // ClassCastException before the message view is searched, whether or not that view
            // exists.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            id = IdRes.messageText;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            // rootView is cast a second time here; both ConstraintLayout arguments are the same
            // instance.
            return new LottieStatusBinding((ConstraintLayout) rootView, primaryAnimation,
                    secondaryAnimation, contentLayout, messageText);
        }
        // Reached only through a break, with id holding the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
