/*
 * Gives typed access to the LayoutIds.switchSettings layout rooted in a LinearLayout. bind finds
 * two LinearLayoutCompat containers at IdRes.v and IdRes.R0, an ImageView at IdRes.g2 and two
 * SwitchCompat views at IdRes.n3 and IdRes.o3. It stops at the first one absent and throws a
 * NullPointerException that names it. The linearLayout field is not a looked-up child; bind passes
 * the root for it. inflate builds the root without attaching, optionally adds it to the parent,
 * and passes it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.IdRes;
import res.LayoutIds;

public final class SwitchSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final SwitchCompat switchCompat2;

  /**
   * switchCompat is the n3 view and switchCompat2 is the o3 view. Like the two LinearLayoutCompat
   * parameters, they share a type, so argument order alone decides which field holds which view.
   */
  public SwitchSettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull LinearLayoutCompat linearLayoutCompat2, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout, @NonNull SwitchCompat switchCompat,
      @NonNull SwitchCompat switchCompat2) {
    this.rootView = rootView;
    this.linearLayoutCompat = linearLayoutCompat;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.switchCompat = switchCompat;
    this.switchCompat2 = switchCompat2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchSettingsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = IdRes.v;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = IdRes.R0;
      LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = IdRes.g2;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast is placed after the g2 lookup, so a non-LinearLayout root throws
      // ClassCastException here only once v, R0 and g2 are all found.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = IdRes.n3;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = IdRes.o3;
      // For example, with every earlier view present and o3 absent, id is IdRes.o3 at the break,
      // and the error names o3's resource.
      SwitchCompat switchCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat2 == null) {
        break missingId;
      }

      return new SwitchSettingsBinding((LinearLayout) rootView, linearLayoutCompat,
          linearLayoutCompat2, imageView, linearLayout, switchCompat, switchCompat2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SwitchSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.switchSettings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
