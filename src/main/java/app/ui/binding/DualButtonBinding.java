/*
 * Gives typed access to the two BLTextView buttons of the dual-button layout under a LinearLayout
 * root. bind looks up IdRes.firstButton and then IdRes.secondButton, and throws a
 * NullPointerException with the resource name of whichever is absent first; the inflate overloads
 * create LayoutIds.dualButton and then call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.noober.background.view.BLTextView;

import res.IdRes;
import res.LayoutIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DualButtonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public final BLTextView firstButton;

    /**
     * Holds the view found under IdRes.secondButton; the constructor stores its secondButton
     * parameter here.
     */
    public final BLTextView idTvSkip;

    public DualButtonBinding(@NonNull LinearLayout rootLayout, BLTextView firstButton,
        BLTextView secondButton) {
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.idTvSkip = secondButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DualButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DualButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params during inflation; when attachToParent is true it
        // must be non-null, because it is attached by addView next.
        View root = inflater.inflate(LayoutIds.dualButton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DualButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = IdRes.firstButton;
            BLTextView firstButton = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }
            id = IdRes.secondButton;
            BLTextView secondButton = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }
            // The root must be a LinearLayout; any other root type fails this cast with a
            // ClassCastException before a holder exists.
            return new DualButtonBinding((LinearLayout) rootView, firstButton, secondButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
