/*
 * Runs the launch screen. initViews styles the status bar, asks for notification permission on API
 * 33 and up, and starts a consent-info update. It then either finishes at once or handles the
 * launching notification and creates a SplashProgressController. If privacy was already accepted
 * it calls onAgreed directly; otherwise it hands this activity to PrivacyAgreementManager as its
 * AgreementListener. onAgreed starts the progress ticker, and 800 ms later startSplashFlow starts
 * an ad load and an open ad. The ticker timeout and SplashCompleteAction both end in onFinished,
 * which opens home after 500 ms, while isPaused, kept by the lifecycle callbacks, decides whether
 * the interstitial may be shown.
 */
package com.test.easy.easycleanerjunk.activity.splash;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import ad.limit.AdManager;

import app.base.AppSettings;
import app.base.BasePermissionActivity;
import app.base.EventLogger;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.test.easy.easycleanerjunk.fcm.CloseNotificationReceiver;
import com.test.easy.easycleanerjunk.service.PermanentNotificationService;

import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.ui.binding.SplashScreenBinding;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.atomic.AtomicBoolean;

import nav.Navigator;

import notification.NotificationHelper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import statusbar.StatusBarHelper;

@SuppressLint("CustomSplashScreen")
public final class NewSplashActivity extends BasePermissionActivity implements PrivacyAgreementManager.AgreementListener, SplashProgressController.ProgressFinishListener {
   /**
    * Notification id from the launching intent's actionId extra. 0 means no id was passed; this
    * also limits PermanentNotificationService to ordinary launches in onAgreed.
    */
   public int actionId;
   /**
    * Layout binding, inflated on the first getBinding call and reused afterwards.
    */
   public final Lazy binding;
   public ConsentInformation consentInformation;
   /**
    * Flipped once by requestMobileAds, so MobileAds.initialize runs at most once even though both
    * the immediate consent check and the form callback may ask for it.
    */
   public AtomicBoolean adsRequested;
   /**
    * Stays null when initViews finishes early through shouldFinish, which is why every reader
    * null-checks it.
    */
   public SplashProgressController progressController;
   /**
    * True from onPause or onStop until the next onStart or onResume. It is read through
    * isActivityPaused to skip the interstitial when the screen is not in front.
    */
   public boolean isPaused;

   public NewSplashActivity() {
      final class BindingInitializer extends Lambda implements Function0 {
         @Override
         public final SplashScreenBinding invoke() {
            SplashScreenBinding inflated = SplashScreenBinding.inflate(NewSplashActivity.this.getLayoutInflater());
            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
            return inflated;
         }

         public BindingInitializer() {
            super(0);
         }
      }
      this.binding = LazyKt.lazy(new BindingInitializer());
      this.adsRequested = new AtomicBoolean(false);
   }

   @Override
   public SplashScreenBinding getBinding() {
      return (SplashScreenBinding)this.binding.getValue();
   }

