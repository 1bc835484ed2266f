/*
 * Sets up the app at startup and tracks when it comes back to the foreground. setupApp first loads
 * or creates a stored install id, then seeds the push minute and starts the SDK, push, stats and
 * settings before registering activity lifecycle callbacks. The callbacks keep an activity stack,
 * pause and start times, and a count of started activities. When the first activity starts more
 * than a second after the last pause, they show a loaded open ad or relaunch the splash screen as
 * a hot launch. Neither happens if an ad is already showing or the top or starting activity is
 * excluded.
 */
package com.test.easy.easycleanerjunk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import ad.limit.AdManager;

import app.base.AppSettings;
import app.base.BaseApplication;
import app.base.EventLogger;
import app.base.LogUtils;
import app.base.Initializer;
import app.base.StatsReporter;
import app.base.TimeUtils;

import com.facebook.FacebookSdk;
import com.test.easy.easycleanerjunk.activity.splash.NewSplashActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.UUID;

import org.json.JSONObject;

import push.PushInitializer;
import push.PushTopics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import statusbar.ActivityStack;
import statusbar.RemoteConfig;

import kotlin.text.StringsKt;

public final class MyApplication extends BaseApplication {

    public static final Companion Companion = new Companion(null);
    /**
     * Wall-clock millis of the latest activity pause; isLongBackground compares it with
     * lastStartedTime.
     */
    public long lastPausedTime;
    public long lastStartedTime;
    /**
     * Install id; empty until initUuid loads or generates it.
     */
    public String uuid = "";

    public static final class Companion {
        public Companion() {}
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    // 1 while an activity is resumed, 2 after one was paused.
    public static int activityState;



    @Override
    public void setupApp() {
        initUuid();
        initServices();
    }

    public final void initServices() {
        // Zero means no push minute is stored yet, so the current minute is saved only by a call
        // that finds zero, and later launches keep the first value.
        if (RemoteConfig.getInstance().getLong("push_minute") == 0) {
            RemoteConfig.getInstance().putLong("push_minute", TimeUtils.INSTANCE.getCurrentMinute());
        }
        FacebookSdk.sdkInitialize(this);
        // Must come after the seeding above, because the push topic name embeds the stored
        // push_minute.
        initPush();
        Initializer.INSTANCE.initNormal(InitCallback.INSTANCE);
        StatsReporter.INSTANCE.sendReport();
        AppSettings.INSTANCE.init();
        // Registered last, so activity tracking starts only after the services above are
        // initialized.
        registerLifecycleCallbacks();
    }

