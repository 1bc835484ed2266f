/*
 * Inflates or wraps the pager_screen layout and holds a FrameLayout root with nine required
 * children: a frame container, three LinearLayoutCompat tab groups, two BLTextView labels, a plain
 * View divider, a ViewPager2 and a bottom LinearLayout. The inflate overloads lead into bind,
 * which looks up each child once by id and stores it in a public final field, so callers can use
 * the views without searching again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.noober.background.view.BLTextView;

import res.IdRes;
import res.LayoutIds;

public final class PagerScreenBinding implements ViewBinding {
    public final FrameLayout rootLayout;

    public final FrameLayout frameContainer;

    public final LinearLayoutCompat firstTabs;

    public final LinearLayoutCompat secondTabs;

    public final LinearLayoutCompat thirdTabs;

    public final BLTextView firstLabel;

    public final BLTextView secondLabel;

    public final View dividerView;

    public final ViewPager2 pager;

    public final LinearLayout bottomBar;

    /**
     * Arguments are stored as given without checks. bind passes only non-null children, but a
     * direct caller may pass anything.
     */
    public PagerScreenBinding(FrameLayout rootLayout, FrameLayout frameContainer, LinearLayoutCompat firstTabs, LinearLayoutCompat secondTabs, LinearLayoutCompat thirdTabs, BLTextView firstLabel, BLTextView secondLabel, View dividerView, ViewPager2 pager, LinearLayout bottomBar) {
        this.rootLayout = rootLayout;
        this.frameContainer = frameContainer;
        this.firstTabs = firstTabs;
        this.secondTabs = secondTabs;
        this.thirdTabs = thirdTabs;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.dividerView = dividerView;
        this.pager = pager;
        this.bottomBar = bottomBar;
    }

    public static PagerScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to inflate with attach set to false, so the root's layout parameters
     * come from the parent's type. addView then adds the root when attachToParent is true, and in
     * that case parent must not be null.
     */
    public static PagerScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.pager_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PagerScreenBinding bind(View rootView) {
        int id;
        // Nine lookups run in field order and stop at the first miss. If the first eight are found
        // and bottom_bar is absent, id still equals IdRes.bottom_bar when the block is left, and
        // the message names that resource.
        missingId: {
            id = IdRes.frame_container;
            FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }
            id = IdRes.first_tabs;
            LinearLayoutCompat firstTabs = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (firstTabs == null) {
                break missingId;
            }
            id = IdRes.second_tabs;
            LinearLayoutCompat secondTabs = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (secondTabs == null) {
                break missingId;
            }
            id = IdRes.third_tabs;
            LinearLayoutCompat thirdTabs = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (thirdTabs == null) {
                break missingId;
            }
            id = IdRes.first_label;
            BLTextView firstLabel = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }
            id = IdRes.second_label;
            BLTextView secondLabel = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }
            id = IdRes.divider_view;
            // The divider is kept as a plain View, so no cast applies and any view type with this
            // id is accepted.
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }
            id = IdRes.pager;
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }
            id = IdRes.bottom_bar;
            LinearLayout bottomBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }
            // The root is cast to FrameLayout only here, so a root of another type throws
            // ClassCastException after all children were found.
            return new PagerScreenBinding((FrameLayout) rootView, frameContainer, firstTabs, secondTabs, thirdTabs, firstLabel, secondLabel, dividerView, pager, bottomBar);
        }
        // This is reached only through a break, and the resource name replaces the raw integer in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
