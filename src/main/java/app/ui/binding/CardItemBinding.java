/*
 * Inflates or wraps the card item layout, a CardView root with four required children, and exposes
 * those children as final fields. Both inflate overloads end in bind. bind searches for each child
 * in a fixed order and either returns a binding or throws with the resource name of the first id
 * it could not find, so a binding from bind never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import jb.IdRes;
import jb.LayoutIds;

public final class CardItemBinding implements ViewBinding {
    public final CardView rootView;

    public final TextView titleText;
    public final BLTextView countBadge;
    public final TextView subtitleText;
    public final BLTextView footerText;

    /**
     * Arguments are stored as given with no null checks, and bind supplies them in this parameter
     * order.
     */
    public CardItemBinding(
            CardView rootView,
            TextView titleText,
            BLTextView countBadge,
            TextView subtitleText,
            BLTextView footerText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.countBadge = countBadge;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    public static CardItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToRoot false the inflater returns the card itself, and parent only supplies
     * layout params. Attaching by hand afterwards needs a non-null parent when attachToParent is
     * true, or addView throws NullPointerException.
     */
    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(LayoutIds.cardItem, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static CardItemBinding bind(View rootView) {
        int viewId;
        // Each lookup runs only if the one before succeeded. If the count badge is missing, viewId
        // becomes cardCountBadge, and the caption and footer are never searched.
        TextView titleText = ViewBindings.findChildViewById(rootView, IdRes.cardTitle);
        if (titleText == null) {
            viewId = IdRes.cardTitle;
        } else {
            BLTextView countBadge = ViewBindings.findChildViewById(rootView, IdRes.cardCountBadge);
            if (countBadge == null) {
                viewId = IdRes.cardCountBadge;
            } else {
                TextView subtitleText = ViewBindings.findChildViewById(rootView, IdRes.cardCaption);
                if (subtitleText == null) {
                    viewId = IdRes.cardCaption;
                } else {
                    BLTextView footerText = ViewBindings.findChildViewById(rootView, IdRes.cardFooter);
                    if (footerText == null) {
                        viewId = IdRes.cardFooter;
                    } else {
                        // The CardView cast runs only after all four lookups succeed, so a root of
                        // another type shows up as ClassCastException rather than the missing-view
                        // error.
                        return new CardItemBinding((CardView) rootView, titleText, countBadge, subtitleText, footerText);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
