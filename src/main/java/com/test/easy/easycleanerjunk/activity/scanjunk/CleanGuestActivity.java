/*
 * Guide screen that offers a first junk scan. initViews marks the guide as shown, sets a
 * transparent status bar with light styling and wires two buttons. Skip shows an interstitial and
 * then goes to the main screen through CleanGuestGoBackAction. The first button opens
 * PrepareScanActivity.
 */
package com.test.easy.easycleanerjunk.activity.scanjunk;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import ad.limit.InterstitialAdHelper;

import app.base.AppSettings;
import app.base.BasePermissionActivity;

import app.ui.binding.DualButtonBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import statusbar.StatusBarHelper;

public final class CleanGuestActivity extends BasePermissionActivity {
    /**
     * Inflated on first getBinding call, because getLayoutInflater needs the attached window.
     */
    public final Lazy binding;

    public CleanGuestActivity() {
        binding = LazyKt.lazy(() -> DualButtonBinding.inflate(getLayoutInflater()));
    }

    public static final void goBack(CleanGuestActivity activity) {
        activity.goToMain();
    }

    public static final void onExitClick(CleanGuestActivity activity, View view) {
        InterstitialAdHelper.instance.showInterstitial(activity, new CleanGuestGoBackAction(activity));
    }

    /**
     * Finishing right after starting the scan removes this guide from the back stack, so back from
     * the scan screen does not return here.
     */
    public static final void onStartScanClick(CleanGuestActivity activity, View view) {
        activity.startActivity(new Intent(activity, PrepareScanActivity.class));
        activity.finish();
    }

    @Override
    public void initViews() {
        // Set as soon as the views are built, so the flag holds whichever button the user picks,
        // or if they leave another way.
        AppSettings.INSTANCE.setGuideShown(true);
        StatusBarHelper helper = StatusBarHelper.instance;
        helper.setLightStatusBar(this, true);
        helper.setStatusBarColor(this, Color.TRANSPARENT);
        View root = getBinding().getRoot();
        int statusBarHeight = helper.getStatusBarHeight();
        // Replaces only the top padding with the status bar height and keeps the other three
        // sides, so content starts below the transparent bar.
        root.setPadding(root.getPaddingLeft(), statusBarHeight, root.getPaddingRight(), root.getPaddingBottom());
        View skip = getBinding().idTvSkip;
        skip.setVisibility(View.VISIBLE);
        CleanGuestActivity activity = this;
        getBinding().idTvSkip.setOnClickListener(view -> onExitClick(activity, view));
        getBinding().firstButton.setOnClickListener(view -> onStartScanClick(activity, view));
    }

    @Override
    public DualButtonBinding getBinding() {
        return (DualButtonBinding) binding.getValue();
    }
}
