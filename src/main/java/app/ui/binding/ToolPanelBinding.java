/*
 * Gives typed access to a tool panel rooted in a ConstraintLayout. inflate builds the tree from
 * LayoutIds.tool_panel. bind then looks up seven children, among them a BLConstraintLayout, an
 * XmlLottieAnimationView and a RecyclerView, and returns a binding only when all of them exist.
 * Several fields are filled from ids whose names differ from the field names, so the pairing in
 * bind, not the names, decides which view each field holds. The first missing id ends bind with a
 * NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.test.easy.easycleanerjunk.view.XmlLottieAnimationView;

import res.IdRes;
import res.LayoutIds;

public final class ToolPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout llMain;

  /**
   * Filled from the FrameLayout with id fl_card.
   */
  @NonNull
  public final FrameLayout rlDeveloperBtn;

  /**
   * Filled from the view with id lottie_developer_icon.
   */
  @NonNull
  public final XmlLottieAnimationView rlDeveloperIcon;

  /**
   * Found under iv_panel_icon.
   */
  @NonNull
  public final AppCompatImageView ivPanelIcon;

  @NonNull
  public final RecyclerView rvPanelItems;

  @NonNull
  public final TextView tvDeveloperBtn;

  /**
   * Filled from the TextView with id tv_storage_value_desc.
   */
  @NonNull
  public final TextView tvExistTypeOfVideos;

  /**
   * tvDeveloperBtn and tvExistTypeOfVideos are both TextViews, so their order here must match
   * bind's call.
   */
  public ToolPanelBinding(@NonNull ConstraintLayout rootView, @NonNull BLConstraintLayout llMain,
      @NonNull FrameLayout rlDeveloperBtn,
      @NonNull XmlLottieAnimationView rlDeveloperIcon,
      @NonNull AppCompatImageView ivPanelIcon, @NonNull RecyclerView rvPanelItems,
      @NonNull TextView tvDeveloperBtn,
      @NonNull TextView tvExistTypeOfVideos) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.rlDeveloperBtn = rlDeveloperBtn;
    this.rlDeveloperIcon = rlDeveloperIcon;
    this.ivPanelIcon = ivPanelIcon;
    this.rvPanelItems = rvPanelItems;
    this.tvDeveloperBtn = tvDeveloperBtn;
    this.tvExistTypeOfVideos = tvExistTypeOfVideos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the panel's own root, which bind needs; attaching,
    // if asked for, is done below.
    View root = inflater.inflate(LayoutIds.tool_panel, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolPanelBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and is reported by its id.
    int id;
    missingId: {
      // The outer BLConstraintLayout is checked first, so if it is absent, the error names ll_main
      // even when other children are also missing.
      id = IdRes.ll_main;
      BLConstraintLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // This lookup uses fl_card, the same id name HomeScreenBinding reads for its flCard field;
      // the result is stored as rlDeveloperBtn.
      id = IdRes.fl_card;
      FrameLayout rlDeveloperBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlDeveloperBtn == null) {
        break missingId;
      }

      id = IdRes.lottie_developer_icon;
      XmlLottieAnimationView rlDeveloperIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlDeveloperIcon == null) {
        break missingId;
      }

      id = IdRes.iv_panel_icon;
      AppCompatImageView ivPanelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPanelIcon == null) {
        break missingId;
      }

      id = IdRes.rv_panel_items;
      RecyclerView rvPanelItems = ViewBindings.findChildViewById(rootView, id);
      if (rvPanelItems == null) {
        break missingId;
      }

      id = IdRes.tv_developer_btn;
      TextView tvDeveloperBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeveloperBtn == null) {
        break missingId;
      }

      // The view stored as tvExistTypeOfVideos comes from tv_storage_value_desc, the same id name
      // StatusRowBinding reads for tvStorageValueDesc.
      id = IdRes.tv_storage_value_desc;
      TextView tvExistTypeOfVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvExistTypeOfVideos == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all seven lookups succeed.
      return new ToolPanelBinding((ConstraintLayout) rootView, llMain, rlDeveloperBtn,
          rlDeveloperIcon, ivPanelIcon, rvPanelItems, tvDeveloperBtn, tvExistTypeOfVideos);
    }
    // Builds the message from the resource name of the id that failed, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
