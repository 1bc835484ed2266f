/*
 * Compresses every photo in the shared SelectionManager, shows progress, then opens ResultActivity
 * with the count and bytes saved. initViews starts one compressAsync per selected photo, passing
 * its list position as the index; onCompressed looks the photo up by that index, adds the saved
 * bytes and starts an asynchronous save. Each save success or failure raises completedCount and
 * calls updateProgress. Once the count equals the bar's maximum, the selection count, the result
 * screen opens after 1.5 seconds. onDestroy clears the selection.
 */
package com.test.easy.easycleanerjunk.activity.photocompress.photo;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.base.BasePermissionActivity;
import app.photo.PhotoEntity;
import app.photo.SelectionManager;
import app.res.IdRes;
import app.ui.binding.RelativeLottieProgressBinding;
import statusbar.StatusBarHelper;

import com.test.easy.easycleanerjunk.activity.ResultActivity;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CompressioningActivity extends BasePermissionActivity
        implements ImageCompressor.CompressCallback, ImageCompressor.SaveListener {

    public final Lazy binding = LazyKt.lazy(new Function0<RelativeLottieProgressBinding>() {
        @Override
        public final RelativeLottieProgressBinding invoke() {
            return RelativeLottieProgressBinding.inflate(CompressioningActivity.this.getLayoutInflater());
        }
    });

    public int completedCount;
    public TextView progressText;
    public ProgressBar progressBar;
    /**
     * Sum of original size minus compressed size over the decoded photos; a photo that grows adds
     * a negative amount.
     */
    public long totalSizeSaved;
    /**
     * Compression setting passed unchanged to ImageCompressor for both compress and save;
     * overwritten from the "mode" extra, which also defaults to 50.
     */
    public int mode = 50;

    @Override
    public RelativeLottieProgressBinding getBinding() {
        return (RelativeLottieProgressBinding) binding.getValue();
    }

    @Override
    public void initViews() {
        StatusBarHelper.INSTANCE.setLightStatusBar(this, true);
        StatusBarHelper.INSTANCE.setStatusBarColor(this, Color.TRANSPARENT);
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        int statusBarHeight = StatusBarHelper.INSTANCE.getStatusBarHeight();
        root.setPadding(root.getPaddingLeft(), statusBarHeight, root.getPaddingRight(), root.getPaddingBottom());

        final CompressioningActivity activity = this;
        getBinding().imageView.setOnClickListener(view -> onBackClick(activity, view));

        progressText = findViewById(IdRes.compressProgressText);
        progressBar = findViewById(IdRes.compressProgressBar);
        mode = getIntent().getIntExtra("mode", 50);

        int index = 0;
        List selected = SelectionManager.getInstance().getSelected();
        if (selected != null) {
            for (Object obj : selected) {
                int current = index + 1;
                // index starts at 0 and only rises, so it goes negative only after int overflow,
                // which the Kotlin helper reports as an exception.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                PhotoEntity info = (PhotoEntity) obj;
                // The index is the photo's position in the selection list, which onCompressed
                // hands back to getEntity; the selection must keep its order and contents while
                // compression runs.
                ImageCompressor.INSTANCE.compressAsync(info.getPath(), mode, index, this);
                index = current;
            }
        }

        if (progressBar != null) {
            // The maximum is the selection count; with an empty selection it is 0, completedCount
            // 0 equals it, and the result screen opens 1.5 s later showing 0 images.
            progressBar.setMax(SelectionManager.getInstance().getCount());
        }
        updateProgress();
    }

    public void onCompressStart() {
    }

    // Each photo's callback runs on its own worker thread, so the shared total is added under a lock.
    @Override
    public synchronized void onCompressed(Bitmap bitmap, long compressedSize, int index) {
        PhotoEntity info = SelectionManager.getInstance().getEntity(index);
        if (bitmap != null && info != null) {
            // A 2,000,000-byte photo compressed to 500,000 bytes adds 1,500,000.
            totalSizeSaved += info.getSize() - compressedSize;
            // The activity is passed twice; it is the SaveListener that receives onSaveSucceeded
            // or onSaveFailed.
            ImageCompressor.INSTANCE.saveBitmapAsync(info.getPath(), mode, bitmap, this, this);
        } else if (info != null) {
            // A photo that fails to decode still counts, so the progress reaches the end.
            runOnUiThread(this::onSaveFailed);
        }
    }

    @Override
    public void onSaveSucceeded() {
        completedCount++;
        updateProgress();
    }

    @Override
    public void onSaveFailed() {
        completedCount++;
        updateProgress();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getBinding().animationView.clearAnimation();
        // Because the selection is cleared here, leaving early through the header icon or back
        // also empties it.
        SelectionManager.getInstance().clear();
    }

    public static final void onBackClick(CompressioningActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The header icon goes straight home with no confirmation; tasks already started are not
        // cancelled here.
        activity.goToMain();
    }

    public static final void openResultAfterDelay(CompressioningActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.openResult();
    }

    public final void openResult() {
        Intent intent = new Intent(this, ResultActivity.class);
        intent.putExtra("from", "Photo Compress");
        intent.putExtra("num", completedCount);
        intent.putExtra("size", totalSizeSaved);
        startActivity(intent);
        finish();
    }

    public final void updateProgress() {
        if (progressText != null) {
            progressText.setText(completedCount + "/" + SelectionManager.getInstance().getCount());
        }
        if (progressBar != null) {
            progressBar.setProgress(completedCount);
        }
        if (progressBar != null && completedCount == progressBar.getMax()) {
            ProgressBar bar = progressBar;
            if (bar != null) {
                final CompressioningActivity activity = this;
                // The 1.5-second delay leaves the final count on screen before openResult finishes
                // this activity.
                bar.postDelayed(() -> openResultAfterDelay(activity), 1500L);
            }
        }
    }
}
