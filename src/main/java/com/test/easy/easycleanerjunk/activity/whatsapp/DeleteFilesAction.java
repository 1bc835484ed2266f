/*
 * Deletes each path the adapter reports as selected, then opens ResultActivity with from set to
 * WhatsApp Cleaner and finishes the clean screen. InterstitialAdHelper receives it as its action
 * after a confirmed delete.
 */
package com.test.easy.easycleanerjunk.activity.whatsapp;

import android.content.Intent;

import adapters.ImageAdapter;

import com.test.easy.easycleanerjunk.activity.ResultActivity;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function0;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteFilesAction extends Lambda implements Function0 {
   public final WhatsAppMessageCleanActivity activity;

   public DeleteFilesAction(WhatsAppMessageCleanActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      this.execute();
      return Unit.INSTANCE;
   }

   public final void execute() {
      // Throws if adapter was never assigned. initViews assigns it, so this has to run after
      // initViews.
      ImageAdapter currentAdapter = this.activity.adapter;
      if (currentAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         currentAdapter = null;
      }

      List<String> selectedPaths = currentAdapter.getSelectedPaths();

      // Deletion failures are swallowed; the result screen is shown either way.
      try {
         // File.delete reports failure by returning false, and that is ignored. A thrown exception
         // instead ends the loop, so the remaining paths are not attempted.
         for (String path : selectedPaths) {
            (new File(path)).delete();
         }
      } catch (Throwable error) {
         ResultKt.createFailure(error);
      }

      Intent intent = new Intent(this.activity, ResultActivity.class);
      intent.putExtra("from", "WhatsApp Cleaner");
      this.activity.startActivity(intent);
      // Finishing removes the clean screen, so Back from the result screen does not return to the
      // list of deleted files.
      this.activity.finish();
   }
}
