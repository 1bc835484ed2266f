/*
 * Binds the linearCircularProgress layout, a LinearLayout root with a CircularProgressBar, a
 * FrameLayout, two ImageViews, a RecyclerView, a BLTextView and a divider View. inflate and
 * inflateAndAttach inflate the layout and pass the root to bind, which can also wrap a tree
 * inflated elsewhere. bind resolves seven child ids in a fixed order and returns only when all of
 * them exist; otherwise it throws with the name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.noober.background.view.BLTextView;

import res.IdRes;
import res.LayoutIds;

public final class LinearCircularProgressBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public final CircularProgressBar progressBar;

    public final FrameLayout frameLayout;

    public final ImageView startIcon;

    public final ImageView endIcon;

    /**
     * Same object as rootLayout, because bind stores the root view here rather than a looked-up
     * child.
     */
    public final LinearLayout innerLayout;

    public final RecyclerView recyclerView;

    public final BLTextView actionButton;

    public final View dividerView;

    public LinearCircularProgressBinding(LinearLayout rootLayout,
            CircularProgressBar progressBar, FrameLayout frameLayout, ImageView startIcon,
            ImageView endIcon, LinearLayout innerLayout, RecyclerView recyclerView,
            BLTextView actionButton, View dividerView) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.frameLayout = frameLayout;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.innerLayout = innerLayout;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.dividerView = dividerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static LinearCircularProgressBinding inflate(LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    public static LinearCircularProgressBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the result is the layout's root, not parent. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        final View root = inflater.inflate(LayoutIds.linearCircularProgress,parent,false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The id variable records the lookup in progress, so a failure after the labelled block names
     * it. For example, with the progress bar, the frame and both icons present but no
     * itemRecycler, the message carries the name of IdRes.itemRecycler. Each found view is cast to
     * its field type, so a view of another class under the same id throws ClassCastException
     * rather than being reported as missing.
     */
    public static LinearCircularProgressBinding bind(View rootView) {
        int id;
        missingId: {
            id = IdRes.circularProgress;
            final CircularProgressBar progressBar = (CircularProgressBar) ViewBindings.findChildViewById(rootView,id);
            if (progressBar != null) {
                id = IdRes.progressFrame;
                final FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView,id);
                if (frameLayout != null) {
                    id = IdRes.startIcon;
                    final ImageView startIcon = (ImageView) ViewBindings.findChildViewById(rootView,id);
                    if (startIcon != null) {
                        id = IdRes.endIcon;
                        final ImageView endIcon = (ImageView) ViewBindings.findChildViewById(rootView,id);
                        if (endIcon != null) {
                            // The root cast sits between the endIcon and itemRecycler lookups, so
                            // a root that is not a LinearLayout throws ClassCastException only
                            // once the first four children are found.
                            final LinearLayout innerLayout = (LinearLayout) rootView;
                            id = IdRes.itemRecycler;
                            final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView,id);
                            if (recyclerView != null) {
                                // actionButton comes from IdRes.submitButton and dividerView from
                                // IdRes.bottomDivider, so those ids, not the field names, are what
                                // the layout must define.
                                id = IdRes.submitButton;
                                final BLTextView actionButton = (BLTextView) ViewBindings.findChildViewById(rootView,id);
                                if (actionButton != null) {
                                    id = IdRes.bottomDivider;
                                    final View dividerView = ViewBindings.findChildViewById(rootView,id);
                                    if (dividerView != null) {
                                        return new LinearCircularProgressBinding((LinearLayout) rootView,progressBar,frameLayout,startIcon,endIcon,innerLayout,recyclerView,actionButton,dividerView);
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
