/*
 * Inflates or wraps the player_screen layout and holds nineteen required views under a
 * RelativeLayout root, among them image and text views, a RecyclerView, a ProgressBar, a SeekBar
 * and several nested RelativeLayouts. Every creation path ends in bind, which resolves each child
 * once by id and hands them to the constructor, so the object is a fixed set of references with no
 * behaviour beyond getRoot. A single absent child makes the whole bind fail instead of returning a
 * partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import res.IdRes;
import res.LayoutIds;

public final class PlayerScreenBinding implements ViewBinding {
    public final RelativeLayout rootLayout;

    public final ImageView thumbImage;

    public final TextView titleText;

    public final ImageView leftIcon;

    public final TextView subtitleText;

    public final LinearLayout contentLayout;

    public final BLTextView actionButton;

    public final ImageView closeIcon;

    public final RecyclerView recyclerList;

    public final ProgressBar loadingBar;

    public final ImageView emptyIcon;

    public final TextView emptyText;

    public final View dividerView;

    public final RelativeLayout headerLayout;

    public final RelativeLayout footerLayout;

    public final TextView timeText;

    public final SeekBar progressSeekBar;

    public final RelativeLayout controlsLayout;

    public final TextView durationText;

    public final RelativeLayout overlayLayout;

    /**
     * Twenty references are stored in the order given. Because several parameters share a type,
     * such as five TextView and five RelativeLayout parameters including the root, swapping two
     * arguments still compiles but binds the wrong views.
     */
    public PlayerScreenBinding(RelativeLayout rootLayout, ImageView thumbImage, TextView titleText, ImageView leftIcon, TextView subtitleText, LinearLayout contentLayout, BLTextView actionButton, ImageView closeIcon, RecyclerView recyclerList, ProgressBar loadingBar, ImageView emptyIcon, TextView emptyText, View dividerView, RelativeLayout headerLayout, RelativeLayout footerLayout, TextView timeText, SeekBar progressSeekBar, RelativeLayout controlsLayout, TextView durationText, RelativeLayout overlayLayout) {
        this.rootLayout = rootLayout;
        this.thumbImage = thumbImage;
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.closeIcon = closeIcon;
        this.recyclerList = recyclerList;
        this.loadingBar = loadingBar;
        this.emptyIcon = emptyIcon;
        this.emptyText = emptyText;
        this.dividerView = dividerView;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.timeText = timeText;
        this.progressSeekBar = progressSeekBar;
        this.controlsLayout = controlsLayout;
        this.durationText = durationText;
        this.overlayLayout = overlayLayout;
    }

    /**
     * This shortcut inflates without a parent, so the root gets no layout parameters derived from
     * a parent and is left detached.
     */
    public static PlayerScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes attach as false and attaches afterwards with addView when asked. If
     * attachToParent is true, parent must be non-null or addView throws NullPointerException.
     */
    public static PlayerScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.player_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PlayerScreenBinding bind(View rootView) {
        int id;
        // The nineteen lookups run in the order of the constructor's parameters, and each one
        // overwrites id before it searches. A break therefore leaves id holding the first missing
        // view, and the views after it are never searched.
        missingId: {
            id = IdRes.thumb_image;
            ImageView thumbImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (thumbImage == null) {
                break missingId;
            }
            id = IdRes.title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = IdRes.left_icon;
            ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }
            id = IdRes.subtitle_text;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = IdRes.content_layout;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = IdRes.action_button;
            BLTextView actionButton = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = IdRes.close_icon;
            ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }
            id = IdRes.recycler_list;
            // A view of the wrong type behind an id is not reported as missing: the cast throws
            // ClassCastException, as it would here if recycler_list were not a RecyclerView.
            RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerList == null) {
                break missingId;
            }
            id = IdRes.loading_bar;
            ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }
            id = IdRes.empty_icon;
            ImageView emptyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (emptyIcon == null) {
                break missingId;
            }
            id = IdRes.empty_text;
            TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }
            // The divider is looked up by player_divider, which differs from its field name, and
            // it is held as a plain View, so any view type is accepted.
            id = IdRes.player_divider;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }
            id = IdRes.header_layout;
            RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            id = IdRes.footer_layout;
            RelativeLayout footerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            id = IdRes.time_text;
            TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            id = IdRes.progress_seek_bar;
            SeekBar progressSeekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (progressSeekBar == null) {
                break missingId;
            }
            id = IdRes.controls_layout;
            RelativeLayout controlsLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (controlsLayout == null) {
                break missingId;
            }
            id = IdRes.duration_text;
            TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }
            id = IdRes.overlay_layout;
            RelativeLayout overlayLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (overlayLayout == null) {
                break missingId;
            }
            // The root is cast to RelativeLayout only after every child is found, so a root of
            // another type throws ClassCastException at this point.
            return new PlayerScreenBinding((RelativeLayout) rootView, thumbImage, titleText, leftIcon, subtitleText, contentLayout, actionButton, closeIcon, recyclerList, loadingBar, emptyIcon, emptyText, dividerView, headerLayout, footerLayout, timeText, progressSeekBar, controlsLayout, durationText, overlayLayout);
        }
        // getResourceName gives the full package:type/entry name of the missing id for the
        // message. An id these resources do not know would instead throw
        // Resources.NotFoundException here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same RelativeLayout that bind received.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
