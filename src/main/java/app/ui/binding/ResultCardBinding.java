/*
 * Binds a result card laid out under a LinearLayoutCompat root. inflate builds the tree from
 * LayoutIds.result_card, and bind collects six children, two of them XmlLottieAnimationView
 * instances. Fields are final and hold exactly what bind found, so one binding always reflects one
 * inflated tree. If any child is absent, bind throws a NullPointerException naming the first
 * missing id instead of returning a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.test.easy.easycleanerjunk.view.XmlLottieAnimationView;

import res.IdRes;
import res.LayoutIds;

public final class ResultCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Holds the view found under iv_scan_progress.
   */
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RelativeLayout rlImageScanProgress;

  /**
   * Holds the view found under tv_center_title_scan_progress_value.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDetailScanProgressValue;

  /**
   * Holds the view found under zero_to_hundred_scan_progress_lottie.
   */
  @NonNull
  public final XmlLottieAnimationView animationStart;

  /**
   * Holds the view found under zero_to_hundred_scan_progress_lottie_anim, a separate view from
   * animationStart; bind checks start before end.
   */
  @NonNull
  public final XmlLottieAnimationView animationEnd;

  /**
   * Argument order must match bind's call: icon, container, title, detail text, then the start and
   * end animations. The two TextViews and the two animation views share types, so a swap would
   * compile but put views on the wrong fields.
   */
  public ResultCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivScanProgress, @NonNull RelativeLayout rlImageScanProgress,
      @NonNull TextView tvCenterTitleScanProgressValue,
      @NonNull TextView tvDetailScanProgressValue,
      @NonNull XmlLottieAnimationView zeroToHundredScanProgressLottie,
      @NonNull XmlLottieAnimationView zeroToHundredScanProgressLottieAnim) {
    this.rootView = rootView;
    this.icon = ivScanProgress;
    this.rlImageScanProgress = rlImageScanProgress;
    this.title = tvCenterTitleScanProgressValue;
    this.tvDetailScanProgressValue = tvDetailScanProgressValue;
    this.animationStart = zeroToHundredScanProgressLottie;
    this.animationEnd = zeroToHundredScanProgressLottieAnim;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is needed because, with attachToRoot true, the inflater returns the parent
    // instead of the inflated root. Attaching through addView below keeps bind receiving the
    // card's own root.
    View root = inflater.inflate(LayoutIds.result_card, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and is reported by its id.
    int id;
    missingId: {
      id = IdRes.iv_scan_progress;
      AppCompatImageView ivScanProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivScanProgress == null) {
        break missingId;
      }

      id = IdRes.rl_image_scan_progress;
      RelativeLayout rlImageScanProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlImageScanProgress == null) {
        break missingId;
      }

      id = IdRes.tv_center_title_scan_progress_value;
      TextView tvCenterTitleScanProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitleScanProgressValue == null) {
        break missingId;
      }

      id = IdRes.tv_detail_scan_progress_value;
      TextView tvDetailScanProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailScanProgressValue == null) {
        break missingId;
      }

      id = IdRes.zero_to_hundred_scan_progress_lottie;
      XmlLottieAnimationView zeroToHundredScanProgressLottie =
          ViewBindings.findChildViewById(rootView, id);
      if (zeroToHundredScanProgressLottie == null) {
        break missingId;
      }

      id = IdRes.zero_to_hundred_scan_progress_lottie_anim;
      XmlLottieAnimationView zeroToHundredScanProgressLottieAnim =
          ViewBindings.findChildViewById(rootView, id);
      if (zeroToHundredScanProgressLottieAnim == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat runs only after all six children are found.
      return new ResultCardBinding((LinearLayoutCompat) rootView, ivScanProgress,
          rlImageScanProgress, tvCenterTitleScanProgressValue, tvDetailScanProgressValue,
          zeroToHundredScanProgressLottie, zeroToHundredScanProgressLottieAnim);
    }
    // Reports the resource name of the id that failed, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
