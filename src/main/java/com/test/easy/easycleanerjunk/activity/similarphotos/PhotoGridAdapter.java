/*
 * Adapter for the three-column grid of similar photos that reads rows directly from the activity's
 * photoList field. Item count and each bind therefore reflect whatever list the activity currently
 * holds, and the activity must notify after changing it. A full bind loads the thumbnail with
 * Glide from the item path and attaches a click handler, and a bind with payload 1 also sets the
 * selection icon. Row clicks toggle an item's selection, then sync the activity's select-all
 * label, icon, flag and delete button.
 */
package com.test.easy.easycleanerjunk.activity.similarphotos;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.AppContext;

import com.bumptech.glide.Glide;
import com.test.easy.easycleanerjunk.bean.ImageDataBean;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import jb.DrawableIds;
import jb.LayoutIds;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoGridAdapter extends RecyclerView.Adapter<ThumbnailViewHolder> {
    public final RepeatPhotoActivity activity;

    public PhotoGridAdapter(RepeatPhotoActivity repeatPhotoActivity) {
        this.activity = repeatPhotoActivity;
    }

    /**
     * On a row click, flip the item's flag, rebind that row with payload 1 so its icon shows the
     * new state, then rescan the whole list to decide the select-all state. Example: with three
     * photos and two selected, clicking the third makes all three selected, so the label becomes
     * Cancel.
     */
    public static final void onPhotoClick(ImageDataBean imageDataBean, PhotoGridAdapter photoGridAdapter, int position, RepeatPhotoActivity repeatPhotoActivity, View view) {
        Intrinsics.checkNotNullParameter(imageDataBean, "$item");
        Intrinsics.checkNotNullParameter(photoGridAdapter, "this$0");
        Intrinsics.checkNotNullParameter(repeatPhotoActivity, "this$1");
        imageDataBean.setSelect(!imageDataBean.isSelect());
        photoGridAdapter.notifyItemChanged(position, 1);
        Iterable iterable = repeatPhotoActivity.photoList;
        // An empty list counts as all selected; otherwise the scan stops at the first unselected
        // item.
        boolean allSelected = true;
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            allSelected = true;
        } else {
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    allSelected = true;
                    break;
                }
                if (!((ImageDataBean) it.next()).isSelect()) {
                    allSelected = false;
                    break;
                }
            }
        }
        if (allSelected) {
            repeatPhotoActivity.isAllSelected = true;
            repeatPhotoActivity.getBinding().textOne.setText("Cancel");
            repeatPhotoActivity.getBinding().imageSecond.setImageResource(DrawableIds.iconSelected);
        } else {
            repeatPhotoActivity.isAllSelected = false;
            repeatPhotoActivity.getBinding().textOne.setText("All");
            repeatPhotoActivity.getBinding().imageSecond.setImageResource(DrawableIds.iconUnselected);
        }
        // Recomputed after every click so the delete button is enabled exactly when at least one
        // photo is selected.
        repeatPhotoActivity.updateDeleteButtonState();
    }

    @Override
    public void onBindViewHolder(ThumbnailViewHolder thumbnailViewHolder, int position) {
        Intrinsics.checkNotNullParameter(thumbnailViewHolder, "holder");
        ImageDataBean imageDataBean = (ImageDataBean) this.activity.photoList.get(position);
        Glide.with(AppContext.context()).load(imageDataBean.getPath()).into(thumbnailViewHolder.getThumbnail());
        thumbnailViewHolder.getSelectIcon().setVisibility(View.VISIBLE);
        // The click handler keeps the position from bind time; after rows are removed it can point
        // at the wrong row until the grid is rebound.
        thumbnailViewHolder.itemView.setOnClickListener(v -> onPhotoClick(imageDataBean, this, position, this.activity, v));
    }

    @Override
    public void onBindViewHolder(ThumbnailViewHolder thumbnailViewHolder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(thumbnailViewHolder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // The base implementation forwards to the two-argument onBindViewHolder, so this path also
        // reloads the thumbnail and reattaches the click listener before the icon is set.
        super.onBindViewHolder(thumbnailViewHolder, position, payloads);
        Object photo = this.activity.photoList.get(position);
        thumbnailViewHolder.getSelectIcon().setImageResource(((ImageDataBean) photo).isSelect() ? DrawableIds.iconSelected : DrawableIds.iconUnselected);
    }

    @Override
    public ThumbnailViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View itemView = LayoutInflater.from(this.activity).inflate(LayoutIds.itemPhoto, viewGroup, false);
        Intrinsics.checkNotNull(itemView);
        return new ThumbnailViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return this.activity.photoList.size();
    }
}
