/*
 * Holds the views of the action prompt layout: two BLTextView buttons, an XmlLottieAnimationView
 * and a message TextView under a LinearLayoutCompat root. inflate creates LayoutIds.lottieAction
 * and calls bind, which checks the four children in the order left button, animation, right
 * button, message, and throws a NullPointerException with the resource name of the first one
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.noober.background.view.BLTextView;
import com.test.easy.easycleanerjunk.view.XmlLottieAnimationView;

import res.IdRes;
import res.LayoutIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LottieActionBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;

    public final BLTextView leftButton;

    /**
     * Found under IdRes.actionAnimation and cast to XmlLottieAnimationView, so a different widget
     * type under that ID fails with a ClassCastException rather than the missing-ID exception.
     */
    public final XmlLottieAnimationView animation;

    public final BLTextView rightButton;

    /**
     * Read from IdRes.promptText, not from IdRes.messageText, which the progress and status
     * holders use.
     */
    public final TextView messageText;

    public LottieActionBinding(@NonNull LinearLayoutCompat rootLayout, BLTextView leftButton,
        XmlLottieAnimationView animation, BLTextView rightButton, TextView messageText) {
        this.rootLayout = rootLayout;
        this.leftButton = leftButton;
        this.animation = animation;
        this.rightButton = rightButton;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LottieActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LottieActionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the view is returned unattached and the caller adds it; with
        // true, parent must be non-null for addView.
        View root = inflater.inflate(LayoutIds.lottieAction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LottieActionBinding bind(@NonNull View rootView) {
        int id;
        // Each successful lookup is kept in a local variable, and a break skips the constructor,
        // so a partly filled holder is never returned.
        missingId:
        {
            id = IdRes.leftButton;
            BLTextView leftButton = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }
            id = IdRes.actionAnimation;
            XmlLottieAnimationView animation =
                    (XmlLottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animation == null) {
                break missingId;
            }
            id = IdRes.rightButton;
            BLTextView rightButton = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) {
                break missingId;
            }
            id = IdRes.promptText;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            return new LottieActionBinding((LinearLayoutCompat) rootView, leftButton, animation,
                    rightButton, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
