/*
 * Binds a LinearLayout holding a RecyclerView and a TextView; unlike the other holders it offers
 * only bind, so the caller must inflate the view or get it some other way first. bind throws a
 * NullPointerException naming IdRes.recyclerView or IdRes.hintText, whichever is absent first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import res.IdRes;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public final RecyclerView recyclerView;

    /**
     * Read from IdRes.hintText, the same ID that CardButtonBinding reads into its detailText.
     */
    public final TextView emptyText;

    public RecyclerListBinding2(@NonNull LinearLayout rootLayout, RecyclerView recyclerView,
        TextView emptyText) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RecyclerListBinding2 bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = IdRes.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = IdRes.hintText;
            TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }
            // The root must be a LinearLayout; otherwise this cast throws a ClassCastException
            // even though both children were found.
            return new RecyclerListBinding2((LinearLayout) rootView, recyclerView, emptyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
