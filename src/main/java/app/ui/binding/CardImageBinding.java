/*
 * Wraps a card layout in typed view references. bind finds two ImageView descendants of the given
 * root by IdRes.b2 and IdRes.r2, casts the root to CardView, and passes all three to the
 * constructor, whose final fields callers then read. getRoot returns the card itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.IdRes;

public final class CardImageBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView ivSelector;

  public CardImageBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.imageFirst = imageView;
    this.ivSelector = imageView2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // id is set before each lookup, so a break leaves it on the first lookup that came back null.
    // For example, with b2 found and r2 absent, the message names r2.
    missingId: {
      id = IdRes.b2;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = IdRes.r2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      return new CardImageBinding((CardView) rootView, imageView, imageView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
