/*
 * Action passed to the delete confirmation dialog. When invoked, it gives InterstitialAdHelper a
 * DeleteFilesAction to run, which removes the selected files and opens the result screen.
 */
package com.test.easy.easycleanerjunk.activity.whatsapp;

import ad.limit.InterstitialAdHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ConfirmDeleteCallback extends Lambda implements Function0 {
   public final WhatsAppMessageCleanActivity activity;

   public ConfirmDeleteCallback(WhatsAppMessageCleanActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      this.execute();
      return Unit.INSTANCE;
   }

   public final void execute() {
      InterstitialAdHelper.INSTANCE.showInterstitial(this.activity, new DeleteFilesAction(this.activity));
   }
}
