/*
 * Wraps the recycler_list3 layout, whose LinearLayout root must contain a RecyclerView with ID
 * rv_list; inflate builds the tree and bind finds that one child or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import res.IdRes;
import res.LayoutIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding3 implements ViewBinding {

    public final LinearLayout rootView;

    public final RecyclerView rvList;

    public RecyclerListBinding3(LinearLayout rootView, RecyclerView rvList) {
        this.rootView = rootView;
        this.rvList = rvList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RecyclerListBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerListBinding3 inflate(LayoutInflater inflater,
                                               ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only for layout params; addView attaches when attachToParent is
        // true, so parent must then be non-null.
        View root = inflater.inflate(LayoutIds.recycler_list3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerListBinding3 bind(View rootView) {
        int id;
        missingId:
        {
            id = IdRes.rv_list;
            // With a single lookup, id can only hold rv_list when the exception below is thrown.
            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // The cast happens after the child is found, so a wrong root type shows up as
            // ClassCastException and not as the missing-ID message.
            return new RecyclerListBinding3((LinearLayout) rootView, rvList);
        }
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
