/*
 * Wraps the card-button layout in a holder with a CardView root and six typed child views. inflate
 * builds LayoutIds.cardButton and always goes through bind, so both entry points apply the same
 * checks, and bind can also be used on a view inflated elsewhere. The lookups run in a fixed order
 * and stop at the first absent ID, whose resource name is then reported in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.noober.background.view.BLTextView;

import res.IdRes;
import res.LayoutIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CardButtonBinding implements ViewBinding {
    @NonNull
    public final CardView rootCard;

    public final FrameLayout frameContainer;

    public final ImageView iconImage;

    public final TextView labelText;

    public final TextView valueText;

    public final TextView detailText;

    public final BLTextView actionButton;

    /**
     * The parameter order differs from the field order: actionButton comes before labelText,
     * valueText and detailText, so positional calls must follow this sequence.
     */
    public CardButtonBinding(@NonNull CardView rootCard, FrameLayout frameContainer,
        ImageView iconImage, BLTextView actionButton, TextView labelText, TextView valueText,
        TextView detailText) {
        this.rootCard = rootCard;
        this.frameContainer = frameContainer;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailText = detailText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootCard;
    }

    @NonNull
    public static CardButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added with addView only when attachToParent is true;
        // with a null parent and true, addView throws a NullPointerException.
        View root = inflater.inflate(LayoutIds.cardButton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardButtonBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it holds exactly the ID that was
        // missing; for example, if the icon is absent the block exits there and the message names
        // IdRes.cardIcon, not any later ID.
        missingId:
        {
            id = IdRes.frameContainer;
            FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }
            id = IdRes.cardIcon;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            id = IdRes.actionButton;
            BLTextView actionButton = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = IdRes.labelText;
            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            // The view under IdRes.infoText is stored as valueText, and the one under
            // IdRes.hintText as detailText, so the field names do not match the resource IDs.
            id = IdRes.infoText;
            TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }
            id = IdRes.hintText;
            TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }
            // This cast expects the layout's root to be a CardView; any other root type throws a
            // ClassCastException.
            return new CardButtonBinding((CardView) rootView, frameContainer, iconImage,
                    actionButton, labelText, valueText, detailText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
