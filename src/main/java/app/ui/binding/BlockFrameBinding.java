/*
 * Holds typed references to the views of the block-frame layout: the inflate overloads create the
 * layout from LayoutIds.blockFrame and hand its root to bind, which finds the frame container and
 * the label by ID and builds the holder. bind throws a NullPointerException naming the first
 * required child it cannot find, so a caller gets either a complete holder or an exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.noober.background.view.BLLinearLayout;

import res.IdRes;
import res.LayoutIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class BlockFrameBinding implements ViewBinding {
    @NonNull
    public final BLLinearLayout rootLayout;

    public final FrameLayout frameContainer;

    public final TextView labelText;

    public BlockFrameBinding(@NonNull BLLinearLayout rootLayout, FrameLayout frameContainer,
        TextView labelText) {
        this.rootLayout = rootLayout;
        this.frameContainer = frameContainer;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public BLLinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static BlockFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlockFrameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching, so the view is attached exactly once,
        // by the addView call below; parent must be non-null when attachToParent is true, or
        // addView throws.
        View root = inflater.inflate(LayoutIds.blockFrame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlockFrameBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = IdRes.frameContainer;
            FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }
            id = IdRes.blockLabelText;
            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            return new BlockFrameBinding((BLLinearLayout) rootView, frameContainer, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
