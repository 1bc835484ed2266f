/*
 * Inflates or wraps the stats card layout, a CardView root holding three required text views for
 * title, value and caption. inflate passes the tree to bind. bind finds each text view in order,
 * throws naming the first absent id, and otherwise casts the root and builds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jb.IdRes;
import jb.LayoutIds;

public final class StatsCardBinding implements ViewBinding {
    public final CardView rootView;

    public final TextView captionText;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * All three text parameters share the TextView type, so swapping them compiles; bind passes
     * title, value, caption in that order.
     */
    public StatsCardBinding(CardView rootView, TextView titleText, TextView valueText, TextView captionText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.valueText = valueText;
        this.captionText = captionText;
    }

    public static StatsCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated detached and added manually, which needs a non-null parent when attachToParent is
     * true.
     */
    public static StatsCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(LayoutIds.statsCard, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static StatsCardBinding bind(View rootView) {
        int viewId;
        // If the title is missing, viewId is statsTitle and the value and caption are never looked
        // up.
        TextView titleText = ViewBindings.findChildViewById(rootView, IdRes.statsTitle);
        if (titleText == null) {
            viewId = IdRes.statsTitle;
        } else {
            TextView valueText = ViewBindings.findChildViewById(rootView, IdRes.statsValue);
            if (valueText == null) {
                viewId = IdRes.statsValue;
            } else {
                // The caption is looked up under the cardTitle id, the same id CardItemBinding
                // uses for its title view, so both layouts depend on it.
                TextView captionText = ViewBindings.findChildViewById(rootView, IdRes.cardTitle);
                if (captionText == null) {
                    viewId = IdRes.cardTitle;
                } else {
                    // The CardView cast runs only after all three lookups succeed.
                    return new StatsCardBinding((CardView) rootView, titleText, valueText, captionText);
                }
            }
        }
        // getResourceName turns the failing id into readable text for the exception message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
