/*
 * Binds one row of a list. bind takes an already-inflated row view, looks up six required children
 * by id from res.IdRes in a fixed order, and returns a holder with final references to them. This
 * class has no inflate method, so callers inflate the row layout themselves and pass its root in.
 * If any child is missing, bind throws a NullPointerException naming the first absent id.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import res.IdRes;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binds one row of the large-file list (card_video): thumbnail with a play badge, name, size and a
 * selector inside its click frame.
 */
public final class CardVideoBinding implements ViewBinding {

    /**
     * The row's root; bind casts the passed view to LinearLayout, so the row layout must have one
     * at its top.
     */
    public final LinearLayout rootView;

    public final ImageView ivPlay;
    public final ImageView iconOne;
    public final TextView textOne;
    public final TextView textTwo;
    public final ImageView iconThree;
    public final FrameLayout frame;

    public CardVideoBinding(LinearLayout rootView, ImageView ivPlay, ImageView iconOne,
                            TextView textOne, TextView textTwo, ImageView iconThree, FrameLayout frame) {
        this.rootView = rootView;
        this.ivPlay = ivPlay;
        this.iconOne = iconOne;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.iconThree = iconThree;
        this.frame = frame;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CardVideoBinding bind(View rootView) {
        int id;
        missingId:
        {
            // Each lookup searches below rootView; this order decides which id is reported when
            // several views are missing.
            id = IdRes.iv_play;
            ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = IdRes.icon_one;
            ImageView iconOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconOne == null) {
                break missingId;
            }

            id = IdRes.text_one;
            TextView textOne = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = IdRes.text_two;
            TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            id = IdRes.icon_three;
            ImageView iconThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconThree == null) {
                break missingId;
            }

            id = IdRes.frame;
            FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            // Reached only when all six lookups returned views.
            return new CardVideoBinding((LinearLayout) rootView, ivPlay, iconOne, textOne, textTwo,
                    iconThree, frame);
        }
        // id holds the last lookup tried. For example, it is icon_three if the first four views
        // were found.
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
