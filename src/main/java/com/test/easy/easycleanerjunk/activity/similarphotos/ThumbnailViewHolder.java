/*
 * Holder for one grid cell that looks up the thumbnail and selection-icon image views once, when
 * the row is created, so the adapter's binds only use the getters.
 */
package com.test.easy.easycleanerjunk.activity.similarphotos;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import jb.IdRes;

import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
    public final ImageView selectIcon;
    public final ImageView thumbnail;

    public ThumbnailViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        View thumbnailView = view.findViewById(IdRes.thumbnail);
        // A row layout missing either id fails this null check when the holder is built, not later
        // at bind time.
        Intrinsics.checkNotNullExpressionValue(thumbnailView, "findViewById(...)");
        this.thumbnail = (ImageView) thumbnailView;
        View selectIconView = view.findViewById(IdRes.selectIcon);
        Intrinsics.checkNotNullExpressionValue(selectIconView, "findViewById(...)");
        this.selectIcon = (ImageView) selectIconView;
    }

    public final ImageView getThumbnail() {
        return this.thumbnail;
    }

    public final ImageView getSelectIcon() {
        return this.selectIcon;
    }
}
