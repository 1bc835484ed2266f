/*
 * Runs the device scan screen. The list adapter reports scan steps: each step sets a matching end
 * icon and adds 25 to the circular progress. At completion, scrolling and the action button are
 * enabled and progress animates to 100. Once permissions are ready, the button opens the next
 * page, first showing an interstitial when remote config enables it. New users go to the main
 * screen and others to a guest cleaning screen, and this screen then finishes.
 */
package com.test.easy.easycleanerjunk.activity;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ad.limit.InterstitialAdHelper;

import app.base.AppSettings;
import app.base.BasePermissionActivity;
import app.deviceinfo.DeviceInfoAdapter;
import app.ui.binding.LinearCircularProgressBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.test.easy.easycleanerjunk.activity.home.NewMainActivity;
import com.test.easy.easycleanerjunk.activity.scanjunk.CleanGuestActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import res.DrawableRes;

import statusbar.RemoteConfig;

public final class DeviceScanActivity extends BasePermissionActivity {
    public final boolean lightStatusBar = true;
    /**
     * Inflated on the first getBinding call; later calls return the same binding.
     */
    public final Lazy binding = LazyKt.lazy(() -> {
        LinearCircularProgressBinding inflate = LinearCircularProgressBinding.inflate(getLayoutInflater());
        return inflate;
    });
    public DeviceInfoAdapter adapter;

    @Override
    public Boolean getStatusBarLight() {
        return lightStatusBar;
    }

    @Override
    public LinearCircularProgressBinding getBinding() {
        return (LinearCircularProgressBinding) binding.getValue();
    }

    // Default-argument bridge: bit 2 of the mask selects the default delay of 50.
    public static void smoothScrollTo(DeviceScanActivity deviceScanActivity, RecyclerView rv, int position, int delay, int mask, Object marker) {
        int baseDelay = 50;
        // Callers that pass mask 2, as initViews does, get 50 and their delay argument is ignored.
        if ((mask & 2) != 0) {
            delay = baseDelay;
        }
        deviceScanActivity.smoothScrollRecycler(rv, position, delay);
    }

    public final void smoothScrollRecycler(RecyclerView rv, int position, int delay) {
        Context context = rv.getContext();
        // The scroller's speed depends on the distance from the first visible item and on the
        // delay, so it needs both the position and the delay.
        SmoothScroller scroller = new SmoothScroller(position, delay, context);
        scroller.setTargetPosition(position);
        RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
        // Without a layout manager, nothing scrolls.
        if (layoutManager != null) {
            layoutManager.startSmoothScroll(scroller);
        }
    }

    @Override
    public void initViews() {
        // Records that the scan has started before the list is set up.
        AppSettings.INSTANCE.setScanStarted(true);
        // Nested scrolling stays off until the adapter reports completion.
        getBinding().recyclerView.setNestedScrollingEnabled(false);
        getBinding().endIcon.setImageResource(DrawableRes.ICON_SCAN);
        // Returning true consumes every touch on the divider.
        getBinding().dividerView.setOnTouchListener((view, event) -> {
            return onTouchBlock(view, event);
        });
        // First callback: scrolls the list to the reported position, always with the default delay
        // of 50.
        adapter = new DeviceInfoAdapter((title, position) -> {
            RecyclerView rv = getBinding().recyclerView;
            smoothScrollTo(this, rv, ((Number) position).intValue(), 0, 2, null);
            return Unit.INSTANCE;
        }, () -> {
                getBinding().recyclerView.setNestedScrollingEnabled(true);
                getBinding().actionButton.setEnabled(true);
                CircularProgressBar circularProgressBar = getBinding().progressBar;
                circularProgressBar.setProgressWithAnimation(100.0f, 1500L);
                return Unit.INSTANCE;
        }, (title, position) -> {
            // Step callback: a known title picks the matching end icon, and any other title keeps
            // the current one.
            switch ((String) title) {
                case "Google Advertiser Id":
                    getBinding().endIcon.setImageResource(DrawableRes.ICON_ADVERTISER);
                    break;
                case "Android Version":
                    getBinding().endIcon.setImageResource(DrawableRes.ICON_ANDROID);
                    break;
                case "Device Manufacturer":
                    getBinding().endIcon.setImageResource(DrawableRes.ICON_MANUFACTURER);
                    break;
                case "Initialize engine":
                    getBinding().endIcon.setImageResource(DrawableRes.ICON_ENGINE);
                    break;
            }
            CircularProgressBar circularProgressBar = getBinding().progressBar;
            // Each step adds 25, so 50 becomes 75 over 2 s, and four steps take progress from 0 to
            // 100.
            circularProgressBar.setProgressWithAnimation(getBinding().progressBar.getProgress() + 25.0f, 2000L);
            return Unit.INSTANCE;
        });
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setAdapter(adapter);
    }

    /**
     * Consumes every event it receives.
     */
    public static final boolean onTouchBlock(View v, MotionEvent event) {
        return true;
    }

    @Override
    public void onPermissionReady() {
        super.onPermissionReady();
        DeviceScanActivity deviceScanActivity = this;
        // The button handles clicks only once permissions are ready.
        getBinding().actionButton.setOnClickListener(v -> {
            onScanClick(deviceScanActivity, v);
        });
    }

    public static final void onScanClick(DeviceScanActivity deviceScanActivity, View v) {
        // An isShowDeviceAd of 0, which is also the default, goes straight to the next page. Any
        // other value shows an interstitial whose dismiss callback opens the next page.
        if (RemoteConfig.getInstance().getInt("isShowDeviceAd", 0) == 0) {
            deviceScanActivity.openNextPage();
            return;
        }
        InterstitialAdHelper interstitialAdHelper = InterstitialAdHelper.instance;
        interstitialAdHelper.showInterstitial(deviceScanActivity, new AdDismissCallback(deviceScanActivity));
    }

    public final void openNextPage() {
        DeviceScanActivity deviceScanActivity;
        // Existing users go to the guest cleaning screen and new users to the main screen. Either
        // way this screen finishes, so Back does not return to it.
        if (!AppSettings.INSTANCE.isNewUser()) {
            deviceScanActivity = this;
            deviceScanActivity.startActivity(new Intent(deviceScanActivity, CleanGuestActivity.class));
        } else {
            deviceScanActivity = this;
            startActivity(new Intent(deviceScanActivity, NewMainActivity.class));
        }
        deviceScanActivity.finish();
    }
}
