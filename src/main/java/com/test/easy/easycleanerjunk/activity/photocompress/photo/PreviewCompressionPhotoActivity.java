/*
 * Hosts the compression preview screen. It makes the status bar transparent and pads the root by
 * the bar's height, reads a photo count from the intent, and hands gallery, seek bar and preview
 * work to a PreviewController. The compress button opens a confirmation dialog. Confirming closes
 * the photo list screen if it is still alive, then waits for the interstitial helper's callback
 * before starting the compressing screen with the chosen mode and finishing itself.
 */
package com.test.easy.easycleanerjunk.activity.photocompress.photo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BasePermissionActivity;

import app.photo.AppDialog;

import ad.limit.InterstitialAdHelper;

import statusbar.StatusBarHelper;

import app.ui.binding.PlayerScreenBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import res.IdRes;
import res.LayoutIds;

public final class PreviewCompressionPhotoActivity extends BasePermissionActivity {

    /**
     * Reported through getStatusBarLight.
     */
    public final boolean lightStatusBar = true;

    /**
     * The layout is inflated on the first getBinding call and the same binding is reused after
     * that.
     */
    public final Lazy<PlayerScreenBinding> binding = LazyKt.lazy(new Function0<PlayerScreenBinding>() {
        @NonNull
        @Override
        public final PlayerScreenBinding invoke() {
            PlayerScreenBinding inflate = PlayerScreenBinding.inflate(getLayoutInflater());
            return inflate;
        }
    });
    /**
     * Comes from the "count" extra and is 0 when the extra is absent.
     */
    public int photoCount = 0;

    @NonNull
    @Override
    public PlayerScreenBinding getBinding() {
        return binding.getValue();
    }

    @Nullable
    @Override
    public Boolean getStatusBarLight() {
        return lightStatusBar;
    }

    @Override
    public void initViews() {
        StatusBarHelper.INSTANCE.setStatusBarColor(this, Color.TRANSPARENT);
        View rootView = getBinding().getRoot();
        int statusBarHeight = StatusBarHelper.INSTANCE.getStatusBarHeight();
        // The status bar is transparent, so the top padding keeps content out from under it while
        // the other paddings stay as they were.
        rootView.setPadding(rootView.getPaddingLeft(), statusBarHeight, rootView.getPaddingRight(), rootView.getPaddingBottom());

        photoCount = getIntent().getIntExtra("count", 0);

        getBinding().closeIcon.setOnClickListener(v -> finish());
        // The controller finds its views with activity.findViewById, so it must be built after the
        // bound layout is in place.
        PreviewController manager = new PreviewController(this);

        TextView compressButton = findViewById(IdRes.compress);
        compressButton.setOnClickListener(v -> {
            AppDialog spaceDialog = new AppDialog(this, LayoutIds.compressDialog);
            // Cancel only dismisses the dialog.
            spaceDialog.setClickListener(IdRes.cancel, () -> {
                spaceDialog.dismiss();
                return Unit.INSTANCE;
            });
            spaceDialog.setClickListener(IdRes.confirm, () -> {
                spaceDialog.dismiss();
                // The list screen's static instance may already be gone. In that case it is null
                // and nothing is finished.
                Activity activity = CompressionPhotoListActivity.Companion.getInstance();
                if (activity != null) {
                    activity.finish();
                }
                // The compression screen opens only from the ad helper's callback. "mode" carries
                // the seek bar's 0/50/100 bucket.
                InterstitialAdHelper.INSTANCE.showInterstitial(this, () -> {
                    Intent intent = new Intent(this, CompressioningActivity.class);
                    // The mode is read when the callback runs, so it reflects the seek bar's
                    // position at that moment.
                    intent.putExtra("mode", manager.getQuality());
                    this.startActivity(intent);
                    finish();
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
            spaceDialog.show();
        });
    }
}
