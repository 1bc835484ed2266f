/*
 * Keeps direct references to a ConstraintLayout root and three views inside it, resolved by
 * resource id from a view that was already inflated. bind is the only factory shown here, and it
 * either fills every field with a non-null view or throws.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.IdRes;

public final class ConstraintCardBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final LinearLayout topLayout;

    public final LinearLayout bottomLayout;

    public final TextView labelText;

    public ConstraintCardBinding(ConstraintLayout rootLayout, LinearLayout topLayout,
            LinearLayout bottomLayout, TextView labelText) {
        this.rootLayout = rootLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.labelText = labelText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Children are looked up in a fixed order, and id is reassigned before each lookup so the
     * exception after the labelled block names the first one that came back null. For example, if
     * infoLayout exists but lowerLayout does not, the message carries the resource name of
     * IdRes.lowerLayout. The root itself must be a ConstraintLayout, or the final cast throws
     * ClassCastException.
     */
    public static ConstraintCardBinding bind(View rootView) {
        int id;
        missingId: {
            id = IdRes.infoLayout;
            final LinearLayout topLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,id);
            if (topLayout != null) {
                id = IdRes.lowerLayout;
                final LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,id);
                if (bottomLayout != null) {
                    id = IdRes.labelText;
                    final TextView labelText = (TextView) ViewBindings.findChildViewById(rootView,id);
                    if (labelText != null) {
                        return new ConstraintCardBinding((ConstraintLayout) rootView,topLayout,bottomLayout,labelText);
                    }
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
