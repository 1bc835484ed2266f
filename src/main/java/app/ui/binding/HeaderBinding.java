/*
 * Gives typed access to the three required children of the header layout. The inflate overloads
 * build the tree from LayoutIds.header and delegate to bind. bind finds layout_header,
 * tv_header_title and iv_header_more in that order and returns an instance only when all three
 * exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import res.IdRes;
import res.LayoutIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HeaderBinding implements ViewBinding {

    /**
     * Cast from the inflated root in bind, so the layout's root must be a ConstraintLayout or bind
     * throws ClassCastException.
     */
    public final ConstraintLayout rootView;

    public final LinearLayoutCompat layoutHeader;
    public final TextView tvHeaderTitle;
    public final AppCompatImageView ivHeaderMore;

    public HeaderBinding(ConstraintLayout rootView, LinearLayoutCompat layoutHeader,
                         TextView tvHeaderTitle, AppCompatImageView ivHeaderMore) {
        this.rootView = rootView;
        this.layoutHeader = layoutHeader;
        this.tvHeaderTitle = tvHeaderTitle;
        this.ivHeaderMore = ivHeaderMore;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static HeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HeaderBinding inflate(LayoutInflater inflater,
                                        ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params; addView attaches the root
        // when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(LayoutIds.header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HeaderBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so if tv_header_title is missing the exception names
        // tv_header_title, and iv_header_more is never searched.
        missingId:
        {
            id = IdRes.layout_header;
            LinearLayoutCompat layoutHeader = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }

            id = IdRes.tv_header_title;
            TextView tvHeaderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderTitle == null) {
                break missingId;
            }

            id = IdRes.iv_header_more;
            AppCompatImageView ivHeaderMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHeaderMore == null) {
                break missingId;
            }

            return new HeaderBinding((ConstraintLayout) rootView, layoutHeader, tvHeaderTitle,
                    ivHeaderMore);
        }
        // The message joins fixed text with the resource name of the ID that failed.
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
