/*
 * Inflates or wraps the item_row layout and caches seven views: the LinearLayout root plus six
 * children found by id, which callers reach through public final fields instead of repeated
 * lookups. Both inflate and bind end in bind, which checks the children in a fixed order and
 * throws on the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;

import res.IdRes;
import res.LayoutIds;

public final class ItemRowBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public final BLImageView idImgChoose;

    public final AppCompatImageView idImgLoad;

    public final BLLinearLayout actionRow;

    public final TextView titleText;

    public final TextView subtitleText;

    public final AppCompatImageView idXiala;

    /**
     * Parameters map to fields in order: backgroundImage goes to idImgChoose, iconView to
     * idImgLoad and arrowIcon to idXiala, while the others keep their names.
     */
    public ItemRowBinding(LinearLayout rootLayout, BLImageView backgroundImage, AppCompatImageView iconView, BLLinearLayout actionRow, TextView titleText, TextView subtitleText, AppCompatImageView arrowIcon) {
        this.rootLayout = rootLayout;
        this.idImgChoose = backgroundImage;
        this.idImgLoad = iconView;
        this.actionRow = actionRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.idXiala = arrowIcon;
    }

    /**
     * The layout is always inflated with attach set to false, so the parent only supplies layout
     * parameters for the root, and addView attaches it afterwards when asked. If attachToParent is
     * true and parent is null, addView throws NullPointerException.
     */
    public static ItemRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.item_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRowBinding bind(View rootView) {
        int id;
        // A failed lookup jumps past the return with id still holding the missing view's id. For
        // example, if row_icon is absent, id stays IdRes.row_icon and the error names that
        // resource, while the background_image already found is discarded.
        missingId: {
            id = IdRes.background_image;
            BLImageView backgroundImage = (BLImageView) ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }
            id = IdRes.row_icon;
            AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = IdRes.action_row;
            BLLinearLayout actionRow = (BLLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (actionRow == null) {
                break missingId;
            }
            id = IdRes.row_title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = IdRes.row_subtitle;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = IdRes.arrow_icon;
            AppCompatImageView arrowIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }
            return new ItemRowBinding((LinearLayout) rootView, backgroundImage, iconView, actionRow, titleText, subtitleText, arrowIcon);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message, and throws Resources.NotFoundException instead if these resources do not know
        // the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
