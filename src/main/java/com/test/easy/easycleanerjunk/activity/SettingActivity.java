/*
 * Shows the settings screen, where two switches turn the persistent notification and push topic
 * subscription on or off and two rows open the privacy page and the feedback dialog. Once
 * permissions are ready, onPermissionReady sets the switches from the shared AppSettings singleton
 * and connects every click and change listener to the static handlers below. Each switch handler
 * writes the new choice to AppSettings before acting, so the stored value and the running service
 * or topic subscription change together.
 */
package com.test.easy.easycleanerjunk.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;

import app.base.AppSettings;
import app.base.BasePermissionActivity;
import app.dialog.FeedbackHelper;
import push.PushTopics;
import statusbar.RemoteConfig;
import app.ui.binding.SwitchSettingsBinding;

import com.test.easy.easycleanerjunk.service.PermanentNotificationService;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SettingActivity extends BasePermissionActivity {

    public final boolean lightStatusBar = true;
    /**
     * Inflated on the first getBinding call and reused afterwards, so every listener below
     * attaches to the same view tree.
     */
    public final Lazy binding = LazyKt.lazy(new Function0<SwitchSettingsBinding>() {
        @Override
        public final SwitchSettingsBinding invoke() {
            return SwitchSettingsBinding.inflate(SettingActivity.this.getLayoutInflater());
        }
    });

    @Override
    public SwitchSettingsBinding getBinding() {
        return (SwitchSettingsBinding) binding.getValue();
    }

    @Override
    public Boolean getStatusBarLight() {
        return lightStatusBar;
    }

    @Override
    public void onPermissionReady() {
        final SettingActivity activity = this;

        getBinding().imageView.setOnClickListener(view -> onBackClick(activity, view));

        final AppSettings settings = AppSettings.INSTANCE;
        // The checked states are set before the listeners are attached; in the reverse order,
        // setting them would fire the handlers and start or stop the service and topic every time
        // the screen opens.
        getBinding().switchCompat2.setChecked(settings.isNotificationsEnabled());
        getBinding().switchCompat.setChecked(settings.isPushEnabled());

        getBinding().switchCompat2.setOnCheckedChangeListener((buttonView, isChecked) ->
                onNotificationSwitchChanged(activity, buttonView, isChecked));
        getBinding().switchCompat.setOnCheckedChangeListener((buttonView, isChecked) ->
                onPushSwitchChanged(buttonView, isChecked));

        getBinding().linearLayoutCompat.setOnClickListener(view -> onPrivacyClick(activity, view));
        getBinding().linearLayoutCompat2.setOnClickListener(view -> onFeedbackClick(activity, view));
    }

    @Override
    public void initViews() {
    }

    public static final void onBackClick(SettingActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.goToMain();
    }

    public static final void onNotificationSwitchChanged(SettingActivity activity, CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The preference is stored before the service call, so it is written even if that call
        // throws.
        AppSettings.INSTANCE.setNotificationsEnabled(isChecked);
        if (isChecked) {
            PermanentNotificationService.Companion.start(activity);
        } else {
            activity.stopService(new Intent(activity, PermanentNotificationService.class));
        }
    }

    public static final void onPushSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        AppSettings.INSTANCE.setPushEnabled(isChecked);
        if (isChecked) {
            // The topic name ends with the remote push_minute value, so a value of 30 gives a name
            // ending in _push_30; unsubscribing rebuilds the name from the value read at that
            // moment.
            PushTopics.subscribe("com.kk.junkcleaner.easy.zxkk_push_" + RemoteConfig.getInstance().getLong("push_minute"));
        } else {
            PushTopics.unsubscribe("com.kk.junkcleaner.easy.zxkk_push_" + RemoteConfig.getInstance().getLong("push_minute"));
        }
    }

    public static final void onPrivacyClick(SettingActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Opens the policy page in whatever app handles a VIEW intent for that web address.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://policy.example/privacy")));
    }

    public static final void onFeedbackClick(SettingActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        FeedbackHelper.Companion.open(activity, true);
    }
}
