/*
 * Collects the thirteen views of the list-screen layout into one holder, so callers reach the
 * header, content frame, icon, divider, footer, list and five text views without repeated lookups.
 * The inflate overloads build LayoutIds.listScreen and pass its root to bind, which checks eleven
 * child IDs in order and throws a NullPointerException naming the first one missing. The root is
 * exposed a second time as bodyLayout rather than being looked up as a child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import res.IdRes;
import res.LayoutIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public final FrameLayout frameContainer;

    public final ImageView iconImage;

    public final LinearLayout headerLayout;

    /**
     * Same object as rootLayout: bind passes the cast root view into this slot, so changes made
     * through either field affect one LinearLayout.
     */
    public final LinearLayout bodyLayout;

    public final LinearLayout footerLayout;

    /**
     * Typed as a plain View because bind keeps the lookup result without a cast, so any widget
     * under IdRes.divider is accepted.
     */
    public final View divider;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView statusText;

    public final TextView detailText;

    public final TextView actionText;

    public final RecyclerView recyclerView;

    /**
     * Parameter order differs from the field order: header, frame, icon, divider, footer, body,
     * list, then title, subtitle, detail, status and action; bind passes its arguments in exactly
     * this sequence.
     */
    public ListScreenBinding(@NonNull LinearLayout rootLayout, LinearLayout headerLayout,
        FrameLayout frameContainer, ImageView iconImage, View divider, LinearLayout footerLayout,
        LinearLayout bodyLayout, RecyclerView recyclerView, TextView titleText,
        TextView subtitleText, TextView detailText, TextView statusText, TextView actionText) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.frameContainer = frameContainer;
        this.iconImage = iconImage;
        this.divider = divider;
        this.footerLayout = footerLayout;
        this.bodyLayout = bodyLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.statusText = statusText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.listScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListScreenBinding bind(@NonNull View rootView) {
        int id;
        // Worked order: if only the status text were missing, the nine lookups before it would
        // succeed, id would hold IdRes.statusText at the break, and IdRes.actionText would never
        // be searched.
        missingId:
        {
            id = IdRes.headerLayout;
            LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            // The FrameLayout stored as frameContainer comes from IdRes.contentFrame, not from
            // IdRes.frameContainer as in the other holders.
            id = IdRes.contentFrame;
            FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }
            id = IdRes.iconImage;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            id = IdRes.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = IdRes.footerLayout;
            LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            // The cast happens partway through the lookups, so a root that is not a LinearLayout
            // throws a ClassCastException before the list and the text views are checked; this
            // value becomes bodyLayout.
            LinearLayout rootLayout = (LinearLayout) rootView;
            id = IdRes.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = IdRes.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = IdRes.subtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = IdRes.detailText;
            TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }
            id = IdRes.statusText;
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            id = IdRes.actionText;
            TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }
            // rootView is cast again here for rootLayout; both this argument and the bodyLayout
            // argument are the same object.
            return new ListScreenBinding((LinearLayout) rootView, headerLayout, frameContainer,
                iconImage, divider, footerLayout, rootLayout, recyclerView, titleText, subtitleText,
                detailText, statusText, actionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
