/*
 * Shows live battery figures and handles leaving the screen. initViews registers a BatteryReceiver
 * for battery-change broadcasts; each broadcast calls updateBatteryInfo, which reads the
 * receiver's static status and redraws the level, charging icon, progress bar, temperature,
 * voltage and capacity. onPermissionReady adds a back-press callback that asks for confirmation,
 * shows an interstitial, then routes to the return screen or home depending on remote counters. It
 * also sends the header icon down that same back path and the action button to ResultActivity.
 * onDestroy unregisters the receiver, so initViews must have run first.
 */
package com.test.easy.easycleanerjunk.activity.batteryinfo;

import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.core.content.ContextCompat;

import ad.limit.InterstitialAdHelper;
import app.base.BasePermissionActivity;
import app.battery.BatteryReceiver;
import app.dialog.DialogHelper;
import app.res.ColorRes;
import app.res.DrawableRes;
import app.ui.binding.ScanProgressBinding;
import statusbar.RemoteConfig;

import com.test.easy.easycleanerjunk.activity.BackRelsutAt;
import com.test.easy.easycleanerjunk.activity.ResultActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BatteryInfoActivity extends BasePermissionActivity {

    public final boolean lightStatusBar = true;
    public final Lazy binding = LazyKt.lazy(new Function0<ScanProgressBinding>() {
        @Override
        public final ScanProgressBinding invoke() {
            return ScanProgressBinding.inflate(BatteryInfoActivity.this.getLayoutInflater());
        }
    });
    /**
     * Set in initViews and needed by onDestroy; if it is still null there, the
     * uninitialized-property exception is thrown instead of unregistering.
     */
    public BatteryReceiver batteryReceiver;

    @Override
    public ScanProgressBinding getBinding() {
        return (ScanProgressBinding) binding.getValue();
    }

    @Override
    public Boolean getStatusBarLight() {
        return lightStatusBar;
    }

    @Override
    public void onPermissionReady() {
        final BatteryInfoActivity activity = this;

        getBinding().badgeImage.setOnClickListener(view -> onBackClick(activity, view));

        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "<get-onBackPressedDispatcher>(...)");

        // With no lifecycle owner the callback stays registered until removed, and being enabled
        // it takes every back press, including the one the header icon forwards.
        OnBackPressedDispatcherKt.addCallback(
                dispatcher,
                null,
                true,
                new Function1<OnBackPressedCallback, Unit>() {
                    @Override
                    public Unit invoke(OnBackPressedCallback addCallback) {
                        Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");

                        DialogHelper.INSTANCE.showExitConfirm(
                                activity,
                                "Battery Info",
                                0,
                                new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        perform();
                                        return Unit.INSTANCE;
                                    }

                                    public final void perform() {
                                        // The routing sits in the callback given to
                                        // showInterstitial, so it runs only when that helper
                                        // invokes it.
                                        InterstitialAdHelper.INSTANCE.showInterstitial(activity, new Function0<Unit>() {
                                            @Override
                                            public Unit invoke() {
                                                perform();
                                                return Unit.INSTANCE;
                                            }

                                            public final void perform() {
                                                // When enabled, the return screen is shown until the configured count is reached
                                                if (RemoteConfig.getInstance().getInt("outcomeReturnCount", 0) == 1) {
                                                    // localCount is read, the incremented value is
                                                    // stored, and the old value is compared; with
                                                    // outcomeReturnHomeCount 3, the first three exits
                                                    // (counts 0, 1, 2) open BackRelsutAt and the fourth
                                                    // and later go home. With that limit at 0, every
                                                    // exit goes home.
                                                    int count = RemoteConfig.getInstance().getInt("localCount", 0);
                                                    RemoteConfig.getInstance().putInt("localCount", count + 1);
                                                    if (count < RemoteConfig.getInstance().getInt("outcomeReturnHomeCount", 0)) {
                                                        activity.startActivity(new Intent(activity, BackRelsutAt.class).putExtra("from", "Battery Info"));
                                                        // Finishing keeps this screen off the back stack
                                                        // behind the return screen.
                                                        activity.finish();
                                                    } else {
                                                        returnToHome(activity);
                                                    }
                                                } else {
                                                    returnToHome(activity);
                                                }
                                            }
                                        });
                                    }
                                });
                        return Unit.INSTANCE;
                    }
                }
        );

        getBinding().actionButton.setOnClickListener(view -> onResultClick(activity, view));
    }

    @Override
    public void initViews() {
        batteryReceiver = new BatteryReceiver(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                updateBatteryInfo();
            }
        });

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        // Registration happens here and is undone in onDestroy; ACTION_BATTERY_CHANGED is sticky,
        // so the current state is delivered on registration and the screen fills without waiting
        // for a change.
        registerReceiver(batteryReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BatteryReceiver receiver = batteryReceiver;
        if (receiver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("batteryReceiver");
            receiver = null;
        }
        unregisterReceiver(receiver);
    }

    public final void updateBatteryInfo() {
        // Reads the receiver's static status object, not the broadcast intent, so the values are
        // whatever BatteryReceiver last stored.
        BatteryReceiver.BatteryStatus status = BatteryReceiver.status;
        // Float division keeps the fraction; level 45 of scale 100 gives 0.45, shown as 45%.
        float percent = (float) status.getLevel() / status.getScale();

        View idChongdian = getBinding().leftIcon;
        Intrinsics.checkNotNullExpressionValue(idChongdian, "idChongdian");
        // The charging icon appears whenever a power source is plugged in (AC, USB, wireless or dock).
        idChongdian.setVisibility(status.getPlugged() != 0 ? View.VISIBLE : View.GONE);

        TextView textView = getBinding().statusText;
        // Truncated, not rounded: 0.457 becomes 45.
        int percentInt = (int) (percent * 100);
        textView.setText(percentInt + "%");

        // Three bands: 21 to 49 is medium, 50 and up is high, and everything else falls to low;
        // for example 20% shows the low icon and bar, 21% the medium ones.
        if (21 <= percentInt && percentInt < 50) {
            getBinding().rightIcon.setImageResource(DrawableRes.batteryMedium);
            getBinding().progressBar.setProgressDrawable(ContextCompat.getDrawable(this, ColorRes.progressMedium));
        } else if (percentInt >= 50) {
            getBinding().rightIcon.setImageResource(DrawableRes.batteryHigh);
            getBinding().progressBar.setProgressDrawable(ContextCompat.getDrawable(this, ColorRes.progressHigh));
        } else {
            getBinding().rightIcon.setImageResource(DrawableRes.batteryLow);
            getBinding().progressBar.setProgressDrawable(ContextCompat.getDrawable(this, ColorRes.progressLow));
        }

        getBinding().progressBar.setProgress(percentInt);
        // Temperature arrives in tenths of a degree, so 315 is shown as 31.5 °C; the format uses
        // the default locale, so the decimal separator can be a comma.
        String temp = String.format("%.1f °C", status.getTemperature() / 10.0f);
        getBinding().subtitleText.setText(temp);
        getBinding().footerText.setText(status.getVoltage() + "mV");
        // Capacity is cast to int, dropping any fraction before the mAh suffix.
        getBinding().titleText.setText((int) status.getCapacity() + "mAh");
    }

    public static final void onBackClick(BatteryInfoActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Goes through the dispatcher so the header icon triggers the same confirm dialog as the
        // system back gesture.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public static final void onResultClick(BatteryInfoActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent = new Intent(activity, ResultActivity.class);
        intent.putExtra("from", "Battery Info");
        activity.startActivity(intent);
        // Finishing keeps the info screen from being left on the back stack under the result
        // screen.
        activity.finish();
    }

    public static final void returnToHome(BatteryInfoActivity activity) {
        activity.goToMain();
    }
}
