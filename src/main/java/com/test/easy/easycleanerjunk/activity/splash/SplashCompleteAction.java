package com.test.easy.easycleanerjunk.activity.splash;

import core.ImageMatcher;

import functions.NoArgFunction;

import runtime.BaseLambda;

public final class SplashCompleteAction extends BaseLambda implements NoArgFunction {
   public final NewSplashActivity activity;

   public SplashCompleteAction(NewSplashActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      // Fills the bar and fires onFinished; this runs after the interstitial closes.
      this.execute();
      return ImageMatcher.INSTANCE;
   }

   public final void execute() {
      SplashProgressController controller = NewSplashActivity.getProgressController(this.activity);
      if (controller != null) {
         controller.completeProgress();
      }

   }
}
