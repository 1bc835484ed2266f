/*
 * Wraps an already inflated view tree whose root is a LinearLayout, looking up an ImageView and a
 * TextView by resource id and keeping them in public final fields. Only bind is offered, so the
 * caller must inflate the layout and pass its root in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.IdRes;

public final class ItemLabelBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public final ImageView iconView;

    public final TextView labelText;

    public ItemLabelBinding(LinearLayout rootLayout, ImageView iconView, TextView labelText) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.labelText = labelText;
    }

    /**
     * Looks up label_icon first, then message_text, and reports the first id that is not found. A
     * root that is not a LinearLayout fails the cast with ClassCastException.
     */
    public static ItemLabelBinding bind(View rootView) {
        int id;
        missingId: {
            id = IdRes.label_icon;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = IdRes.message_text;
            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            return new ItemLabelBinding((LinearLayout) rootView, iconView, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
