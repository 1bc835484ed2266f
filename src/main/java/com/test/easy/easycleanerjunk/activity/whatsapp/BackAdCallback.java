package com.test.easy.easycleanerjunk.activity.whatsapp;

import core.ImageMatcher;

import functions.NoArgFunction;

import runtime.BaseLambda;

/**
 * Runs after the back-press interstitial and closes the page without deleting anything.
 */
public final class BackAdCallback extends BaseLambda implements NoArgFunction {
   public final WhatsAppMessageCleanActivity activity;

   public BackAdCallback(WhatsAppMessageCleanActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      this.execute();
      return ImageMatcher.INSTANCE;
   }

   public final void execute() {
      // The name is reused for the plain close; no files are touched here.
      WhatsAppMessageCleanActivity.onConfirmDelete(this.activity);
   }
}
