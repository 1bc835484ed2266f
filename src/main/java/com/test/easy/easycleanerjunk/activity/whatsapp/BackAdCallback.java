/*
 * Action handed to the interstitial helper when the WhatsApp clean screen handles Back. Invoking
 * it finishes that activity through closeScreen.
 */
package com.test.easy.easycleanerjunk.activity.whatsapp;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BackAdCallback extends Lambda implements Function0 {
   public final WhatsAppMessageCleanActivity activity;

   public BackAdCallback(WhatsAppMessageCleanActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      this.execute();
      return Unit.INSTANCE;
   }

   public final void execute() {
      WhatsAppMessageCleanActivity.closeScreen(this.activity);
   }
}
