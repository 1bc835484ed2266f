/*
 * Callback run after the splash interstitial. If the activity's progress controller exists,
 * completeProgress fills the bar and calls onFinished, which leads to the home screen.
 */
package com.test.easy.easycleanerjunk.activity.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashCompleteAction extends Lambda implements Function0 {
   public final NewSplashActivity activity;

   public SplashCompleteAction(NewSplashActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      this.execute();
      return Unit.INSTANCE;
   }

   public final void execute() {
      SplashProgressController controller = NewSplashActivity.getProgressController(this.activity);
      if (controller != null) {
         controller.completeProgress();
      }

   }
}
