/*
 * Holds typed references to a card header's views, all found inside one ConstraintLayout root.
 * Callers pass an already inflated view to bind. bind searches it for eight child ids in a fixed
 * order and either builds the binding or throws, naming the first id it could not find. The
 * constructor only stores the references it is given, and getRoot returns the root, so each field
 * is set once and never reassigned. Unlike the bindings that offer inflate, this one only offers
 * bind, so the view tree must already exist.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.IdRes;

public final class CardHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvDeviceInfo;

  @NonNull
  public final FrameLayout flDeviceContent;

  /**
   * Filled in bind from the child whose id is iv_image_item_title, so the field name and the
   * layout id differ; the pairing in bind decides which view lands here.
   */
  @NonNull
  public final ImageView ivBatteryThumbnail;

  /**
   * Filled from the child with id iv_device_info.
   */
  @NonNull
  public final ImageView ivFileDocRed;

  /**
   * Filled from the child with id iv_image_item_value.
   */
  @NonNull
  public final ImageView ivFileNew;

  @NonNull
  public final LinearLayout llExistTypeOfVideos;

  @NonNull
  public final TextView tvAndroidVersionTitle;

  @NonNull
  public final TextView tvAndroidVersionValue;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each argument
   * is non-null before calling this.
   */
  public CardHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvDeviceInfo,
      @NonNull FrameLayout flDeviceContent, @NonNull ImageView ivBatteryThumbnail,
      @NonNull ImageView ivFileDocRed, @NonNull ImageView ivFileNew,
      @NonNull LinearLayout llExistTypeOfVideos, @NonNull TextView tvAndroidVersionTitle,
      @NonNull TextView tvAndroidVersionValue) {
    this.rootView = rootView;
    this.cvDeviceInfo = cvDeviceInfo;
    this.flDeviceContent = flDeviceContent;
    this.ivBatteryThumbnail = ivBatteryThumbnail;
    this.ivFileDocRed = ivFileDocRed;
    this.ivFileNew = ivFileNew;
    this.llExistTypeOfVideos = llExistTypeOfVideos;
    this.tvAndroidVersionTitle = tvAndroidVersionTitle;
    this.tvAndroidVersionValue = tvAndroidVersionValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and is reported by its id.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below, with id
    // still holding the id being searched; reaching the return at the end means all eight lookups
    // succeeded.
    missingId: {
      id = IdRes.cv_device_info;
      CardView cvDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvDeviceInfo == null) {
        break missingId;
      }

      id = IdRes.fl_device_content;
      FrameLayout flDeviceContent = ViewBindings.findChildViewById(rootView, id);
      if (flDeviceContent == null) {
        break missingId;
      }

      id = IdRes.iv_image_item_title;
      ImageView ivBatteryThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryThumbnail == null) {
        break missingId;
      }

      id = IdRes.iv_device_info;
      ImageView ivFileDocRed = ViewBindings.findChildViewById(rootView, id);
      if (ivFileDocRed == null) {
        break missingId;
      }

      id = IdRes.iv_image_item_value;
      ImageView ivFileNew = ViewBindings.findChildViewById(rootView, id);
      if (ivFileNew == null) {
        break missingId;
      }

      id = IdRes.ll_exist_type_of_videos;
      LinearLayout llExistTypeOfVideos = ViewBindings.findChildViewById(rootView, id);
      if (llExistTypeOfVideos == null) {
        break missingId;
      }

      id = IdRes.tv_android_version_title;
      TextView tvAndroidVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAndroidVersionTitle == null) {
        break missingId;
      }

      id = IdRes.tv_android_version_value;
      TextView tvAndroidVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAndroidVersionValue == null) {
        break missingId;
      }

      // The cast runs only after every child is found; a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new CardHeaderBinding((ConstraintLayout) rootView, cvDeviceInfo, flDeviceContent,
          ivBatteryThumbnail, ivFileDocRed, ivFileNew, llExistTypeOfVideos, tvAndroidVersionTitle,
          tvAndroidVersionValue);
    }
    // getResourceName turns the integer id into its full resource name, in the form
    // package:type/entry, so the message names the layout id rather than a number; a missing
    // tv_android_version_value, for example, ends with id/tv_android_version_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
