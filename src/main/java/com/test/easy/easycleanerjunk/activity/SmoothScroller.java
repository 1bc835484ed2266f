package com.test.easy.easycleanerjunk.activity;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class SmoothScroller extends LinearSmoothScroller {
    public final int position;
    public final int delay;

    public SmoothScroller(int position, int delay, Context context) {
        super(context);
        this.position = position;
        this.delay = delay;
    }

    // Scrolls faster the farther the target is from the first visible item.
    @Override
    public float calculateSpeedPerPixel(DisplayMetrics dm) {
        RecyclerView.LayoutManager rvObject = getLayoutManager();
        // Layout managers other than LinearLayoutManager keep the default speed.
        if (!(rvObject instanceof LinearLayoutManager)) {
            return super.calculateSpeedPerPixel(dm);
        }
        int mm = dm.densityDpi;

        // Speed in milliseconds per pixel; with position 10, the first visible at 2, delay 50 and densityDpi
        // 400 it is 25/8 × 50 / 400 ≈ 0.39. A larger delay slows the scroll. A target that is the first
        // visible item counts as one item away.
        return (25.0f / (float) Math.max(1, Math.abs(position - ((LinearLayoutManager) rvObject).findFirstVisibleItemPosition()))) * (float) delay / (float) mm;
    }
}
