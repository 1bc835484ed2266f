/*
 * Wraps a view tree that the caller has already inflated, since only bind is offered here. The
 * tree is a LinearLayout root with five ImageViews, a LinearLayout and three TextViews. bind
 * checks nine child ids in order and returns only when every one resolves, so every field of the
 * result is non-null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.IdRes;

public final class LinearIconGridBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public final ImageView iconOne;

    public final ImageView iconTwo;

    public final ImageView iconThree;

    public final ImageView iconFour;

    public final ImageView iconFive;

    public final LinearLayout toolbarLayout;

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    public LinearIconGridBinding(LinearLayout rootLayout, ImageView iconOne, ImageView iconTwo,
            ImageView iconThree, ImageView iconFour, ImageView iconFive,
            LinearLayout toolbarLayout, TextView textOne, TextView textTwo, TextView textThree) {
        this.rootLayout = rootLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.toolbarLayout = toolbarLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Every lookup is cast to its field type, so a child with a matching id but another class
     * throws ClassCastException rather than being reported as missing. id is overwritten before
     * each lookup. For example, if the first four icons exist and iconFive does not, control
     * breaks out with id equal to IdRes.iconFive, and the exception names it.
     */
    public static LinearIconGridBinding bind(View rootView) {
        int id;
        missingId: {
            id = IdRes.iconOne;
            final ImageView iconOne = (ImageView) ViewBindings.findChildViewById(rootView,id);
            if (iconOne != null) {
                id = IdRes.iconTwo;
                final ImageView iconTwo = (ImageView) ViewBindings.findChildViewById(rootView,id);
                if (iconTwo != null) {
                    id = IdRes.iconThree;
                    final ImageView iconThree = (ImageView) ViewBindings.findChildViewById(rootView,id);
                    if (iconThree != null) {
                        id = IdRes.iconFour;
                        final ImageView iconFour = (ImageView) ViewBindings.findChildViewById(rootView,id);
                        if (iconFour != null) {
                            id = IdRes.iconFive;
                            final ImageView iconFive = (ImageView) ViewBindings.findChildViewById(rootView,id);
                            if (iconFive != null) {
                                id = IdRes.toolbarLayout;
                                final LinearLayout toolbarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,id);
                                if (toolbarLayout != null) {
                                    id = IdRes.textOne;
                                    final TextView textOne = (TextView) ViewBindings.findChildViewById(rootView,id);
                                    if (textOne != null) {
                                        // textTwo and textThree are looked up under
                                        // IdRes.titleText and IdRes.subtitleText, not ids named
                                        // after the fields, so the layout must define those ids.
                                        id = IdRes.titleText;
                                        final TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView,id);
                                        if (textTwo != null) {
                                            id = IdRes.subtitleText;
                                            final TextView textThree = (TextView) ViewBindings.findChildViewById(rootView,id);
                                            if (textThree != null) {
                                                // The root is cast only here, after all nine
                                                // children are found, so a root that is not a
                                                // LinearLayout throws ClassCastException at this
                                                // point.
                                                return new LinearIconGridBinding((LinearLayout) rootView,iconOne,iconTwo,iconThree,iconFour,iconFive,toolbarLayout,textOne,textTwo,textThree);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only through the break. getResourceName converts the int id into its readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
