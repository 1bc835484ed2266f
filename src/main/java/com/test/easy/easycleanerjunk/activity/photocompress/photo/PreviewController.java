/*
 * Drives the preview. It shows the selected photos from SelectionManager in a horizontal gallery.
 * Selecting a photo compresses it at mode 50, and releasing the seek bar recompresses the current
 * photo at the bar's bucketed mode. Results come back on a worker thread through onCompressed, are
 * dropped when their index differs from currentIndex, and otherwise update both images and size
 * labels on the UI thread. currentIndex is the state shared between starting a compression and
 * accepting its result.
 */
package com.test.easy.easycleanerjunk.activity.photocompress.photo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import res.IdRes;

import app.base.FileSizeFormatter;
import app.photo.PhotoEntity;
import app.photo.SelectionManager;
import github.hellocsl.layoutmanager.gallery.GalleryLayoutManager;
import photo.PhotoAdapter;

public final class PreviewController implements GalleryLayoutManager.OnItemSelectedListener, ImageCompressor.CompressCallback, SeekBar.OnSeekBarChangeListener {
    public final Activity activity;
    /**
     * A raw list taken from SelectionManager. Elements are cast to PhotoEntity when read.
     */
    public final List photos;
    public PhotoAdapter adapter;
    @Nullable public RecyclerView recyclerView;
    @Nullable public RelativeLayout contentLayout;
    @Nullable public ProgressBar loadingView;
    public final ImageView originalView;
    public final ImageView compressedView;
    @Nullable public TextView originalSizeView;
    @Nullable public TextView compressedSizeView;
    @Nullable public TextView titleView;
    public final SeekBar seekBar;

    /**
     * The photo being previewed. It must be a valid index into photos when startCompression runs.
     */
    public int currentIndex;
    /**
     * When the last selection was accepted. This drives the 300 ms debounce in onItemSelected.
     */
    public long lastClickTime;
    /**
     * The progress at the last recompression. It starts at 50, so releasing the bar at 50 triggers
     * nothing.
     */
    public int lastProgress = 50;

    public PreviewController(@NonNull Activity activity) {
        this.activity = activity;
        this.photos = SelectionManager.getInstance().getPhotoList();
        this.lastProgress = 50;

        recyclerView = activity.findViewById(IdRes.gallery);
        contentLayout = activity.findViewById(IdRes.contentLayout);
        loadingView = activity.findViewById(IdRes.loading);

        View findViewById = activity.findViewById(IdRes.originalImage);
        originalView = (ImageView) findViewById;

        View findViewById2 = activity.findViewById(IdRes.compressedImage);
        compressedView = (ImageView) findViewById2;

        originalSizeView = activity.findViewById(IdRes.originalSize);
        compressedSizeView = activity.findViewById(IdRes.compressedSize);
        titleView = activity.findViewById(IdRes.title);

        View findViewById3 = activity.findViewById(IdRes.qualitySeekBar);
        seekBar = (SeekBar) findViewById3;

        setupGallery();
    }

    public void setupGallery() {
        adapter = new PhotoAdapter(activity, photos);
        GalleryLayoutManager layoutManager = new GalleryLayoutManager(GalleryLayoutManager.HORIZONTAL);
        // Selection callbacks are also requested during flings, which can fire several times in
        // quick succession.
        layoutManager.setCallbackInFling(true);
        layoutManager.setOnItemSelectedListener(this);
        layoutManager.attach(recyclerView);
        layoutManager.setItemTransformer(new ScaleTransformer());

        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        seekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int progress = seekBar != null ? seekBar.getProgress() : 0;
        int quality;
        // Progress 0–1 maps to mode 0, 2–50 to 50 and 51 and above to 100. For example, 30 gives
        // 50 and 75 gives 100.
        if ((seekBar != null ? seekBar.getProgress() : 0) <= 1) {
            quality = 0;
        } else if ((seekBar != null ? seekBar.getProgress() : 0) <= 50) {
            quality = 50;
        } else {
            quality = 100;
        }

        // The raw progress is compared, not the mode. Moving from 20 to 30 therefore recompresses
        // at the same mode 50. Passing false keeps the original-size text.
        if (progress != lastProgress) {
            startCompression(false, quality);
            lastProgress = progress;
        }
    }

    @Override
    public void onItemSelected(@NonNull RecyclerView recyclerView, @NonNull View itemView, int position) {
        long currentTime = System.currentTimeMillis();
        // Selections within 300 ms of the last accepted one are
        // ignored. A new photo always compresses at mode 50, whatever the seek bar shows.
        if (currentTime - lastClickTime >= 300) {
            lastClickTime = currentTime;
            currentIndex = position;
            startCompression(true, 50);
        }
    }

    /**
     * Returns the 0/50/100 mode of the seek bar, bucketed as in onStopTrackingTouch.
     */
    public final int getQuality() {
        // For example, progress 1 gives 0, 50 gives 50 and 51 gives 100.
        return seekBar.getProgress() <= 1 ? 0 : seekBar.getProgress() <= 50 ? 50 : 100;
    }

    public void startCompression(boolean showLoading, int quality) {
        // The content is hidden and the spinner shown before the worker starts, and onCompressed
        // reverses this.
        showLoading(showLoading);
        PhotoEntity photo = (PhotoEntity) photos.get(currentIndex);

        if (titleView != null) {
            // The title shows a 1-based position, for example "Preview (3/10)" for index 2 of 10
            // photos.
            titleView.setText("Preview " + "(" + (currentIndex + 1) + "/" + photos.size() + ")");
        }

        ImageCompressor.INSTANCE.compressAsync(photo.getPath(), quality, currentIndex, this);
    }

    /**
     * True also resets the original-size label. The compressed-size label is reset in every case.
     */
    public void showLoading(boolean isResetUi) {
        View view = contentLayout;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        View view2 = loadingView;
        if (view2 != null) {
            view2.setVisibility(View.VISIBLE);
        }
        if (isResetUi) {
            TextView originSizeText = originalSizeView;
            if (originSizeText != null) {
                originSizeText.setText("Loading...");
            }
        }
        TextView compressSizeText = compressedSizeView;
        if (compressSizeText != null) {
            compressSizeText.setText("Loading...");
        }
    }

    @Override
    public void onCompressed(Bitmap bitmap, long compressedSize, int id) {
        // Checked on the worker thread before anything is posted. Only the index is compared, so a
        // result for a photo the user has moved away from is discarded.
        if (currentIndex != id) return;

        // Views may only be touched on the UI thread.
        activity.runOnUiThread(() -> {
            PhotoEntity photo = (PhotoEntity) photos.get(id);
            View view = contentLayout;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            View view2 = loadingView;
            if (view2 != null) {
                view2.setVisibility(View.GONE);
            }

            // 显示原始图
            Glide.with(activity).load(photo.getPath()).into(originalView);

            // originSize
            if (originalSizeView != null) {
                originalSizeView.setText(photo.getSizeText());
            }

            // compressSize
            if (compressedSizeView != null) {
                String compressedSizeStr = FileSizeFormatter.INSTANCE.format(compressedSize);
                compressedSizeView.setText(compressedSizeStr);
            }
            // The bitmap is null when compression failed.
            Glide.with(activity).load(bitmap).into(compressedView);
        });
    }
}
