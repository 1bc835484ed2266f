/*
 * Holds typed references to the views of the expandable_list layout so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree from LayoutIds.expandable_list and
 * pass its root to bind. bind looks up eight required children in a fixed order and either returns
 * a fully populated instance or throws. The instance stores nothing but the views it was given,
 * and getRoot hands back the root that bind cast to BLLinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

import pokercc.android.expandablerecyclerview.ExpandableRecyclerView;
import res.IdRes;
import res.LayoutIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ExpandableListBinding implements ViewBinding {

    /**
     * Root of the inflated layout; bind casts it to BLLinearLayout, so a layout with any other
     * root type makes bind throw ClassCastException.
     */
    public final BLLinearLayout rootView;

    public final BLTextView idClBtn;
    public final ExpandableRecyclerView expandableList;
    public final AppCompatImageView arrowIcon;
    public final TextView titleText;
    public final LinearLayoutCompat contentContainer;
    public final TextView subtitleText;
    public final RelativeLayout emptyContainer;
    public final TextView footerText;

    public ExpandableListBinding(BLLinearLayout rootView, BLTextView headerButton,
                                 ExpandableRecyclerView expandableList,
                                 AppCompatImageView arrowIcon, TextView titleText,
                                 LinearLayoutCompat contentContainer, TextView subtitleText,
                                 RelativeLayout emptyContainer, TextView footerText) {
        this.rootView = rootView;
        // The view found under header_button is stored in the field idClBtn, so callers reach it
        // through that field and not through a field named like the constructor parameter.
        this.idClBtn = headerButton;
        this.expandableList = expandableList;
        this.arrowIcon = arrowIcon;
        this.titleText = titleText;
        this.contentContainer = contentContainer;
        this.subtitleText = subtitleText;
        this.emptyContainer = emptyContainer;
        this.footerText = footerText;
    }

    @Override
    public BLLinearLayout getRoot() {
        return rootView;
    }

    public static ExpandableListBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    public static ExpandableListBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent,
                                                boolean attachToParent) {
        // Passing parent with false lets the inflater read layout params from parent without
        // attaching; addView attaches only when asked, and parent must then be non-null or addView
        // throws NullPointerException.
        View root = inflater.inflate(LayoutIds.expandable_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExpandableListBinding bind(View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so breaking out of this block leaves
        // id naming the first view that was not found. For example, if header_button is present
        // but expandable_list is absent, the message names expandable_list and no later lookups
        // run.
        missingId:
        {
            id = IdRes.header_button;
            BLTextView headerButton = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (headerButton == null) {
                break missingId;
            }

            id = IdRes.expandable_list;
            ExpandableRecyclerView expandableList = (ExpandableRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (expandableList == null) {
                break missingId;
            }

            id = IdRes.arrow_icon;
            AppCompatImageView arrowIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = IdRes.title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = IdRes.content_container;
            LinearLayoutCompat contentContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = IdRes.subtitle_text;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = IdRes.empty_container;
            RelativeLayout emptyContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyContainer == null) {
                break missingId;
            }

            id = IdRes.footer_text;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            return new ExpandableListBinding((BLLinearLayout) rootView, headerButton, expandableList,
                    arrowIcon, titleText, contentContainer, subtitleText, emptyContainer, footerText);
        }
        // Reached only through a break; getResourceName turns the numeric ID held in id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
