/*
 * Binds the linearIcon layout, a LinearLayout root with a BLTextView, two AppCompatImageViews and
 * a TextView. inflate and inflateAndAttach build the tree from LayoutIds.linearIcon and pass it to
 * bind, which either fills all four child fields or throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import res.IdRes;
import res.LayoutIds;

public final class LinearIconBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public final BLTextView actionButton;

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

    public final TextView labelText;

    public LinearIconBinding(LinearLayout rootLayout, BLTextView actionButton,
            AppCompatImageView leftIcon, AppCompatImageView rightIcon, TextView labelText) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.labelText = labelText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static LinearIconBinding inflate(LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * attachToRoot is false, so the returned view is the layout root that bind needs. With
     * attachToParent true, parent must be non-null because addView is called on it.
     */
    public static LinearIconBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(LayoutIds.linearIcon,parent,false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order actionButton, leftIcon, rightIcon, labelText. id is updated before
     * each one, so the thrown message names whichever failed first; for example, a missing right
     * icon reports IdRes.rightIcon. The final root cast throws ClassCastException if the root is
     * not a LinearLayout, but only after all four children are found.
     */
    public static LinearIconBinding bind(View rootView) {
        int id;
        missingId: {
            // actionButton is found under IdRes.startButton, and further down labelText is found
            // under IdRes.hintText, so those are the ids the layout has to carry.
            id = IdRes.startButton;
            final BLTextView actionButton = (BLTextView) ViewBindings.findChildViewById(rootView,id);
            if (actionButton != null) {
                id = IdRes.leftIcon;
                final AppCompatImageView leftIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView,id);
                if (leftIcon != null) {
                    id = IdRes.rightIcon;
                    final AppCompatImageView rightIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView,id);
                    if (rightIcon != null) {
                        id = IdRes.hintText;
                        final TextView labelText = (TextView) ViewBindings.findChildViewById(rootView,id);
                        if (labelText != null) {
                            return new LinearIconBinding((LinearLayout) rootView,actionButton,leftIcon,rightIcon,labelText);
                        }
                    }
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
