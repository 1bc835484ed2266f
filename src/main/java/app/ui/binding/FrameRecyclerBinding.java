/*
 * Binds the frameRecycler layout, whose FrameLayout root contains a FrameLayout, a RecyclerView,
 * two TextViews and a BLTextView. The views come either from inflate or inflateAndAttach, which
 * inflate LayoutIds.frameRecycler and call bind, or from bind called on an existing tree. bind
 * checks five child ids in order and throws on the first absent one, so every field of a built
 * instance is set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import res.IdRes;
import res.LayoutIds;

public final class FrameRecyclerBinding implements ViewBinding {
    public final FrameLayout rootFrame;

    public final FrameLayout leftFrame;

    /**
     * Holds the root view again, the same object as rootFrame, not a separate child.
     */
    public final FrameLayout frameView;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public final BLTextView actionButton;

    public final TextView footerText;

    public FrameRecyclerBinding(FrameLayout rootFrame, FrameLayout leftFrame,
            FrameLayout frameView, RecyclerView recyclerView, TextView titleText,
            BLTextView actionButton, TextView footerText) {
        this.rootFrame = rootFrame;
        this.leftFrame = leftFrame;
        this.frameView = frameView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.footerText = footerText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootFrame;
    }

    public static FrameRecyclerBinding inflate(LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    public static FrameRecyclerBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false as attachToRoot keeps the returned view as the layout's root, so bind
        // receives the FrameLayout. Attaching is done by addView, which needs a non-null parent.
        final View root = inflater.inflate(LayoutIds.frameRecycler,parent,false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only leftFrame is checked before frameView is taken from the root, so a root of another type
     * fails with ClassCastException only after leftFrame was found. The recycler is looked up
     * under IdRes.itemRecycler and stored as recyclerView, and a missing one reports that id's
     * resource name.
     */
    public static FrameRecyclerBinding bind(View rootView) {
        int id;
        missingId: {
            id = IdRes.leftFrame;
            final FrameLayout leftFrame = (FrameLayout) ViewBindings.findChildViewById(rootView,id);
            if (leftFrame != null) {
                final FrameLayout frameView = (FrameLayout) rootView;
                id = IdRes.itemRecycler;
                final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView,id);
                if (recyclerView != null) {
                    id = IdRes.titleText;
                    final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView,id);
                    if (titleText != null) {
                        id = IdRes.actionButton;
                        final BLTextView actionButton = (BLTextView) ViewBindings.findChildViewById(rootView,id);
                        if (actionButton != null) {
                            id = IdRes.footerText;
                            final TextView footerText = (TextView) ViewBindings.findChildViewById(rootView,id);
                            if (footerText != null) {
                                return new FrameRecyclerBinding((FrameLayout) rootView,leftFrame,frameView,recyclerView,titleText,actionButton,footerText);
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
