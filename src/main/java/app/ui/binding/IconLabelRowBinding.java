/*
 * Binds an existing row view, whose root must be a LinearLayout, to its icon and label children.
 * bind finds both by id, and the constructor just stores them. There is no inflate method, so the
 * row must be inflated elsewhere first.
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

public final class IconLabelRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set in bind from the child with id iv_image_item_value.
   */
  @NonNull
  public final ImageView icon;

  /**
   * Set in bind from the child with id tv_scan_date.
   */
  @NonNull
  public final TextView label;

  /**
   * The ImageView argument is stored as icon and the TextView as label, whatever the parameter
   * names suggest.
   */
  public IconLabelRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView tvLastScanDate,
      @NonNull TextView tvScanDate) {
    this.rootView = rootView;
    this.icon = tvLastScanDate;
    this.label = tvScanDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconLabelRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and is reported by its id.
    int id;
    missingId: {
      id = IdRes.iv_image_item_value;
      ImageView tvLastScanDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastScanDate == null) {
        break missingId;
      }

      id = IdRes.tv_scan_date;
      TextView tvScanDate = ViewBindings.findChildViewById(rootView, id);
      if (tvScanDate == null) {
        break missingId;
      }

      return new IconLabelRowBinding((LinearLayout) rootView, tvLastScanDate, tvScanDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