   @Override
   public void initViews() {
      // Both requests are issued before the shouldFinish check, so they also run when the activity
      // then finishes immediately.
      this.requestNotificationPermission();
      this.requestConsentInfo();
      if (!this.isDestroyed()) {
         AppSettings settings = AppSettings.INSTANCE;
         if (settings.shouldFinish()) {
            this.finish();
         } else {
            // Example: a launch carrying actionId 5 broadcasts a cancel for notification 5.
            // Without the extra the value is 0, and NotificationHelper.clearNotifications runs
            // instead.
            this.actionId = this.getIntent().getIntExtra("actionId", 0);
            if (this.actionId != 0) {
               Intent closeIntent = new Intent(this, CloseNotificationReceiver.class);
               closeIntent.setAction(CloseNotificationReceiver.ACTION_CANCEL_NOTIFICATION);
               closeIntent.putExtra(CloseNotificationReceiver.EXTRA_NOTIFICATION_ID, this.actionId);
               this.sendBroadcast(closeIntent);
            } else {
               NotificationHelper.clearNotifications();
            }

            // Must exist before onAgreed runs, which on the accepted path happens a few lines
            // below.
            this.progressController = new SplashProgressController(this.getBinding(), this);
            // On this path idLlJindu is shown and idTvStart and idLlYinsi are hidden, so the
            // screen looks as if the user had just agreed.
            if (settings.isPrivacyAccepted()) {
               View startText = this.getBinding().idTvStart;
               Intrinsics.checkNotNullExpressionValue(startText, "idTvStart");
               startText.setVisibility(View.GONE);
               View progressPanel = this.getBinding().idLlJindu;
               Intrinsics.checkNotNullExpressionValue(progressPanel, "idLlJindu");
               progressPanel.setVisibility(View.VISIBLE);
               View privacyPanel = this.getBinding().idLlYinsi;
               Intrinsics.checkNotNullExpressionValue(privacyPanel, "idLlYinsi");
               privacyPanel.setVisibility(View.GONE);
               this.onAgreed();
               EventLogger.logEvent("app_start");
            } else {
               new PrivacyAgreementManager(this.getBinding(), this, this);
            }

         }
      }
   }

