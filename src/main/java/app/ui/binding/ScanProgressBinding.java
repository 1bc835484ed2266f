/*
 * Gives typed access to the scan-progress layout: a ConstraintLayout root with a badge image, left
 * and right icons, a ProgressBar, a BLTextView action button and four TextViews. Both inflate
 * overloads build LayoutIds.scanProgress and pass the root to bind, which looks up nine children
 * in a fixed order and throws a NullPointerException naming the first missing ID. A holder is
 * built only after every lookup has succeeded, so no field of a returned holder is null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLTextView;

import res.IdRes;
import res.LayoutIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ScanProgressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public final ProgressBar progressBar;

    public final AppCompatImageView rightIcon;

    public final AppCompatImageView badgeImage;

    public final AppCompatImageView leftIcon;

    public final BLTextView actionButton;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView statusText;

    public final TextView footerText;

    /**
     * The parameters follow the lookup order in bind (badge, title, subtitle, left icon, right
     * icon, progress bar, status, action, footer), not the field order, so positional calls must
     * use this sequence.
     */
    public ScanProgressBinding(@NonNull ConstraintLayout rootLayout,
        AppCompatImageView badgeImage, TextView titleText, TextView subtitleText,
        AppCompatImageView leftIcon, AppCompatImageView rightIcon, ProgressBar progressBar,
        TextView statusText, BLTextView actionButton, TextView footerText) {
        this.rootLayout = rootLayout;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.actionButton = actionButton;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ScanProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScanProgressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for it, while attaching is left to
        // the addView call below; parent must be non-null if attachToParent is true.
        View root = inflater.inflate(LayoutIds.scanProgress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScanProgressBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = IdRes.badgeImage;
            AppCompatImageView badgeImage =
                    (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }
            // The text and button views use scan-prefixed IDs such as IdRes.scanTitleText and
            // IdRes.scanActionButton, while the icons and the progress bar use unprefixed ones
            // such as IdRes.leftIcon and IdRes.progressBar.
            id = IdRes.scanTitleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = IdRes.scanSubtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = IdRes.leftIcon;
            AppCompatImageView leftIcon =
                    (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }
            id = IdRes.rightIcon;
            AppCompatImageView rightIcon =
                    (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }
            // Example: with the badge, both texts and both icons present but no IdRes.progressBar
            // child, five lookups succeed, the block exits here, the status view and later views
            // are never searched, and the message names IdRes.progressBar.
            id = IdRes.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = IdRes.scanStatusText;
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            id = IdRes.scanActionButton;
            // Cast to BLTextView, so a plain TextView under IdRes.scanActionButton gives a
            // ClassCastException rather than the missing-ID exception.
            BLTextView actionButton = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = IdRes.scanFooterText;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            return new ScanProgressBinding((ConstraintLayout) rootView, badgeImage, titleText,
                    subtitleText, leftIcon, rightIcon, progressBar, statusText, actionButton,
                    footerText);
        }
        // Reached only through a break, so id is the one missing ID; its resource name, not the
        // raw integer, goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
