/*
 * Binds an existing LinearLayout row holding three ImageViews and two TextViews. bind looks the
 * views up by id in declaration order. It either returns a complete binding or throws a
 * NullPointerException naming the first missing id. The constructor stores the references
 * unchanged. No inflate is offered, so the caller supplies an already inflated row.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.IdRes;

public final class ThreeIconRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under iv_battery_thumbnail; this id name matches the field name, unlike the same-named
   * field in CardHeaderBinding.
   */
  @NonNull
  public final ImageView ivBatteryThumbnail;

  @NonNull
  public final ImageView ivFileDocRed;

  @NonNull
  public final ImageView ivFileNew;

  @NonNull
  public final TextView tvBatteryLevel;

  @NonNull
  public final TextView tvBatteryWayUnit;

  /**
   * Three ImageViews come first, then two TextViews; same-typed arguments must stay in bind's
   * order, or the views land on the wrong fields without any compile error.
   */
  public ThreeIconRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBatteryThumbnail, @NonNull ImageView ivFileDocRed,
      @NonNull ImageView ivFileNew, @NonNull TextView tvBatteryLevel,
      @NonNull TextView tvBatteryWayUnit) {
    this.rootView = rootView;
    this.ivBatteryThumbnail = ivBatteryThumbnail;
    this.ivFileDocRed = ivFileDocRed;
    this.ivFileNew = ivFileNew;
    this.tvBatteryLevel = tvBatteryLevel;
    this.tvBatteryWayUnit = tvBatteryWayUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeIconRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and is reported by its id.
    int id;
    // Checks iv_battery_thumbnail, iv_file_doc_red, iv_file_new, tv_battery_level and then
    // tv_battery_way_unit, so with the last two missing, the error names tv_battery_level.
    missingId: {
      id = IdRes.iv_battery_thumbnail;
      ImageView ivBatteryThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryThumbnail == null) {
        break missingId;
      }

      id = IdRes.iv_file_doc_red;
      ImageView ivFileDocRed = ViewBindings.findChildViewById(rootView, id);
      if (ivFileDocRed == null) {
        break missingId;
      }

      id = IdRes.iv_file_new;
      ImageView ivFileNew = ViewBindings.findChildViewById(rootView, id);
      if (ivFileNew == null) {
        break missingId;
      }

      id = IdRes.tv_battery_level;
      TextView tvBatteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryLevel == null) {
        break missingId;
      }

      id = IdRes.tv_battery_way_unit;
      TextView tvBatteryWayUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryWayUnit == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only when all five children exist.
      return new ThreeIconRowBinding((LinearLayout) rootView, ivBatteryThumbnail, ivFileDocRed,
          ivFileNew, tvBatteryLevel, tvBatteryWayUnit);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