    public final void registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Started minus stopped activities; a start that brings it to 1 means the app has just
            // become visible again or is launching.
            public int startedActivityCount;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Every created activity is pushed so that getTopActivity can later find the
                // screen the user returns to.
                ActivityStack.getInstance().push(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                LogUtils.log("glc", "onActivityDestroyed" + activity.getLocalClassName());
                ActivityStack.getInstance().remove(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // 2 marks a pause; with lastPausedTime this lets the next start judge how long the
                // app was away.
                MyApplication.activityState = 2;
                MyApplication.this.lastPausedTime = System.currentTimeMillis();
                LogUtils.log("glc", "onActivityPaused" + activity.getLocalClassName());
            }

            @Override
            public void onActivityResumed(Activity activity) {
                LogUtils.log("glc", "onActivityResumed" + activity.getLocalClassName());
                MyApplication.activityState = 1;
            }

            @Override
            public void onActivityStarted(Activity activity) {
                try {
                    // Counting comes before the check, so the first visible activity sees a count
                    // of 1.
                    this.startedActivityCount++;
                    MyApplication.this.lastStartedTime = System.currentTimeMillis();
                    // Example: paused at 10,000 ms and started at 12,500 ms gives 2,500 > 1000, so
                    // the ad or splash path runs; a switch back within a second does not. On the
                    // first start lastPausedTime is still 0, so the difference is large and the
                    // check also passes.
                    if (this.startedActivityCount == 1 && MyApplication.this.isLongBackground()) {
                        Activity topActivity = ActivityStack.getInstance().getTopActivity();
                        boolean mayShowAdOrSplash = true;
                        if (topActivity != null) {
                            Iterable<?> excludedActivities = AppSettings.INSTANCE.getExcludedActivities();
                            // The Collection test skips iteration only when the list is known to
                            // be empty; any other Iterable is walked.
                            if (!(excludedActivities instanceof Collection) || !((Collection<?>) excludedActivities).isEmpty()) {
                                Iterator<?> iterator = excludedActivities.iterator();
                                while (iterator.hasNext()) {
                                    String excludedActivity = (String) iterator.next();
                                    String topClassName = topActivity.getLocalClassName();
                                    // Names are compared ignoring case, and one match is enough to
                                    // block both the ad and the splash screen.
                                    if (StringsKt.equals(topClassName, excludedActivity, true)) {
                                        mayShowAdOrSplash = false;
                                        break;
                                    }
                                }
                            }
                        }
                        String localClassName = activity.getLocalClassName();
                        // A starting activity whose name contains this string, matched
                        // case-sensitively, also blocks the ad and splash.
                        if (StringsKt.contains(localClassName, "AppLovinFullscreenActivity", false)) {
                            mayShowAdOrSplash = false;
                        }
                        JSONObject data = new JSONObject();
                        // The inputs are logged before any decision. With no top activity the key
                        // is left out, because JSONObject.put with a null value removes the
                        // mapping.
                        data.put("topActivity", topActivity != null ? topActivity.getLocalClassName() : null);
                        data.put("InterAdShow", "ifAdShow:" + AppSettings.INSTANCE.isAdShowing());
                        EventLogger.logEvent("ifAdShow", null, data);
                        if (!AppSettings.INSTANCE.isAdShowing() && mayShowAdOrSplash) {
                            AdManager adManager = AdManager.instance;
                            // A loaded open ad wins. Otherwise the splash screen is started from
                            // the top activity with isHotLaunch true and type -1. With neither an
                            // ad nor a top activity, nothing is shown.
                            if (adManager.isOpenAdLoaded()) {
                                adManager.showInterAdWithOptions(activity, false, null);
                            } else if (topActivity != null) {
                                Intent intent = new Intent(topActivity, NewSplashActivity.class);
                                intent.putExtra("isHotLaunch", true);
                                intent.putExtra("type", -1);
                                topActivity.startActivity(intent);
                            }
                        }
                    }
                } catch (Throwable thrown) {
                    // Errors are not swallowed: the original throwable propagates out of the
                    // lifecycle callback.
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Pairs with the increment in onActivityStarted. Once every activity has stopped
                // the count is 0, so the next start counts as a return.
                --this.startedActivityCount;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            // Rethrows checked exceptions (such as JSONException) without declaring them.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    public final void initPush() {
        PushTopics.init(this);
        // The topic ends with the stored minute; for example, a stored 1234 subscribes to the
        // topic ending in _push_1234.
        PushTopics.subscribe("com.kk.junkcleaner.easy.zxkk_push_" + RemoteConfig.getInstance().getLong("push_minute"));
        PushInitializer.init(this);
    }

    public final void initUuid() {
        // An empty result means no id has been stored. A new id is a random UUID followed by the
        // current millis, saved as both uuid and install_info so later launches reuse it.
        String uid = RemoteConfig.getInstance().getString("uuid", "");
        this.uuid = uid;
        if (TextUtils.isEmpty(uid)) {
            this.uuid = UUID.randomUUID().toString() + System.currentTimeMillis();
            RemoteConfig.getInstance().putString("uuid", this.uuid);
            RemoteConfig.getInstance().putString("install_info", this.uuid);
        }
    }

    /**
     * True only when the latest start came more than 1000 ms after the latest pause; exactly 1000
     * ms counts as short.
     */
    public final boolean isLongBackground() {
        return this.lastStartedTime - this.lastPausedTime > 1000L;
    }
}
