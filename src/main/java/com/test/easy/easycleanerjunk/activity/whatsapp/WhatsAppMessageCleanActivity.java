/*
 * Lists the files passed in as a JSON array extra and lets the user select and delete them. The
 * images list is built lazily from the PathList extra. initViews picks a linear list for the Audio
 * Messages title and a three-column grid otherwise, then creates the ImageAdapter with a selection
 * callback and fills it. onPermissionReady wires the back, select-all and delete clicks; their
 * handlers read adapter, so initViews must have run first. Back and delete both pass through an
 * interstitial before BackAdCallback or DeleteFilesAction runs, and the header shows the selected
 * total size split into number and unit.
 */
package com.test.easy.easycleanerjunk.activity.whatsapp;

import android.graphics.Color;
import android.os.BaseBundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ImageAdapter;

import ad.limit.InterstitialAdHelper;

import app.base.BasePermissionActivity;
import app.base.FileSizeFormatter;

import com.google.gson.Gson;
import com.test.easy.easycleanerjunk.bean.ImageDataBean;

import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.Lazy;

import app.ui.binding.LinearRecyclerBinding;

import app.dialog.DialogHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import statusbar.StatusBarHelper;

public final class WhatsAppMessageCleanActivity extends BasePermissionActivity {
   public final Lazy binding;
   /**
    * Assigned in initViews. Every reader throws an uninitialized-property exception while it is
    * still null.
    */
   public ImageAdapter adapter;
   /**
    * Parsed from the PathList extra on the first getImages call and cached afterwards.
    */
   public final Lazy images;

   public WhatsAppMessageCleanActivity() {
      final class PathListInitializer extends Lambda implements Function0 {
         @Override
         public final List invoke() {
            BaseBundle extras = WhatsAppMessageCleanActivity.this.getIntent().getExtras();
            String json = extras != null ? extras.getString("PathList") : null;
            // A missing bundle or key gives a null json string, for which Gson returns null, and
            // checkNotNull then throws.
            String[] paths = new Gson().fromJson(json, String[].class);
            Intrinsics.checkNotNull(paths);
            ArrayList list = new ArrayList<>(paths.length);
            for (String path : paths) {
               // Example: ["a.jpg","b.jpg"] yields two ImageDataBeans, each with an empty second
               // field, 0 and false.
               list.add(new ImageDataBean(path, "", 0, false));
            }
            return list;
         }

         public PathListInitializer() {
            super(0);
         }
      }
      this.images = LazyKt.lazy(new PathListInitializer());
      final class BindingInitializer extends Lambda implements Function0 {
         @Override
         public final LinearRecyclerBinding invoke() {
            LinearRecyclerBinding inflated = LinearRecyclerBinding.inflate(WhatsAppMessageCleanActivity.this.getLayoutInflater());
            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
            return inflated;
         }

         public BindingInitializer() {
            super(0);
         }
      }
      this.binding = LazyKt.lazy(new BindingInitializer());
   }

   public final List getImages() {
      return (List)this.images.getValue();
   }

   @Override
   public LinearRecyclerBinding getBinding() {
      return (LinearRecyclerBinding)this.binding.getValue();
   }

