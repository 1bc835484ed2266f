/*
 * Wraps an already inflated view whose root is a LinearLayoutCompat, caching an
 * AppCompatImageView, a BLTextView and two TextViews found by id. Only bind is offered, so
 * inflating and attaching are left to the caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import res.IdRes;

public final class ToolbarRowBinding implements ViewBinding {
    public final LinearLayoutCompat rootLayout;

    public final AppCompatImageView iconView;

    public final BLTextView buttonText;

    public final TextView primaryText;

    public final TextView secondaryText;

    public ToolbarRowBinding(LinearLayoutCompat rootLayout, AppCompatImageView iconView, BLTextView buttonText, TextView primaryText, TextView secondaryText) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.buttonText = buttonText;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * The ids toolbar_icon, button_text, primary_text and secondary_text are looked up in that
     * order, and the first miss leaves the labeled block with id still set to it. If primary_text
     * is absent, the message names primary_text and secondary_text is never searched.
     */
    public static ToolbarRowBinding bind(View rootView) {
        int id;
        missingId: {
            id = IdRes.toolbar_icon;
            AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = IdRes.button_text;
            BLTextView buttonText = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonText == null) {
                break missingId;
            }
            id = IdRes.primary_text;
            TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }
            id = IdRes.secondary_text;
            TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }
            // The root cast runs after all four children are found, so a root that is not a
            // LinearLayoutCompat throws ClassCastException only at that point.
            return new ToolbarRowBinding((LinearLayoutCompat) rootView, iconView, buttonText, primaryText, secondaryText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootLayout;
    }
}
