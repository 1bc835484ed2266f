/*
 * Binds the similar-photos layout. inflate loads the layout and hands its root to bind, which
 * looks up nine required children by id in a fixed order and builds a holder whose final fields
 * are set once in the constructor. If any lookup returns null, bind stops at that view and throws
 * a NullPointerException naming its resource. A layout lacking a view therefore fails when it is
 * bound, not later when the view is first used.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jb.IdRes;
import jb.LayoutIds;

/**
 * Views of the similar-photos screen: back and select-all icons, the All/Delete/no-data texts, the
 * progress bar, the result panel with its grid, and the ad container.
 */
public final class PhotoGridBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed view to LinearLayout, so the layout's top element
     * must be one.
     */
    public final LinearLayout rootLayout;
    /**
     * Bound from IdRes.idImgBack; imageSecond comes from idImgSelect.
     */
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    /**
     * textOne, textTwo and textThree hold the idTvAll, idTvDelete and idTvNoData views, in that
     * order.
     */
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final ProgressBar progress;
    /**
     * panel is bound from idLlResult, list from rvPhotos and container from flAd.
     */
    public final LinearLayout panel;
    public final RecyclerView list;
    public final FrameLayout container;

    public PhotoGridBinding(LinearLayout rootLayout, ImageView imageFirst, ImageView imageSecond,
        TextView textOne, TextView textTwo, TextView textThree, ProgressBar progress,
        LinearLayout panel, RecyclerView list, FrameLayout container) {
        this.rootLayout = rootLayout;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.progress = progress;
        this.panel = panel;
        this.list = list;
        this.container = container;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and without attaching; the caller places the returned root itself.
     */
    public static PhotoGridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PhotoGridBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // Always inflates unattached and adds the view afterwards, so parent can still supply
        // layout params during inflation; when attachToParent is true, parent must be non-null or
        // addView is called on null.
        View root = inflater.inflate(LayoutIds.photoGrid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must contain all nine views; each lookup searches below rootView by id.
     */
    public static PhotoGridBinding bind(View rootView) {
        int id;
        // id always holds the id of the lookup just tried, so after a break it names the missing
        // view. For example, if idTvAll is absent, the first two lookups succeed and the third
        // breaks out, and the exception names that resource.
        missingId: {
            id = IdRes.idImgBack;
            ImageView imageFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageFirst == null) {
                break missingId;
            }
            id = IdRes.idImgSelect;
            ImageView imageSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageSecond == null) {
                break missingId;
            }
            id = IdRes.idTvAll;
            TextView textOne = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }
            id = IdRes.idTvDelete;
            TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }
            id = IdRes.idTvNoData;
            TextView textThree = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }
            id = IdRes.progressBar;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = IdRes.idLlResult;
            LinearLayout panel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel == null) {
                break missingId;
            }
            id = IdRes.rvPhotos;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            id = IdRes.flAd;
            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            // Reached only when all nine lookups returned views; the cast throws
            // ClassCastException if the layout's root is not a LinearLayout.
            return new PhotoGridBinding((LinearLayout) rootView, imageFirst, imageSecond, textOne,
                textTwo, textThree, progress, panel, list, container);
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
