/*
 * Binds an existing LinearLayout row to five children: two ImageViews, two TextViews and a plain
 * View called line. bind finds each by id in a fixed order and throws, naming the first missing
 * one. The constructor only stores what bind passes in. There is no inflate here, so the row must
 * already be inflated.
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

public final class StatusRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivStorageItem;

  /**
   * Typed only as View, so any view class under the id line is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvStorageDesc;

  @NonNull
  public final ImageView ivStorageValue;

  @NonNull
  public final TextView tvStorageValueDesc;

  /**
   * The two ImageView and two TextView parameters share types, so their order here must match
   * bind's call to keep each view on its own field.
   */
  public StatusRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStorageItem,
      @NonNull View line, @NonNull TextView tvStorageDesc, @NonNull ImageView ivStorageValue,
      @NonNull TextView tvStorageValueDesc) {
    this.rootView = rootView;
    this.ivStorageItem = ivStorageItem;
    this.line = line;
    this.tvStorageDesc = tvStorageDesc;
    this.ivStorageValue = ivStorageValue;
    this.tvStorageValueDesc = tvStorageValueDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and is reported by its id.
    int id;
    missingId: {
      id = IdRes.iv_storage_item;
      ImageView ivStorageItem = ViewBindings.findChildViewById(rootView, id);
      if (ivStorageItem == null) {
        break missingId;
      }

      // line is looked up between the item icon and the description, so in the error order it
      // comes second.
      id = IdRes.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = IdRes.tv_storage_desc;
      TextView tvStorageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageDesc == null) {
        break missingId;
      }

      id = IdRes.iv_storage_value;
      ImageView ivStorageValue = ViewBindings.findChildViewById(rootView, id);
      if (ivStorageValue == null) {
        break missingId;
      }

      id = IdRes.tv_storage_value_desc;
      TextView tvStorageValueDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageValueDesc == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all five lookups succeed.
      return new StatusRowBinding((LinearLayout) rootView, ivStorageItem, line, tvStorageDesc,
          ivStorageValue, tvStorageValueDesc);
    }
    // Names the missing id by its resource name, for example ending in id/tv_storage_value_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
