/*
 * Inflates or wraps the toolbar layout, a ConstraintLayout root, and resolves ten required
 * children into final fields: seven image views, an action layout, a label and a caption. The
 * inflate overloads pass the view tree to bind. bind checks each child in a fixed nested order and
 * throws with the resource name of the first absent id. When all ten are found, it casts the root
 * and returns a binding whose fields are all non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

import jb.IdRes;
import jb.LayoutIds;

public final class ToolbarBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageView closeIcon;
    /**
     * Resolved by the badgeLayout id, which FrameItemBinding also resolves, so that id must keep
     * naming a BLLinearLayout in both layouts.
     */
    public final BLLinearLayout actionLayout;
    public final AppCompatImageView startIcon;
    public final AppCompatImageView endIcon;
    public final AppCompatImageView trailingIcon;
    public final AppCompatImageView leadingIcon;
    public final AppCompatImageView overflowIcon;
    /**
     * Resolved by the cardCaption id, which CardItemBinding also uses for its subtitle view.
     */
    public final TextView captionText;
    public final BLTextView labelView;
    public final AppCompatImageView menuIcon;

    /**
     * Seven of the parameters are AppCompatImageView, so swapping two icons compiles silently.
     * bind's argument list must follow this order: start, end, action layout, leading, trailing,
     * close, menu, overflow, label, caption.
     */
    public ToolbarBinding(
            ConstraintLayout rootView,
            AppCompatImageView startIcon,
            AppCompatImageView endIcon,
            BLLinearLayout actionLayout,
            AppCompatImageView leadingIcon,
            AppCompatImageView trailingIcon,
            AppCompatImageView closeIcon,
            AppCompatImageView menuIcon,
            AppCompatImageView overflowIcon,
            BLTextView labelView,
            TextView captionText) {
        // Arguments are stored as given, without null checks; non-null fields come only from bind.
        this.rootView = rootView;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.actionLayout = actionLayout;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.closeIcon = closeIcon;
        this.menuIcon = menuIcon;
        this.overflowIcon = overflowIcon;
        this.labelView = labelView;
        this.captionText = captionText;
    }

    /**
     * Equivalent to inflating with no parent: the root is returned unattached.
     */
    public static ToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToRoot false the toolbar root itself is returned, and the parent only supplies
     * layout params. A true attachToParent with a null parent throws NullPointerException at
     * addView.
     */
    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(LayoutIds.toolbar, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static ToolbarBinding bind(View rootView) {
        int viewId;
        // Lookups nest so that each runs only after the one before found its view. If the close
        // icon is missing, six lookups have run, viewId is toolbarCloseIcon, and menu, overflow,
        // label and caption are skipped.
        AppCompatImageView startIcon = ViewBindings.findChildViewById(rootView, IdRes.toolbarStartIcon);
        if (startIcon == null) {
            viewId = IdRes.toolbarStartIcon;
        } else {
            AppCompatImageView endIcon = ViewBindings.findChildViewById(rootView, IdRes.toolbarEndIcon);
            if (endIcon == null) {
                viewId = IdRes.toolbarEndIcon;
            } else {
                // The third lookup, and the only one typed as BLLinearLayout; a view of another
                // class under this id throws ClassCastException on assignment.
                BLLinearLayout actionLayout = ViewBindings.findChildViewById(rootView, IdRes.badgeLayout);
                if (actionLayout == null) {
                    viewId = IdRes.badgeLayout;
                } else {
                    AppCompatImageView leadingIcon = ViewBindings.findChildViewById(rootView, IdRes.toolbarLeadingIcon);
                    if (leadingIcon == null) {
                        viewId = IdRes.toolbarLeadingIcon;
                    } else {
                        AppCompatImageView trailingIcon = ViewBindings.findChildViewById(rootView, IdRes.toolbarTrailingIcon);
                        if (trailingIcon == null) {
                            viewId = IdRes.toolbarTrailingIcon;
                        } else {
                            // Close, menu and overflow icons follow the leading and trailing
                            // icons, matching their constructor slots.
                            AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, IdRes.toolbarCloseIcon);
                            if (closeIcon == null) {
                                viewId = IdRes.toolbarCloseIcon;
                            } else {
                                AppCompatImageView menuIcon = ViewBindings.findChildViewById(rootView, IdRes.toolbarMenuIcon);
                                if (menuIcon == null) {
                                    viewId = IdRes.toolbarMenuIcon;
                                } else {
                                    AppCompatImageView overflowIcon = ViewBindings.findChildViewById(rootView, IdRes.toolbarOverflowIcon);
                                    if (overflowIcon == null) {
                                        viewId = IdRes.toolbarOverflowIcon;
                                    } else {
                                        // The label must be a BLTextView, while the caption below
                                        // only needs to be a TextView.
                                        BLTextView labelView = ViewBindings.findChildViewById(rootView, IdRes.toolbarLabel);
                                        if (labelView == null) {
                                            viewId = IdRes.toolbarLabel;
                                        } else {
                                            // The tenth and last lookup; passing it means every
                                            // field will be set.
                                            TextView captionText = ViewBindings.findChildViewById(rootView, IdRes.cardCaption);
                                            if (captionText == null) {
                                                viewId = IdRes.cardCaption;
                                            } else {
                                                // The ConstraintLayout cast runs only after all ten
                                                // lookups succeed, so a root of another type
                                                // surfaces as ClassCastException, not as a missing
                                                // view.
                                                return new ToolbarBinding(
                                                        (ConstraintLayout) rootView,
                                                        startIcon,
                                                        endIcon,
                                                        actionLayout,
                                                        leadingIcon,
                                                        trailingIcon,
                                                        closeIcon,
                                                        menuIcon,
                                                        overflowIcon,
                                                        labelView,
                                                        captionText);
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
        // Reached only through a null lookup. The message appends the resource name of that id,
        // obtained from the root's resources.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Narrows getRoot to ConstraintLayout, matching the cast done in bind.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
