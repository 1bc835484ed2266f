/*
 * Shows the result screen after a recovery. initViews reads the recovered count and scan type from
 * the launching intent and shows the count, a singular or plural label and the folder path. Every
 * back route goes through one dispatcher callback: the system back press and clicks on avatarFrame
 * or badgeText show an interstitial and then return to the main screen. A click on nameText shows
 * an interstitial and then just finishes this activity. The binding is inflated lazily on first
 * access, and both view setup hooks read it.
 */
package com.test.easy.easycleanerjunk.activity.recover;

import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Environment;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;

import ad.limit.InterstitialAdHelper;

import app.base.BasePermissionActivity;

import app.ui.binding.ProfileBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import res.StringRes;

import statusbar.StatusBarHelper;

import java.io.File;

public final class FileRecoveredActivity extends BasePermissionActivity {
    /**
     * Always true; getStatusBarLight hands it out boxed.
     */
    public final boolean lightStatusBar;
    /**
     * getLayoutInflater needs the activity's window, so inflation waits until the first getBinding
     * call instead of running in the constructor.
     */
    public final Lazy binding;

    public FileRecoveredActivity() {
        lightStatusBar = true;
        binding = LazyKt.lazy(() -> ProfileBinding.inflate(getLayoutInflater()));
    }

    /**
     * Runs from RecoverGoBackAction once the interstitial step ends.
     */
    public static final void goBack(FileRecoveredActivity activity) {
        activity.goToMain();
    }

    /**
     * Sends the click through the dispatcher so the callback added in onPermissionReady handles it
     * like a system back press.
     */
    public static final void onBackClick(FileRecoveredActivity activity, View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * FinishRecoverAction finishes the activity after the ad, so this path closes the screen
     * rather than going to main.
     */
    public static final void onRecoverClick(FileRecoveredActivity activity, View view) {
        InterstitialAdHelper.instance.showInterstitial(activity, new FinishRecoverAction(activity));
    }

    public static final void onToolbarBackClick(FileRecoveredActivity activity, View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onPermissionReady() {
        FileRecoveredActivity activity = this;
        getBinding().avatarFrame.setOnClickListener(view -> onBackClick(activity, view));
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        // With no lifecycle owner and enabled set to true, this callback stays active and takes
        // every back press.
        OnBackPressedDispatcherKt.addCallback(dispatcher, null, true, callback -> {
            InterstitialAdHelper.instance.showInterstitial(activity, new RecoverGoBackAction(activity));
            return Unit.INSTANCE;
        });
        getBinding().nameText.setOnClickListener(view -> onRecoverClick(activity, view));
        getBinding().badgeText.setOnClickListener(view -> onToolbarBackClick(activity, view));
    }

    @Override
    public void initViews() {
        StatusBarHelper helper = StatusBarHelper.instance;
        // Stays 0 when the intent has no extras.
        int recoveredCount = 0;
        helper.setStatusBarColor(this, Color.TRANSPARENT);
        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            recoveredCount = extras.getInt("Number");
        }
        // fileType is null only when there are no extras at all. If the extras lack "ScanType",
        // getInt yields 0, which matches neither 1 nor 3.
        BaseBundle typeExtras = getIntent().getExtras();
        Integer fileType;
        if (typeExtras != null) {
            fileType = typeExtras.getInt("ScanType");
        } else {
            fileType = null;
        }
        getBinding().emailText.setText(String.valueOf(recoveredCount));
        // Scan type 1 is photos, 3 is videos
        String recoveredType = fileType == null || fileType.intValue() != 1
                ? fileType == null || fileType.intValue() != 3 ? "" : recoveredCount == 1 ? "Video" : "Videos"
                : recoveredCount == 1 ? "Photo" : "Photos";
        // For ScanType 3 with Number 1 this is "Video", and with Number 5 it is "Videos". A count
        // of 0 also takes the plural. Any type other than 1 or 3 gives an empty label.
        getBinding().addressText.setText(recoveredType);
        // This folder under the external storage root is the parent of the per-type subfolder.
        String folderName = getResources().getString(StringRes.recoveredFolder);
        // Photos and videos were copied into a subfolder named after the scan type.
        File folder = new File(new File(Environment.getExternalStorageDirectory(), folderName),
                fileType == null || fileType.intValue() != 1 ? fileType == null || fileType.intValue() != 3 ? "" : "Video" : "Photo");
        // The File prints as its full path, the external storage root joined to the folder names.
        getBinding().roleText.setText("Recovered in " + folder);
    }

    @Override
    public Boolean getStatusBarLight() {
        return lightStatusBar;
    }

    /**
     * The first call triggers the lazy inflation, and later calls return the same binding.
     */
    @Override
    public ProfileBinding getBinding() {
        return (ProfileBinding) binding.getValue();
    }
}