   @Override
   public void initViews() {
      StatusBarHelper statusBarHelper = StatusBarHelper.INSTANCE;
      // Starts true and is cleared in the grid branch; the adapter receives it as its first
      // argument.
      boolean isAudioList = true;
      statusBarHelper.setLightStatusBar(this, true);
      statusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
      BaseBundle extras = this.getIntent().getExtras();
      String title;
      // The extra key is Tittle. A missing bundle or key leaves the title empty, which selects the
      // grid.
      if (extras == null || (title = extras.getString("Tittle")) == null) {
         title = "";
      }

      this.getBinding().subtitleText.setText(title);
      // Exact match only: the title Audio Messages gives a vertical list, and any other title
      // gives a three-column grid.
      if (Intrinsics.areEqual(title, "Audio Messages")) {
         this.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
      } else {
         this.getBinding().recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
         isAudioList = false;
      }

      final class SelectionChangeHandler extends Lambda implements Function1 {
         @Override
         public Object invoke(Object value) {
            this.onSelectionChanged((Boolean) value);
            return Unit.INSTANCE;
         }

         /**
          * Called on every selection change with whether all items are selected. It syncs the
          * select-all state, enables delete only while at least one path is selected, and
          * refreshes the size labels.
          */
         public final void onSelectionChanged(boolean allSelected) {
            WhatsAppMessageCleanActivity.this.getBinding().sectionLayout.setSelected(allSelected);
            View actionButton = WhatsAppMessageCleanActivity.this.getBinding().actionButton;
            ImageAdapter currentAdapter = WhatsAppMessageCleanActivity.this.adapter;
            if (currentAdapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("adapter");
               currentAdapter = null;
            }

            actionButton.setEnabled(!currentAdapter.getSelectedPaths().isEmpty());
            FileSizeFormatter sizeFormatter = FileSizeFormatter.INSTANCE;
            ImageAdapter sizeAdapter = WhatsAppMessageCleanActivity.this.adapter;
            if (sizeAdapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("adapter");
               sizeAdapter = null;
            }

            // The formatted size is "<number> <unit>"; both parts get their own label.
            List parts = StringsKt.split(sizeFormatter.format(sizeAdapter.getSelectedSize()), new String[]{" "}, false, 0);
            // Example: "1.5 MB" splits into "1.5" for titleText and "MB" for footerText.
            WhatsAppMessageCleanActivity.this.getBinding().titleText.setText((CharSequence)parts.get(0));
            WhatsAppMessageCleanActivity.this.getBinding().footerText.setText((CharSequence)parts.get(1));
         }

         public SelectionChangeHandler() {
            super(1);
         }
      }
      // The adapter must exist before setAdapter and setItems below, and before its selection
      // callback can fire.
      this.adapter = new ImageAdapter(isAudioList, new SelectionChangeHandler());
      RecyclerView recyclerView = this.getBinding().recyclerView;
      ImageAdapter currentAdapter = this.adapter;
      ImageAdapter itemsAdapter = null;
      if (currentAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         currentAdapter = null;
      }

      recyclerView.setAdapter(currentAdapter);
      ImageAdapter assignedAdapter = this.adapter;
      if (assignedAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      } else {
         itemsAdapter = assignedAdapter;
      }

      // Triggers the lazy parse, so a bad or missing PathList extra fails here.
      itemsAdapter.setItems(this.getImages());
   }

   @Override
   public void onPermissionReady() {
      // The on-screen back view routes through the dispatcher, so it reaches the same callback as
      // the system Back.
      this.getBinding().frameLayout.setOnClickListener(view -> onBackClick(this, view));
      OnBackPressedDispatcher dispatcher = this.getOnBackPressedDispatcher();
      Intrinsics.checkNotNullExpressionValue(dispatcher, "<get-onBackPressedDispatcher>(...)");
      final class BackPressHandler extends Lambda implements Function1 {
         public final void handleBack(OnBackPressedCallback callback) {
            Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
            InterstitialAdHelper adHelper = InterstitialAdHelper.INSTANCE;
            WhatsAppMessageCleanActivity owner = WhatsAppMessageCleanActivity.this;
            adHelper.showInterstitial(owner, new BackAdCallback(owner));
         }

         @Override
         public Object invoke(Object value) {
            this.handleBack((OnBackPressedCallback)value);
            return Unit.INSTANCE;
         }

         public BackPressHandler() {
            super(1);
         }
      }
      // Registers an enabled callback with no lifecycle owner. It intercepts Back, shows an
      // interstitial, and passes BackAdCallback to finish the screen.
      OnBackPressedDispatcherKt.addCallback(dispatcher, null, true, new BackPressHandler());
      this.getBinding().sectionLayout.setOnClickListener(view -> onSelectAllClick(this, view));
      this.getBinding().actionButton.setOnClickListener(view -> onDeleteClick(this, view));
   }

   public static final void closeScreen(WhatsAppMessageCleanActivity activity) {
      activity.finish();
   }

   public static final void onBackClick(WhatsAppMessageCleanActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.getOnBackPressedDispatcher().onBackPressed();
   }

   /**
    * Toggles the view's selected flag and applies it to all items. The delete button's enabled
    * state follows that flag rather than the adapter's selected paths.
    */
   public static final void onSelectAllClick(WhatsAppMessageCleanActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      view.setSelected(!view.isSelected());
      ImageAdapter currentAdapter = activity.adapter;
      if (currentAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         currentAdapter = null;
      }

      currentAdapter.setAllSelected(view.isSelected());
      activity.getBinding().actionButton.setEnabled(view.isSelected());
      FileSizeFormatter sizeFormatter = FileSizeFormatter.INSTANCE;
      ImageAdapter sizeAdapter = activity.adapter;
      if (sizeAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         sizeAdapter = null;
      }

      List parts = StringsKt.split(sizeFormatter.format(sizeAdapter.getSelectedSize()), new String[]{" "}, false, 0);
      activity.getBinding().titleText.setText((CharSequence)parts.get(0));
      activity.getBinding().footerText.setText((CharSequence)parts.get(1));
   }

   /**
    * Shows the delete confirmation; ConfirmDeleteCallback then runs the interstitial and
    * DeleteFilesAction.
    */
   public static final void onDeleteClick(WhatsAppMessageCleanActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      DialogHelper.INSTANCE.showDeleteConfirm(activity, new ConfirmDeleteCallback(activity));
   }
}
