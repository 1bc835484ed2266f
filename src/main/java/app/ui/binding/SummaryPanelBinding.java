/*
 * Gives typed access to a summary panel under a LinearLayoutCompat root. inflate builds the tree
 * from LayoutIds.summary_panel and passes its root to bind. bind finds seven children: two nested
 * LinearLayoutCompat groups, four TextViews and a ProgressBar. It builds the binding only if all
 * of them exist. Callers already holding an inflated panel can call bind directly, and a missing
 * child ends bind with a NullPointerException naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.IdRes;
import res.LayoutIds;

public final class SummaryPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llOptimization;

  /**
   * Found under ll_totaltime.
   */
  @NonNull
  public final LinearLayoutCompat llTotaltime;

  @NonNull
  public final TextView storageTitle;

  /**
   * Found under storage_title1, a separate view from storageTitle; both are TextViews, so swapping
   * them in the constructor would compile but mix the two up.
   */
  @NonNull
  public final TextView storageTitle1;

  @NonNull
  public final ProgressBar storageUsageProgressBar;

  @NonNull
  public final TextView storageUsageText;

  @NonNull
  public final TextView storageValue;

  /**
   * Argument order mirrors bind's lookup order, which is also the order in which missing ids are
   * reported.
   */
  public SummaryPanelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llOptimization, @NonNull LinearLayoutCompat llTotaltime,
      @NonNull TextView storageTitle, @NonNull TextView storageTitle1,
      @NonNull ProgressBar storageUsageProgressBar, @NonNull TextView storageUsageText,
      @NonNull TextView storageValue) {
    this.rootView = rootView;
    this.llOptimization = llOptimization;
    this.llTotaltime = llTotaltime;
    this.storageTitle = storageTitle;
    this.storageTitle1 = storageTitle1;
    this.storageUsageProgressBar = storageUsageProgressBar;
    this.storageUsageText = storageUsageText;
    this.storageValue = storageValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the panel's own root, which is what bind
    // expects.
    View root = inflater.inflate(LayoutIds.summary_panel, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryPanelBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and is reported by its id.
    int id;
    // With both ll_optimization and storage_value missing, only ll_optimization is reported,
    // because lookups stop at the first failure.
    missingId: {
      id = IdRes.ll_optimization;
      LinearLayoutCompat llOptimization = ViewBindings.findChildViewById(rootView, id);
      if (llOptimization == null) {
        break missingId;
      }

      id = IdRes.ll_totaltime;
      LinearLayoutCompat llTotaltime = ViewBindings.findChildViewById(rootView, id);
      if (llTotaltime == null) {
        break missingId;
      }

      id = IdRes.storage_title;
      TextView storageTitle = ViewBindings.findChildViewById(rootView, id);
      if (storageTitle == null) {
        break missingId;
      }

      id = IdRes.storage_title1;
      TextView storageTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (storageTitle1 == null) {
        break missingId;
      }

      id = IdRes.storage_usage_progress_bar;
      ProgressBar storageUsageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (storageUsageProgressBar == null) {
        break missingId;
      }

      id = IdRes.storage_usage_text;
      TextView storageUsageText = ViewBindings.findChildViewById(rootView, id);
      if (storageUsageText == null) {
        break missingId;
      }

      id = IdRes.storage_value;
      TextView storageValue = ViewBindings.findChildViewById(rootView, id);
      if (storageValue == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat runs only once all seven children are found.
      return new SummaryPanelBinding((LinearLayoutCompat) rootView, llOptimization, llTotaltime,
          storageTitle, storageTitle1, storageUsageProgressBar, storageUsageText, storageValue);
    }
    // getResourceName gives the full name, such as one ending in id/storage_usage_progress_bar,
    // for the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
