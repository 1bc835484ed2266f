/*
 * Gives typed access to the home screen's views. inflate creates the view tree from
 * LayoutIds.home_screen and hands it to bind, which looks up nine required children and wraps them
 * together with the ConstraintLayout root. Callers can also call bind directly on a view they
 * inflated themselves. Construction either yields a binding whose fields are all non-null or fails
 * with a NullPointerException naming the first missing id, so code using the fields need not check
 * them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.IdRes;
import res.LayoutIds;

public final class HomeScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCard;

  @NonNull
  public final AppCompatImageView ivBoost;

  @NonNull
  public final AppCompatImageView ivCleaner;

  @NonNull
  public final LinearLayoutCompat llAnalyze;

  @NonNull
  public final RecyclerView rvStorage;

  @NonNull
  public final TextView tvAnalyze;

  @NonNull
  public final TextView tvOptimizeStatus;

  @NonNull
  public final TextView tvStorageLabel;

  @NonNull
  public final ProgressBar usageBar;

  public HomeScreenBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flCard,
      @NonNull AppCompatImageView ivBoost, @NonNull AppCompatImageView ivCleaner,
      @NonNull LinearLayoutCompat llAnalyze, @NonNull RecyclerView rvStorage,
      @NonNull TextView tvAnalyze, @NonNull TextView tvOptimizeStatus,
      @NonNull TextView tvStorageLabel, @NonNull ProgressBar usageBar) {
    this.rootView = rootView;
    this.flCard = flCard;
    this.ivBoost = ivBoost;
    this.ivCleaner = ivCleaner;
    this.llAnalyze = llAnalyze;
    this.rvStorage = rvStorage;
    this.tvAnalyze = tvAnalyze;
    this.tvOptimizeStatus = tvOptimizeStatus;
    this.tvStorageLabel = tvStorageLabel;
    this.usageBar = usageBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach: with a null parent, the inflater builds no layout
    // params from a parent, and the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while the view stays detached; the addView below is how attachToParent takes effect.
    View root = inflater.inflate(LayoutIds.home_screen, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it; when it
    // is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static HomeScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and is reported by its id.
    int id;
    // Lookups follow the constructor's argument order; if several children are missing, only the
    // first in this order is named (fl_card before iv_boost, and so on).
    missingId: {
      id = IdRes.fl_card;
      FrameLayout flCard = ViewBindings.findChildViewById(rootView, id);
      if (flCard == null) {
        break missingId;
      }

      id = IdRes.iv_boost;
      AppCompatImageView ivBoost = ViewBindings.findChildViewById(rootView, id);
      if (ivBoost == null) {
        break missingId;
      }

      id = IdRes.iv_cleaner;
      AppCompatImageView ivCleaner = ViewBindings.findChildViewById(rootView, id);
      if (ivCleaner == null) {
        break missingId;
      }

      id = IdRes.ll_analyze;
      LinearLayoutCompat llAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (llAnalyze == null) {
        break missingId;
      }

      id = IdRes.rv_storage;
      RecyclerView rvStorage = ViewBindings.findChildViewById(rootView, id);
      if (rvStorage == null) {
        break missingId;
      }

      id = IdRes.tv_analyze;
      TextView tvAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyze == null) {
        break missingId;
      }

      id = IdRes.tv_optimize_status;
      TextView tvOptimizeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOptimizeStatus == null) {
        break missingId;
      }

      id = IdRes.tv_storage_label;
      TextView tvStorageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageLabel == null) {
        break missingId;
      }

      id = IdRes.usage_bar;
      ProgressBar usageBar = ViewBindings.findChildViewById(rootView, id);
      if (usageBar == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type surfaces as ClassCastException only when
      // all nine children exist.
      return new HomeScreenBinding((ConstraintLayout) rootView, flCard, ivBoost, ivCleaner,
          llAnalyze, rvStorage, tvAnalyze, tvOptimizeStatus, tvStorageLabel, usageBar);
    }
    // The message uses the resource name of the id left by the failed lookup; when only the
    // progress bar is absent, for example, it ends in id/usage_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
