/*
 * Wraps an existing CardView that holds two ImageViews, found by bind through iv_image_item_title
 * and iv_image_item_value. bind returns a binding only when both children are present and the root
 * is a CardView; otherwise it throws. Only bind and getRoot are offered, so inflating the card is
 * left to the caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.IdRes;

public final class IconPairCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivImageItemTitle;

  @NonNull
  public final ImageView ivImageItemValue;

  public IconPairCardBinding(@NonNull CardView rootView, @NonNull ImageView ivImageItemTitle,
      @NonNull ImageView ivImageItemValue) {
    this.rootView = rootView;
    this.ivImageItemTitle = ivImageItemTitle;
    this.ivImageItemValue = ivImageItemValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IconPairCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and is reported by its id.
    int id;
    // The title image is checked before the value image, so when both are missing, the error names
    // iv_image_item_title.
    missingId: {
      id = IdRes.iv_image_item_title;
      ImageView ivImageItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivImageItemTitle == null) {
        break missingId;
      }

      id = IdRes.iv_image_item_value;
      ImageView ivImageItemValue = ViewBindings.findChildViewById(rootView, id);
      if (ivImageItemValue == null) {
        break missingId;
      }

      // The CardView cast is reached only after both lookups succeed.
      return new IconPairCardBinding((CardView) rootView, ivImageItemTitle, ivImageItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
