/*
 * Inflates or wraps the frame item layout, whose root is a FrameLayout, and resolves three
 * required children: an icon, a badge layout and a label. inflate hands the new tree to bind. bind
 * casts the root, checks the children in order, and either returns a binding with every field set
 * or throws with the resource name of the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

import jb.IdRes;
import jb.LayoutIds;

public final class FrameItemBinding implements ViewBinding {
    public final FrameLayout rootView;

    /**
     * Holds the same FrameLayout object as rootView, because bind passes the cast root for both
     * parameters.
     */
    public final FrameLayout frameView;
    public final AppCompatImageView iconView;
    public final BLLinearLayout badgeLayout;
    public final BLTextView labelText;

    public FrameItemBinding(
            FrameLayout rootView,
            FrameLayout frameView,
            AppCompatImageView iconView,
            BLLinearLayout badgeLayout,
            BLTextView labelText) {
        this.rootView = rootView;
        this.frameView = frameView;
        this.iconView = iconView;
        this.badgeLayout = badgeLayout;
        this.labelText = labelText;
    }

    public static FrameItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent only supplies layout params during inflation, and attaching is a separate addView.
     * That step needs a non-null parent whenever attachToParent is true.
     */
    public static FrameItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(LayoutIds.frameItem, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static FrameItemBinding bind(View rootView) {
        int viewId;
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // even when children are also missing.
        FrameLayout frameView = (FrameLayout) rootView;
        AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, IdRes.entryIcon);
        if (iconView == null) {
            viewId = IdRes.entryIcon;
        } else {
            // The same badgeLayout id is also resolved by ToolbarBinding for its action layout, so
            // renaming it affects both layouts.
            BLLinearLayout badgeLayout = ViewBindings.findChildViewById(rootView, IdRes.badgeLayout);
            if (badgeLayout == null) {
                viewId = IdRes.badgeLayout;
            } else {
                BLTextView labelText = ViewBindings.findChildViewById(rootView, IdRes.entryLabel);
                if (labelText == null) {
                    viewId = IdRes.entryLabel;
                } else {
                    return new FrameItemBinding(frameView, frameView, iconView, badgeLayout, labelText);
                }
            }
        }
        // Reached only when a lookup returned null, with viewId holding that lookup's id;
        // getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
