/*
 * Binds the linearRecycler layout, a LinearLayout root with a FrameLayout, an inner LinearLayout,
 * a RecyclerView, a BLTextView and three TextViews. inflate and inflateAndAttach inflate
 * LayoutIds.linearRecycler and pass the root to bind, which also works on a tree inflated
 * elsewhere. bind checks seven child ids in order and returns only when all of them exist;
 * otherwise it throws, naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import res.IdRes;
import res.LayoutIds;

public final class LinearRecyclerBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public final FrameLayout frameLayout;

    public final LinearLayout sectionLayout;

    /**
     * Same object as rootLayout, because bind puts the root view in this slot instead of looking
     * up a child.
     */
    public final LinearLayout containerLayout;

    public final RecyclerView recyclerView;

    public final BLTextView actionButton;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView footerText;

    public LinearRecyclerBinding(LinearLayout rootLayout, FrameLayout frameLayout,
            LinearLayout sectionLayout, LinearLayout containerLayout, RecyclerView recyclerView,
            BLTextView actionButton, TextView titleText, TextView subtitleText,
            TextView footerText) {
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.sectionLayout = sectionLayout;
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static LinearRecyclerBinding inflate(LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    public static LinearRecyclerBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the returned view is the layout root, which is what bind must
        // receive. Attaching is left to addView, so parent must be non-null whenever
        // attachToParent is true.
        final View root = inflater.inflate(LayoutIds.linearRecycler,parent,false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id tracks the lookup in progress, so the exception after the labelled block names it. For
     * example, if leftFrame, sectionLayout and itemRecycler are found but confirmButton is not,
     * the message carries the name of IdRes.confirmButton. Each result is cast to its field type,
     * so a child of a different class under the same id throws ClassCastException instead.
     */
    public static LinearRecyclerBinding bind(View rootView) {
        int id;
        missingId: {
            id = IdRes.leftFrame;
            final FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView,id);
            if (frameLayout != null) {
                id = IdRes.sectionLayout;
                final LinearLayout sectionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,id);
                if (sectionLayout != null) {
                    // The root cast comes after the first two lookups, so a root that is not a
                    // LinearLayout throws ClassCastException only once leftFrame and sectionLayout
                    // are found.
                    final LinearLayout containerLayout = (LinearLayout) rootView;
                    id = IdRes.itemRecycler;
                    final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView,id);
                    if (recyclerView != null) {
                        // actionButton is stored from IdRes.confirmButton and frameLayout from
                        // IdRes.leftFrame, so those ids, not the field names, are what the layout
                        // must define.
                        id = IdRes.confirmButton;
                        final BLTextView actionButton = (BLTextView) ViewBindings.findChildViewById(rootView,id);
                        if (actionButton != null) {
                            id = IdRes.titleText;
                            final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView,id);
                            if (titleText != null) {
                                id = IdRes.subtitleText;
                                final TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView,id);
                                if (subtitleText != null) {
                                    id = IdRes.footerText;
                                    final TextView footerText = (TextView) ViewBindings.findChildViewById(rootView,id);
                                    if (footerText != null) {
                                        return new LinearRecyclerBinding((LinearLayout) rootView,frameLayout,sectionLayout,containerLayout,recyclerView,actionButton,titleText,subtitleText,footerText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
