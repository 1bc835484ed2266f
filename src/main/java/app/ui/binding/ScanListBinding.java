/*
 * Provides typed handles to a scan list screen rooted in a LinearLayout. The two inflate overloads
 * create the view tree from LayoutIds.scan_list. Both they and outside callers go through bind,
 * which collects seven required children, among them two ProgressBars, a RecyclerView and a
 * BLTextView. Each field is final and non-null once bind returns. bind stops at the first missing
 * id and throws a NullPointerException with that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import res.IdRes;
import res.LayoutIds;

public final class ScanListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivProgressStatusScanAnim;

  /**
   * Found under progress_bar_state_scan_anim.
   */
  @NonNull
  public final ProgressBar progressBarStateScanAnim;

  /**
   * A second ProgressBar, found under progress_bar_state_scan_anim_r. Both bars share a type, so
   * swapping the two constructor arguments would compile but bind each field to the other view.
   */
  @NonNull
  public final ProgressBar progressBarStateScanAnimR;

  @NonNull
  public final RecyclerView rvWaitingScan;

  /**
   * Found under tv_breathing_value_text_scan_anim; like the next field, it is a plain TextView, so
   * their argument order matters.
   */
  @NonNull
  public final TextView tvBreathingValueTextScanAnim;

  @NonNull
  public final TextView tvSecondStateTitleValueTextScanAnim;

  /**
   * The view under tv_start_state_scan_anim must really be a BLTextView: findChildViewById is
   * generic, so a view of another type fails with ClassCastException where bind assigns it.
   */
  @NonNull
  public final BLTextView tvStartStateScanAnim;

  public ScanListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivProgressStatusScanAnim,
      @NonNull ProgressBar progressBarStateScanAnim,
      @NonNull ProgressBar progressBarStateScanAnimR, @NonNull RecyclerView rvWaitingScan,
      @NonNull TextView tvBreathingValueTextScanAnim,
      @NonNull TextView tvSecondStateTitleValueTextScanAnim,
      @NonNull BLTextView tvStartStateScanAnim) {
    this.rootView = rootView;
    this.ivProgressStatusScanAnim = ivProgressStatusScanAnim;
    this.progressBarStateScanAnim = progressBarStateScanAnim;
    this.progressBarStateScanAnimR = progressBarStateScanAnimR;
    this.rvWaitingScan = rvWaitingScan;
    this.tvBreathingValueTextScanAnim = tvBreathingValueTextScanAnim;
    this.tvSecondStateTitleValueTextScanAnim = tvSecondStateTitleValueTextScanAnim;
    this.tvStartStateScanAnim = tvStartStateScanAnim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: no parent is given, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the list's own root; attachment, if
    // wanted, follows through addView.
    View root = inflater.inflate(LayoutIds.scan_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and is reported by its id.
    int id;
    // If several children are missing, only the first in this sequence is reported; the lookups
    // after it never run.
    missingId: {
      id = IdRes.iv_progress_status_scan_anim;
      AppCompatImageView ivProgressStatusScanAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressStatusScanAnim == null) {
        break missingId;
      }

      id = IdRes.progress_bar_state_scan_anim;
      ProgressBar progressBarStateScanAnim = ViewBindings.findChildViewById(rootView, id);
      if (progressBarStateScanAnim == null) {
        break missingId;
      }

      id = IdRes.progress_bar_state_scan_anim_r;
      ProgressBar progressBarStateScanAnimR = ViewBindings.findChildViewById(rootView, id);
      if (progressBarStateScanAnimR == null) {
        break missingId;
      }

      id = IdRes.rv_waiting_scan;
      RecyclerView rvWaitingScan = ViewBindings.findChildViewById(rootView, id);
      if (rvWaitingScan == null) {
        break missingId;
      }

      id = IdRes.tv_breathing_value_text_scan_anim;
      TextView tvBreathingValueTextScanAnim = ViewBindings.findChildViewById(rootView, id);
      if (tvBreathingValueTextScanAnim == null) {
        break missingId;
      }

      id = IdRes.tv_second_state_title_value_text_scan_anim;
      TextView tvSecondStateTitleValueTextScanAnim = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondStateTitleValueTextScanAnim == null) {
        break missingId;
      }

      id = IdRes.tv_start_state_scan_anim;
      BLTextView tvStartStateScanAnim = ViewBindings.findChildViewById(rootView, id);
      if (tvStartStateScanAnim == null) {
        break missingId;
      }

      // The root cast comes last and throws ClassCastException if the root is not a LinearLayout.
      return new ScanListBinding((LinearLayout) rootView, ivProgressStatusScanAnim,
          progressBarStateScanAnim, progressBarStateScanAnimR, rvWaitingScan,
          tvBreathingValueTextScanAnim, tvSecondStateTitleValueTextScanAnim, tvStartStateScanAnim);
    }
    // Turns the failing id into its resource name for the message, for example ending in
    // id/rv_waiting_scan when the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
