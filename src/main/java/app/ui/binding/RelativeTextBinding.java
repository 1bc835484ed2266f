/*
 * Binds the relativeText layout, a RelativeLayout root with a single TextView. inflate and
 * inflateAndAttach inflate LayoutIds.relativeText and hand the root to bind, which looks up the
 * TextView by id and throws if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.IdRes;
import res.LayoutIds;

public final class RelativeTextBinding implements ViewBinding {
    public final RelativeLayout rootLayout;

    public final TextView messageText;

    public RelativeTextBinding(RelativeLayout rootLayout, TextView messageText) {
        this.rootLayout = rootLayout;
        this.messageText = messageText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    public static RelativeTextBinding inflate(LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    public static RelativeTextBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(LayoutIds.relativeText,parent,false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With only one lookup, id is assigned once and can be final. The throw sits inside the
     * labelled block, so no break is needed, and the method ends either by returning or by
     * throwing.
     */
    public static RelativeTextBinding bind(View rootView) {
        final int id;
        missingId: {
            id = IdRes.messageText;
            final TextView messageText = (TextView) ViewBindings.findChildViewById(rootView,id);
            if (messageText != null) {
                // The root must be a RelativeLayout, or this cast throws ClassCastException even
                // though the TextView was found.
                return new RelativeTextBinding((RelativeLayout) rootView,messageText);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
    }
}
