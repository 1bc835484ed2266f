/*
 * Drives the splash progress bar with a once-per-second ticker on a Handler. The step limit comes
 * from the config key loadingPageTime (default 20) and also becomes the bar's max. startProgress
 * shows idLlJindu and posts the first tick. Each tick advances one step until the limit, where it
 * notifies the listener, stops, and logs an open-ad timeout event. stopProgress ends ticking for
 * good, and completeProgress jumps to full and notifies without stopping the ticker.
 */
package com.test.easy.easycleanerjunk.activity.splash;

import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import app.base.EventLogger;

import app.ui.binding.SplashScreenBinding;

import app.base.AppContext;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class SplashProgressController {
   public final SplashScreenBinding binding;
   public final SplashProgressController.ProgressFinishListener listener;
   /**
    * Number of one-second ticks before the timeout; with 20, onFinished fires after about 20 s.
    */
   public int maxSeconds;
   public int progress;
   public Handler handler;
   /**
    * Never reset once set, so a stopped controller cannot tick again.
    */
   public boolean finished;

   public SplashProgressController(SplashScreenBinding binding, SplashProgressController.ProgressFinishListener listener) {
      Intrinsics.checkNotNullParameter(binding, "binding");
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.binding = binding;
      this.listener = listener;
      this.maxSeconds = 20;
      // A no-argument Handler binds to the constructing thread's Looper, so the controller has to
      // be created on a thread that has one.
      this.handler = new Handler();
      this.loadLoadingPageTime();
   }

   public final void loadLoadingPageTime() {
      this.maxSeconds = AppContext.getConfig().getInt("loadingPageTime", 20);
      this.binding.progress.setMax(this.maxSeconds);
      this.binding.progress.setProgress(0);
   }

   public final void startProgress() {
      View startText = this.binding.idTvStart;
      Intrinsics.checkNotNullExpressionValue(startText, "idTvStart");
      startText.setVisibility(View.GONE);
      View privacyPanel = this.binding.idLlYinsi;
      Intrinsics.checkNotNullExpressionValue(privacyPanel, "idLlYinsi");
      privacyPanel.setVisibility(View.GONE);
      View progressPanel = this.binding.idLlJindu;
      Intrinsics.checkNotNullExpressionValue(progressPanel, "idLlJindu");
      progressPanel.setVisibility(View.VISIBLE);
      Runnable ticker = new Runnable() {
         @Override
         public void run() {
            try {
               if (!finished) {
                  progress = progress + 1;
                  binding.progress.setProgress(progress);
                  // Example with maxSeconds 3: ticks at 1, 2 and 3 s set progress to 1, 2 and 3.
                  // The third tick fails the check and takes the timeout branch.
                  if (progress < maxSeconds) {
                     handler.postDelayed(this, 1000L);
                  } else {
                     // The listener is notified before stopProgress. The event then records reason
                     // timeout for the openAd unit.
                     listener.onFinished();
                     SplashProgressController.this.stopProgress();
                     JSONObject params = new JSONObject();
                     params.put("reason", "timeout");
                     params.put("ad_unit", "openAd");
                     EventLogger.logEvent("ad_show_error", null, params);
                  }
               }

            } catch (Throwable thrown) {
               throw rethrowUnchecked(thrown);
            }
         }

         // Lets the checked JSONException escape run() unchanged.
         private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
         }
      };
      this.handler.postDelayed(ticker, 1000L);
   }

   public final void stopProgress() {
      if (!this.finished) {
         this.finished = true;
         // A null token removes every pending callback on this handler, including the queued tick.
         this.handler.removeCallbacksAndMessages(null);
      }
   }

   public final void completeProgress() {
      ProgressBar progressBar = this.binding.progress;
      // Leaves the ticker queued; only stopProgress ends it.
      progressBar.setProgress(progressBar.getMax());
      this.listener.onFinished();
   }

   public interface ProgressFinishListener {
      void onFinished();
   }
}
