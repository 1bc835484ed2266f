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

/**
 * Grid over the activity's current photoList; it reads that field on every call, so a swapped list
 * shows after the next notify.
 */
public final class PhotoGridAdapter extends RecyclerView.Adapter<ThumbnailViewHolder> {
    public final RepeatPhotoActivity activity;

    public PhotoGridAdapter(RepeatPhotoActivity repeatPhotoActivity) {
        this.activity = repeatPhotoActivity;
    }

    /**
     * Toggles one photo, then syncs the select-all control: it reads all selected only if every
     * photo is selected, and an empty list also counts as all selected.
     */
    public static final void onBindViewHolder$lambda$1$lambda$0(ImageDataBean imageDataBean, PhotoGridAdapter photoGridAdapter, int i, RepeatPhotoActivity repeatPhotoActivity, View view) {
        Intrinsics.checkNotNullParameter(imageDataBean, "$item");
        Intrinsics.checkNotNullParameter(photoGridAdapter, "this$0");
        Intrinsics.checkNotNullParameter(repeatPhotoActivity, "this$1");
        imageDataBean.setSelect(!imageDataBean.isSelect());
        // Payload 1 refreshes only the icon through the partial bind.
        photoGridAdapter.notifyItemChanged(i, 1);
        Iterable iterable = (Iterable) RepeatPhotoActivity.access$getPhotoList(repeatPhotoActivity);
        boolean z = true;
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            z = true;
        } else {
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    z = true;
                    break;
                }
                if (!((ImageDataBean) it.next()).isSelect()) {
                    z = false;
                    break;
                }
            }
        }
        if (z) {
            RepeatPhotoActivity.access$setAllSelected(repeatPhotoActivity, true);
            repeatPhotoActivity.getBinding().textOne.setText("Cancel");
            repeatPhotoActivity.getBinding().imageSecond.setImageResource(DrawableIds.iconSelected);
        } else {
            RepeatPhotoActivity.access$setAllSelected(repeatPhotoActivity, false);
            repeatPhotoActivity.getBinding().textOne.setText("All");
            repeatPhotoActivity.getBinding().imageSecond.setImageResource(DrawableIds.iconUnselected);
        }
        RepeatPhotoActivity.access$updateDeleteButtonState(repeatPhotoActivity);
    }

    @Override
    public void onBindViewHolder(ThumbnailViewHolder thumbnailViewHolder, int i) {
        Intrinsics.checkNotNullParameter(thumbnailViewHolder, "holder");
        Object obj = RepeatPhotoActivity.access$getPhotoList(this.activity).get(i);
        ImageDataBean imageDataBean = (ImageDataBean) obj;
        Glide.with(AppContext.context()).load(imageDataBean.getPath()).into(thumbnailViewHolder.getThumbnail());
        thumbnailViewHolder.getSelectIcon().setVisibility(0);
        // The click handler keeps position i from bind time; after rows are removed it can point
        // at the wrong row until the grid is rebound.
        thumbnailViewHolder.itemView.setOnClickListener(v -> onBindViewHolder$lambda$1$lambda$0(imageDataBean, this, i, this.activity, v));
    }

    /**
     * A payload-free call reaches the full bind through super, which reloads the image; the icon
     * state is then set in both cases.
     */
    @Override
    public void onBindViewHolder(ThumbnailViewHolder thumbnailViewHolder, int i, List list) {
        Intrinsics.checkNotNullParameter(thumbnailViewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        super.onBindViewHolder(thumbnailViewHolder, i, list);
        Object obj = RepeatPhotoActivity.access$getPhotoList(this.activity).get(i);
        // Icon state is set here only, so the full bind leaves it to this overload.
        thumbnailViewHolder.getSelectIcon().setImageResource(((ImageDataBean) obj).isSelect() ? DrawableIds.iconSelected : DrawableIds.iconUnselected);
    }

    @Override
    public ThumbnailViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View viewInflate = LayoutInflater.from(this.activity).inflate(LayoutIds.itemPhoto, viewGroup, false);
        Intrinsics.checkNotNull(viewInflate);
        return new ThumbnailViewHolder(viewInflate);
    }

    @Override
    public int getItemCount() {
        return RepeatPhotoActivity.access$getPhotoList(this.activity).size();
    }
}
