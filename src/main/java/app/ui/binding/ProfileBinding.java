/*
 * Inflates or wraps the profile layout and resolves ten required child views, including a header,
 * avatar frame and image, several text fields and a divider, into final fields. inflate passes the
 * new tree to bind. bind looks the children up one by one in a fixed order and casts the root to
 * LinearLayout partway through. It throws naming the first missing id, or returns a binding in
 * which rootView and bodyLayout are the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import jb.IdRes;
import jb.LayoutIds;

public final class ProfileBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Resolved by the topBar id, which SettingsBinding also resolves, there typed as
     * BLConstraintLayout; a change to that id or view type touches both bindings.
     */
    public final ConstraintLayout headerLayout;
    public final TextView addressText;
    public final FrameLayout avatarFrame;
    public final TextView emailText;
    public final BLTextView badgeText;
    /**
     * Typed as plain View, so any view class carrying the divider id satisfies bind.
     */
    public final View dividerView;
    public final TextView roleText;
    public final TextView phoneText;
    public final BLTextView nameText;
    public final ImageView avatarView;
    /**
     * The same LinearLayout as rootView: bind casts the root once and passes that reference for
     * both parameters.
     */
    public final LinearLayout bodyLayout;

    /**
     * Twelve parameters, several of them TextView or BLTextView, so two of the same type could be
     * swapped silently. bind passes them in this exact order.
     */
    public ProfileBinding(
            LinearLayout rootView,
            ConstraintLayout headerLayout,
            FrameLayout avatarFrame,
            ImageView avatarView,
            LinearLayout bodyLayout,
            BLTextView nameText,
            TextView roleText,
            BLTextView badgeText,
            TextView emailText,
            TextView phoneText,
            TextView addressText,
            View dividerView) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.avatarFrame = avatarFrame;
        this.avatarView = avatarView;
        this.bodyLayout = bodyLayout;
        this.nameText = nameText;
        this.roleText = roleText;
        this.badgeText = badgeText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.dividerView = dividerView;
    }

    public static ProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated detached and then added to parent by hand. attachToParent true with a
     * null parent throws NullPointerException from addView.
     */
    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(LayoutIds.profile, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static ProfileBinding bind(View rootView) {
        int viewId;
        // Lookups are nested so that each runs only after the previous succeeded. If the email
        // view is missing, six lookups have run, viewId is profileEmail, and phone, address and
        // divider are never searched.
        ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, IdRes.topBar);
        if (headerLayout == null) {
            viewId = IdRes.topBar;
        } else {
            FrameLayout avatarFrame = ViewBindings.findChildViewById(rootView, IdRes.avatarFrame);
            if (avatarFrame == null) {
                viewId = IdRes.avatarFrame;
            } else {
                ImageView avatarView = ViewBindings.findChildViewById(rootView, IdRes.profileAvatar);
                if (avatarView == null) {
                    viewId = IdRes.profileAvatar;
                } else {
                    // This cast runs after the header, avatar frame and avatar lookups and before
                    // the name lookup. A root that is not a LinearLayout therefore throws
                    // ClassCastException only once those three are found; if one of them is
                    // missing, the missing-view error wins.
                    LinearLayout bodyLayout = (LinearLayout) rootView;
                    BLTextView nameText = ViewBindings.findChildViewById(rootView, IdRes.profileName);
                    if (nameText == null) {
                        viewId = IdRes.profileName;
                    } else {
                        TextView roleText = ViewBindings.findChildViewById(rootView, IdRes.profileRole);
                        if (roleText == null) {
                            viewId = IdRes.profileRole;
                        } else {
                            BLTextView badgeText = ViewBindings.findChildViewById(rootView, IdRes.profileBadge);
                            if (badgeText == null) {
                                viewId = IdRes.profileBadge;
                            } else {
                                TextView emailText = ViewBindings.findChildViewById(rootView, IdRes.profileEmail);
                                if (emailText == null) {
                                    viewId = IdRes.profileEmail;
                                } else {
                                    TextView phoneText = ViewBindings.findChildViewById(rootView, IdRes.profilePhone);
                                    if (phoneText == null) {
                                        viewId = IdRes.profilePhone;
                                    } else {
                                        TextView addressText = ViewBindings.findChildViewById(rootView, IdRes.profileAddress);
                                        if (addressText == null) {
                                            viewId = IdRes.profileAddress;
                                        } else {
                                            // Divider is the last of the ten lookups, so reaching
                                            // the constructor means every child was found.
                                            View dividerView = ViewBindings.findChildViewById(rootView, IdRes.divider);
                                            if (dividerView == null) {
                                                viewId = IdRes.divider;
                                            } else {
                                                // bodyLayout fills both the rootView and the
                                                // bodyLayout parameters, matching the constructor's
                                                // first and fifth slots.
                                                return new ProfileBinding(
                                                        bodyLayout,
                                                        headerLayout,
                                                        avatarFrame,
                                                        avatarView,
                                                        bodyLayout,
                                                        nameText,
                                                        roleText,
                                                        badgeText,
                                                        emailText,
                                                        phoneText,
                                                        addressText,
                                                        dividerView);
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
        // Only reached through a null lookup, with viewId naming it; the message appends the
        // resource name from getResourceName.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Narrows getRoot to LinearLayout so callers can use layout methods without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
