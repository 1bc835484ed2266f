/*
 * Exposes the views of the coordinatorList layout as typed public fields, so callers avoid
 * repeated findViewById calls. inflate and inflateAndAttach create the view tree from
 * LayoutIds.coordinatorList and hand it to bind, which can also be used on its own for a tree
 * inflated elsewhere. bind resolves twelve child ids one after another and returns a binding only
 * when all of them exist; otherwise it throws, naming the first missing id. The root
 * CoordinatorLayout is stored twice, as rootView and as coordinatorView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.IdRes;
import res.LayoutIds;

public final class CoordinatorListBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final RecyclerView recyclerView;

    public final TextView titleView;

    public final View dividerView;

    public final LinearLayout headerLayout;

    public final TextView summaryView;

    public final LinearLayout footerLayout;

    public final RecyclerView listView;

    /**
     * Refers to the same object as rootView, because bind casts the root view itself into this
     * slot rather than looking up a child.
     */
    public final CoordinatorLayout coordinatorView;

    public final ImageView imageView;

    public final FrameLayout contentFrame;

    public final TextView captionText;

    public final TextView badgeText;

    public final RelativeLayout bottomLayout;

    public CoordinatorListBinding(CoordinatorLayout rootView, RecyclerView recyclerView,
            TextView titleView, View dividerView, LinearLayout headerLayout,
            TextView summaryView, LinearLayout footerLayout, RecyclerView listView,
            CoordinatorLayout coordinatorView, ImageView imageView, FrameLayout contentFrame,
            TextView captionText, TextView badgeText, RelativeLayout bottomLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.headerLayout = headerLayout;
        this.summaryView = summaryView;
        this.footerLayout = footerLayout;
        this.listView = listView;
        this.coordinatorView = coordinatorView;
        this.imageView = imageView;
        this.contentFrame = contentFrame;
        this.captionText = captionText;
        this.badgeText = badgeText;
        this.bottomLayout = bottomLayout;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a detached tree. With no parent given, LayoutInflater has no container from which to
     * generate layout parameters for the root, so the root gets none until it is added somewhere.
     */
    public static CoordinatorListBinding inflate(LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    public static CoordinatorListBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so parent only supplies layout
        // parameters and the returned view is the layout's own root rather than parent. The
        // explicit addView below does the attaching, which means parent must be non-null whenever
        // attachToParent is true.
        final View root = inflater.inflate(LayoutIds.coordinatorList,parent,false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches the views below rootView by id and casts the result to the field's
     * type, so a view with the right id but a different class throws ClassCastException instead of
     * reaching the null check. id always holds the id of the lookup in progress. For example, a
     * missing captionText breaks out with IdRes.captionText, even though the nine lookups before
     * it succeeded.
     */
    public static CoordinatorListBinding bind(View rootView) {
        int id;
        missingId: {
            id = IdRes.recyclerView;
            final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView,id);
            if (recyclerView != null) {
                id = IdRes.titleView;
                final TextView titleView = (TextView) ViewBindings.findChildViewById(rootView,id);
                if (titleView != null) {
                    id = IdRes.dividerView;
                    final View dividerView = ViewBindings.findChildViewById(rootView,id);
                    if (dividerView != null) {
                        id = IdRes.headerLayout;
                        final LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,id);
                        if (headerLayout != null) {
                            id = IdRes.summaryView;
                            final TextView summaryView = (TextView) ViewBindings.findChildViewById(rootView,id);
                            if (summaryView != null) {
                                id = IdRes.footerLayout;
                                final LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,id);
                                if (footerLayout != null) {
                                    id = IdRes.listView;
                                    final RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView,id);
                                    if (listView != null) {
                                        // Taken from rootView itself, so no null check follows and
                                        // id is left unchanged. If rootView is not a
                                        // CoordinatorLayout, this cast throws ClassCastException
                                        // before any later lookup runs.
                                        final CoordinatorLayout coordinatorView = (CoordinatorLayout) rootView;
                                        id = IdRes.imageView;
                                        final ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView,id);
                                        if (imageView != null) {
                                            id = IdRes.contentFrame;
                                            final FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView,id);
                                            if (contentFrame != null) {
                                                id = IdRes.captionText;
                                                final TextView captionText = (TextView) ViewBindings.findChildViewById(rootView,id);
                                                if (captionText != null) {
                                                    id = IdRes.badgeText;
                                                    final TextView badgeText = (TextView) ViewBindings.findChildViewById(rootView,id);
                                                    if (badgeText != null) {
                                                        id = IdRes.bottomLayout;
                                                        final RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView,id);
                                                        if (bottomLayout != null) {
                                                            return new CoordinatorListBinding((CoordinatorLayout) rootView,recyclerView,titleView,dividerView,headerLayout,summaryView,footerLayout,listView,coordinatorView,imageView,contentFrame,captionText,badgeText,bottomLayout);
                                                        }
                                                    }
                                                }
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
        // Reached only through the break, since every successful path returns earlier.
        // getResourceName turns the numeric id into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
