/*
 * Collects the views of the loading_list layout into one object with nineteen child fields plus
 * the root. inflate builds the tree from LayoutIds.loading_list and hands its root to bind. bind
 * searches eighteen child IDs in a fixed order, casts the root to ConstraintLayout, and passes the
 * root twice to the constructor, so rootView and headerContainer refer to the same view. Either
 * every child is found and an instance is returned, or a NullPointerException names the first
 * missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import res.IdRes;
import res.LayoutIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LoadingListBinding implements ViewBinding {

    /**
     * Root of the inflated layout; bind stores the same object in headerContainer as well.
     */
    public final ConstraintLayout rootView;

    /**
     * The constructor maps parameter names to field names here: testStartFrame goes to frameOne
     * and testStartFrame2 to frameTwo, while testStartFrame3 keeps its name.
     */
    public final FrameLayout frameOne;
    public final FrameLayout frameTwo;
    public final FrameLayout testStartFrame3;
    public final ImageView startImage;
    public final ImageView startImage2;
    public final ImageView shareImage;
    /**
     * rowOne through rowFive receive infoContainer1 through infoContainer5 in order, which bind
     * finds under the IDs info_container1 to info_container5.
     */
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final LinearLayout rowFour;
    public final LinearLayout rowFive;
    /**
     * Not looked up by ID; bind passes the root layout here, so any change made through this field
     * changes the whole layout's root.
     */
    public final ConstraintLayout headerContainer;
    public final ProgressBar progressBar;
    public final RecyclerView listView;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;

    /**
     * Each argument is stored as is, with no null checks; bind passes only views it found, but
     * direct callers get no such check.
     */
    public LoadingListBinding(ConstraintLayout rootView, FrameLayout testStartFrame,
                              FrameLayout testStartFrame2, FrameLayout testStartFrame3,
                              ImageView startImage, ImageView startImage2, ImageView shareImage,
                              LinearLayout infoContainer1, LinearLayout infoContainer2,
                              LinearLayout infoContainer3, LinearLayout infoContainer4,
                              LinearLayout infoContainer5, ConstraintLayout headerContainer,
                              ProgressBar progressBar, RecyclerView listView,
                              TextView textOne, TextView textTwo, TextView textThree,
                              TextView textFour, TextView textFive) {
        this.rootView = rootView;
        this.frameOne = testStartFrame;
        this.frameTwo = testStartFrame2;
        this.testStartFrame3 = testStartFrame3;
        this.startImage = startImage;
        this.startImage2 = startImage2;
        this.shareImage = shareImage;
        this.rowOne = infoContainer1;
        this.rowTwo = infoContainer2;
        this.rowThree = infoContainer3;
        this.rowFour = infoContainer4;
        this.rowFive = infoContainer5;
        this.headerContainer = headerContainer;
        this.progressBar = progressBar;
        this.listView = listView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LoadingListBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attaching, leaving the caller to add getRoot to a
        // container.
        return inflate(inflater, null, false);
    }

    public static LoadingListBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params but never attaches during inflation; addView
        // attaches only when attachToParent is true, which requires parent to be non-null.
        View root = inflater.inflate(LayoutIds.loading_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoadingListBinding bind(View rootView) {
        int id;
        // Each step writes the ID into id before searching, so a break leaves id holding the first
        // missing one. For example, if info_container3 is absent, the message names
        // info_container3 and info_container4 onward are not searched.
        missingId:
        {
            id = IdRes.test_start_frame;
            FrameLayout testStartFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (testStartFrame == null) {
                break missingId;
            }

            id = IdRes.test_start_frame2;
            FrameLayout testStartFrame2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (testStartFrame2 == null) {
                break missingId;
            }

            id = IdRes.test_start_frame3;
            FrameLayout testStartFrame3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (testStartFrame3 == null) {
                break missingId;
            }

            id = IdRes.start_image;
            ImageView startImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (startImage == null) {
                break missingId;
            }

            id = IdRes.start_image2;
            ImageView startImage2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (startImage2 == null) {
                break missingId;
            }

            id = IdRes.share_image;
            ImageView shareImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (shareImage == null) {
                break missingId;
            }

            id = IdRes.info_container1;
            LinearLayout infoContainer1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (infoContainer1 == null) {
                break missingId;
            }

            id = IdRes.info_container2;
            LinearLayout infoContainer2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (infoContainer2 == null) {
                break missingId;
            }

            id = IdRes.info_container3;
            LinearLayout infoContainer3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (infoContainer3 == null) {
                break missingId;
            }

            id = IdRes.info_container4;
            LinearLayout infoContainer4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (infoContainer4 == null) {
                break missingId;
            }

            id = IdRes.info_container5;
            LinearLayout infoContainer5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (infoContainer5 == null) {
                break missingId;
            }

            // The root layout also serves as the header container.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            // The root cast above runs before this lookup, so a root that is not a
            // ConstraintLayout fails with ClassCastException even if all later children exist.
            id = IdRes.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = IdRes.list_view;
            RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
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

            id = IdRes.text_three;
            TextView textThree = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            id = IdRes.text_four;
            TextView textFour = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textFour == null) {
                break missingId;
            }

            id = IdRes.text_five;
            TextView textFive = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textFive == null) {
                break missingId;
            }

            // rootLayout fills two argument slots, once as the root and once as headerContainer.
            // The argument order must match the constructor's parameter order, since many
            // neighbouring parameters share a type and a swap would still compile.
            return new LoadingListBinding(rootLayout, testStartFrame, testStartFrame2,
                    testStartFrame3, startImage, startImage2, shareImage, infoContainer1,
                    infoContainer2, infoContainer3, infoContainer4, infoContainer5,
                    rootLayout, progressBar, listView, textOne, textTwo, textThree,
                    textFour, textFive);
        }
        // Reached only by a break; getResourceName converts the stored numeric ID into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
