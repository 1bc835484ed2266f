/*
 * Inflates or wraps the header item layout, rooted at a LinearLayoutCompat, and resolves seven
 * required children: two image views, a frame, a linear layout and three text views. The inflate
 * overloads build the view tree and pass it to bind. bind searches for the children in a fixed
 * order and stops at the first one absent, throwing with its resource name. Otherwise it casts the
 * root and returns a binding whose fields are all non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

import jb.IdRes;
import jb.LayoutIds;

public final class HeaderItemBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;

    /**
     * Fields are declared in a different order from the constructor parameters; only the
     * constructor order matters to bind.
     */
    public final AppCompatImageView arrowView;
    public final FrameLayout containerLayout;
    public final AppCompatImageView iconView;
    public final BLTextView subtitleView;
    public final BLTextView titleView;
    public final TextView countText;
    public final BLLinearLayout footerLayout;

    /**
     * Each argument is stored unchanged. The two AppCompatImageView and two BLTextView parameters
     * can be swapped without a compile error, so bind must pass them in exactly this order.
     */
    public HeaderItemBinding(
            LinearLayoutCompat rootView,
            AppCompatImageView iconView,
            BLTextView titleView,
            FrameLayout containerLayout,
            AppCompatImageView arrowView,
            BLTextView subtitleView,
            TextView countText,
            BLLinearLayout footerLayout) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.containerLayout = containerLayout;
        this.arrowView = arrowView;
        this.subtitleView = subtitleView;
        this.countText = countText;
        this.footerLayout = footerLayout;
    }

    /**
     * Same as inflating with no parent: the root is returned unattached and is inflated without
     * parent-supplied layout params.
     */
    public static HeaderItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it
     * directly.
     */
    public static HeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(LayoutIds.headerItem, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static HeaderItemBinding bind(View rootView) {
        int viewId;
        // Each nested level runs only after the previous view was found, so exactly one id reaches
        // the throw. If the title is missing, viewId is headerTitle, and the container, arrow,
        // subtitle, count and footer are never searched.
        AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, IdRes.headerIcon);
        if (iconView == null) {
            viewId = IdRes.headerIcon;
        } else {
            BLTextView titleView = ViewBindings.findChildViewById(rootView, IdRes.headerTitle);
            if (titleView == null) {
                viewId = IdRes.headerTitle;
            } else {
                // Each result is assigned to a typed local, so a view found under the id but of
                // another class fails with ClassCastException here, not with the missing-view
                // error.
                FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, IdRes.headerContainer);
                if (containerLayout == null) {
                    viewId = IdRes.headerContainer;
                } else {
                    AppCompatImageView arrowView = ViewBindings.findChildViewById(rootView, IdRes.headerArrow);
                    if (arrowView == null) {
                        viewId = IdRes.headerArrow;
                    } else {
                        BLTextView subtitleView = ViewBindings.findChildViewById(rootView, IdRes.headerSubtitle);
                        if (subtitleView == null) {
                            viewId = IdRes.headerSubtitle;
                        } else {
                            TextView countText = ViewBindings.findChildViewById(rootView, IdRes.headerCount);
                            if (countText == null) {
                                viewId = IdRes.headerCount;
                            } else {
                                BLLinearLayout footerLayout = ViewBindings.findChildViewById(rootView, IdRes.headerFooter);
                                if (footerLayout == null) {
                                    viewId = IdRes.headerFooter;
                                } else {
                                    // The root is cast last, so a root that is not a
                                    // LinearLayoutCompat throws ClassCastException only after all
                                    // seven lookups succeed.
                                    return new HeaderItemBinding(
                                            (LinearLayoutCompat) rootView,
                                            iconView,
                                            titleView,
                                            containerLayout,
                                            arrowView,
                                            subtitleView,
                                            countText,
                                            footerLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing numeric id into its resource name, so the message
        // names the view instead of printing a raw integer.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Narrows the ViewBinding root type to LinearLayoutCompat, so callers get the concrete layout
     * without casting.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
