/*
 * Binds the icon_text layout. inflate builds the view tree from LayoutIds.icon_text, and bind
 * looks up five required children and returns an instance holding them under typed fields. Only
 * the three-argument inflate exists in this class, so callers always choose a parent and whether
 * to attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.noober.background.view.BLImageView;

import res.IdRes;
import res.LayoutIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class IconTextBinding implements ViewBinding {

    public final LinearLayout rootView;

    /**
     * The constructor stores its backIcon argument, which bind finds under item_back_icon, in this
     * field.
     */
    public final AppCompatImageView badgeIcon;
    /**
     * Holds the view passed in as locationMarker, which bind finds under location_marker.
     */
    public final BLImageView photoImage;
    public final TextView bookNameText;
    public final TextView keywordText;
    public final TextView actionText;

    public IconTextBinding(LinearLayout rootView, AppCompatImageView backIcon,
                           BLImageView locationMarker, TextView bookNameText,
                           TextView keywordText, TextView actionText) {
        this.rootView = rootView;
        this.badgeIcon = backIcon;
        this.photoImage = locationMarker;
        this.bookNameText = bookNameText;
        this.keywordText = keywordText;
        this.actionText = actionText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static IconTextBinding inflate(LayoutInflater inflater,
                                          ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only for layout params; addView attaches when attachToParent is
        // true, which fails with NullPointerException if parent is null.
        View root = inflater.inflate(LayoutIds.icon_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IconTextBinding bind(View rootView) {
        int id;
        // Lookups run in a fixed order with id updated first, so the thrown message names the
        // first missing view. For example, with item_back_icon and location_marker present but
        // book_name_text absent, the message names book_name_text.
        missingId:
        {
            id = IdRes.item_back_icon;
            AppCompatImageView backIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = IdRes.location_marker;
            BLImageView locationMarker = (BLImageView) ViewBindings.findChildViewById(rootView, id);
            if (locationMarker == null) {
                break missingId;
            }

            id = IdRes.book_name_text;
            TextView bookNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bookNameText == null) {
                break missingId;
            }

            id = IdRes.keyword_text;
            TextView keywordText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (keywordText == null) {
                break missingId;
            }

            id = IdRes.action_text;
            TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all five children were found, so a
            // different root type throws ClassCastException here.
            return new IconTextBinding((LinearLayout) rootView, backIcon, locationMarker,
                    bookNameText, keywordText, actionText);
        }
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
