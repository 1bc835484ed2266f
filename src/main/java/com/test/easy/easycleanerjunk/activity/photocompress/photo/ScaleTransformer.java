/*
 * Shrinks gallery items as they move from the center, pivoting at the bottom centre. A fraction of
 * 0 keeps full size, while ±1 scales to 0.7.
 */
package com.test.easy.easycleanerjunk.activity.photocompress.photo;

import android.view.View;

import github.hellocsl.layoutmanager.gallery.GalleryLayoutManager;

public class ScaleTransformer implements GalleryLayoutManager.ItemTransformer {
    @Override
    public void transformItem(GalleryLayoutManager layoutManager, View view, float fraction) {
        view.setPivotX(view.getWidth() / 2.0f);
        view.setPivotY(view.getHeight());
        float scale = 1.0f - Math.abs(fraction) * 0.3f;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
