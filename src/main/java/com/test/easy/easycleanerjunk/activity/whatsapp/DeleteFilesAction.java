package com.test.easy.easycleanerjunk.activity.whatsapp;

import android.content.Context;
import android.content.Intent;

import adapters.ImageAdapter;

import com.test.easy.easycleanerjunk.activity.ResultActivity;

import core.ImageMatcher;
import core.Outcome;
import core.OutcomeFailures;

import functions.NoArgFunction;

import java.io.File;
import java.util.List;

import runtime.BaseLambda;
import runtime.Checks;

/**
 * Deletes the selected files, then opens the result screen and finishes this activity.
 */
public final class DeleteFilesAction extends BaseLambda implements NoArgFunction {
   public final WhatsAppMessageCleanActivity activity;

   public DeleteFilesAction(WhatsAppMessageCleanActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      this.execute();
      return ImageMatcher.INSTANCE;
   }

   public final void execute() {
      ImageAdapter currentAdapter = WhatsAppMessageCleanActivity.access$getAdapter$p(this.activity);
      if (currentAdapter == null) {
         Checks.throwUninitializedPropertyAccessException("adapter");
         currentAdapter = null;
      }

      // Selection is read when this runs, after both the dialog and the ad.
      List selectedPaths = currentAdapter.getSelectedPaths();

      // Deletion failures are swallowed; the result screen is shown either way.
      try {
         Outcome.Companion companion = Outcome.Companion;
         for (String path : (List<String>) selectedPaths) {
            (new File(path)).delete();
         }

         Outcome.of(ImageMatcher.INSTANCE);
      } catch (Throwable error) {
         Outcome.Companion companion = Outcome.Companion;
         Outcome.of(OutcomeFailures.createFailure(error));
      }

      Context context = this.activity;
      Intent intent = new Intent(this.activity, ResultActivity.class);
      intent.putExtra("from", "WhatsApp Cleaner");
      context.startActivity(intent);
      // Finished after starting the result screen, so back from the result does not return to the
      // list.
      this.activity.finish();
   }
}
