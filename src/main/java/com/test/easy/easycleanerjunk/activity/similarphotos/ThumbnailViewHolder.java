package com.test.easy.easycleanerjunk.activity.similarphotos;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import jb.IdRes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the thumbnail and selection icon of one grid cell; both lookups must succeed or
 * construction fails.
 */
public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
    public final ImageView selectIcon;
    public final ImageView thumbnail;

    public ThumbnailViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        View viewFindViewById = view.findViewById(IdRes.thumbnail);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.thumbnail = (ImageView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(IdRes.selectIcon);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.selectIcon = (ImageView) viewFindViewById2;
    }

    public final ImageView getThumbnail() {
        return this.thumbnail;
    }

    public final ImageView getSelectIcon() {
        return this.selectIcon;
    }
}
