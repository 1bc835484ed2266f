/*
 * Wraps a view tree that the caller has already inflated, a LinearLayout root holding an
 * ImageView, an inner LinearLayout and two TextViews. bind looks up the four children by id and
 * either returns a binding with all of them or throws.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.IdRes;

public final class LinearImageItemBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public final ImageView iconImage;

    public final LinearLayout infoLayout;

    public final TextView titleText;

    public final TextView detailText;

    public LinearImageItemBinding(LinearLayout rootLayout, ImageView iconImage,
            LinearLayout infoLayout, TextView titleText, TextView detailText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.detailText = detailText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Children are found in field order, and id is updated before each lookup so the exception
     * names the first absent one; for example, a missing detail line reports IdRes.detailText. The
     * image comes from IdRes.iconOne and titleText from IdRes.nameText. The root must be a
     * LinearLayout, or the final cast throws ClassCastException.
     */
    public static LinearImageItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = IdRes.iconOne;
            final ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView,id);
            if (iconImage != null) {
                id = IdRes.infoLayout;
                final LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,id);
                if (infoLayout != null) {
                    id = IdRes.nameText;
                    final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView,id);
                    if (titleText != null) {
                        id = IdRes.detailText;
                        final TextView detailText = (TextView) ViewBindings.findChildViewById(rootView,id);
                        if (detailText != null) {
                            return new LinearImageItemBinding((LinearLayout) rootView,iconImage,infoLayout,titleText,detailText);
                        }
                    }
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