   /**
    * Besides the permission request, this also makes the status bar transparent with light
    * styling. POST_NOTIFICATIONS only exists from API 33, hence the version check.
    */
   public final void requestNotificationPermission() {
      StatusBarHelper statusBarHelper = StatusBarHelper.INSTANCE;
      statusBarHelper.setLightStatusBar(this, true);
      statusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         // The result goes to handleNotificationPermissionResult and has no effect on the splash
         // flow.
         this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> handleNotificationPermissionResult(granted)).launch(Manifest.permission.POST_NOTIFICATIONS);
      }

   }

   public static final void onNotificationPermissionResult(Boolean granted) {
   }

   public static void handleNotificationPermissionResult(Boolean granted) {
      onNotificationPermissionResult(granted);
   }

   /**
    * The update is asynchronous; on success, loadConsentForm shows the form if one is required.
    * canRequestAds is also checked right away, so ads can initialise from the consent state
    * already known without waiting for the update.
    */
   public final void requestConsentInfo() {
      ConsentRequestParameters parameters = (new ConsentRequestParameters.Builder()).build();
      ConsentInformation information = UserMessagingPlatform.getConsentInformation(this);
      Intrinsics.checkNotNullExpressionValue(information, "getConsentInformation(...)");
      this.consentInformation = information;
      ConsentInformation current = this.consentInformation;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
         current = null;
      }

      current.requestConsentInfoUpdate(this, parameters, () -> loadConsentForm(this), NewSplashActivity::onConsentError);
      current = this.consentInformation;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
         current = null;
      }

      if (current.canRequestAds()) {
         this.requestMobileAds();
      }

   }

   public static final void loadConsentForm(NewSplashActivity activity) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> onConsentFormDismissed(activity, formError));
   }

   /**
    * Runs when the consent form closes or when none was needed. It rechecks canRequestAds because
    * the user's choice may now allow ads; formError is not inspected.
    */
   public static final void onConsentFormDismissed(NewSplashActivity activity, FormError formError) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      ConsentInformation information = activity.consentInformation;
      if (information == null) {
         Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
         information = null;
      }

      if (information.canRequestAds()) {
         activity.requestMobileAds();
      }

   }

   public static final void onConsentError(FormError formError) {
   }

   /**
    * Example: if both the immediate check and the form callback find canRequestAds true, the first
    * getAndSet returns false and initialises; the second returns true and does nothing.
    */
   public final void requestMobileAds() {
      if (!this.adsRequested.getAndSet(true)) {
         MobileAds.initialize(this, NewSplashActivity::onAdsInitialized);
      }

   }

   public static final void onAdsInitialized(InitializationStatus status) {
      Intrinsics.checkNotNullParameter(status, "it");
   }

   /**
    * Progress starts at once, while the ad flow is posted on the root view with an 800 ms delay.
    */
   @Override
   public void onAgreed() {
      if (this.actionId == 0) {
         PermanentNotificationService.Companion.start(this);
      }

      SplashProgressController controller = this.progressController;
      if (controller != null) {
         controller.startProgress();
      }

      this.getBinding().getRoot().postDelayed(() -> startSplashFlowDelayed(this), 800L);
   }

   /**
    * Passes AdLoadedHandler to loadAdWithTimeout and then immediately calls showOpenAd. If neither
    * path ends the splash, the ticker timeout in SplashProgressController calls onFinished.
    */
   public final void startSplashFlow() {
      AdManager adManager = AdManager.INSTANCE;
      final class AdLoadedHandler extends Lambda implements Function0 {
         /**
          * Hands SplashCompleteAction to showInterstitialThen as the action to run, which fills
          * the bar and calls onFinished.
          */
         public static final void showAdThenComplete(NewSplashActivity activity) {
            Intrinsics.checkNotNullParameter(activity, "this$0");
            AdManager.INSTANCE.showInterstitialThen(activity, false, new SplashCompleteAction(activity));
         }

         @Override
         public Object invoke() {
            this.runIfActive();
            return Unit.INSTANCE;
         }

         // Stops the progress and shows the interstitial only while the splash is still in the foreground.
         public final void runIfActive() {
            // Stopping the ticker here keeps it from also reaching its timeout and calling
            // onFinished on its own.
            if (!NewSplashActivity.this.isFinishing() && !NewSplashActivity.this.isDestroyed() && !isActivityPaused(NewSplashActivity.this)) {
               SplashProgressController controller = getProgressController(NewSplashActivity.this);
               if (controller != null) {
                  controller.stopProgress();
               }

               NewSplashActivity activity = NewSplashActivity.this;
               // Goes through runOnUiThread so the interstitial is shown on the main thread,
               // whatever thread invokes this handler.
               activity.runOnUiThread(() -> showAdThenComplete(activity));
            }

         }

         public AdLoadedHandler() {
            super(0);
         }
      }
      adManager.loadAdWithTimeout(false, new AdLoadedHandler());
      adManager.showOpenAd(this, null);
   }

   /**
    * Reached from the ticker timeout and from completeProgress. Each call schedules its own
    * openHome, 500 ms later.
    */
   @Override
   public void onFinished() {
      (new Handler()).postDelayed(() -> navigateAfterDelay(this), 500L);
   }

   private static final void startSplashFlowDelayed(NewSplashActivity activity) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.startSplashFlow();
   }

   public static final void navigateAfterDelay(NewSplashActivity activity) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Navigator.INSTANCE.openHome(activity);
   }

   /**
    * Static accessor that lets the nested handler and SplashCompleteAction reach
    * progressController.
    */
   public static final SplashProgressController getProgressController(NewSplashActivity activity) {
      return activity.progressController;
   }

   /**
    * Static accessor for isPaused, used by the nested ad handler.
    */
   public static final boolean isActivityPaused(NewSplashActivity activity) {
      return activity.isPaused;
   }

   /**
    * Stores the new intent so later getIntent calls see it; actionId is not read again here.
    */
   @Override
   public void onNewIntent(Intent intent) {
      Intrinsics.checkNotNullParameter(intent, "intent");
      super.onNewIntent(intent);
      this.setIntent(intent);
   }

   /**
    * onPause and onStop set isPaused, while onStart and onResume clear it. An interstitial is
    * therefore skipped whenever the splash is partly hidden or in the background.
    */
   @Override
   public void onPause() {
      super.onPause();
      this.isPaused = true;
   }

   @Override
   public void onResume() {
      super.onResume();
      this.isPaused = false;
   }

   @Override
   public void onStart() {
      super.onStart();
      this.isPaused = false;
   }

   @Override
   public void onStop() {
      super.onStop();
      this.isPaused = true;
   }
}
