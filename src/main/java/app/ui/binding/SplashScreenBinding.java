/*
 * Binds the splash layout. inflate loads res.LayoutIds.splash_screen and passes its root to bind,
 * which looks up six required children in a fixed order and wraps them and the root in this
 * holder. A layout lacking any of them fails at binding time with a NullPointerException that
 * names the resource, rather than later on first use.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.IdRes;
import res.LayoutIds;

/**
 * Holds the splash screen's LinearLayout root: the start text, the progress panel and the privacy
 * panel with its policy link and agree button.
 */
public final class SplashScreenBinding implements ViewBinding {
  /**
   * The fields are final and marked NonNull because bind builds the holder only after every lookup
   * has returned a view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView idTvStart;

  @NonNull
  public final LinearLayout idLlJindu;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout idLlYinsi;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  public SplashScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView idTvStart,
      @NonNull LinearLayout idLlJindu, @NonNull ProgressBar progress,
      @NonNull LinearLayout idLlYinsi, @NonNull TextView textOne, @NonNull TextView textTwo) {
    this.rootView = rootView;
    this.idTvStart = idTvStart;
    this.idLlJindu = idLlJindu;
    this.progress = progress;
    this.idLlYinsi = idLlYinsi;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing; the caller adds the root where it needs it.
   */
  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand afterwards; when attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(LayoutIds.splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out and is reported by its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several views are missing: only the first
      // absent one in this order is named.
      id = IdRes.id_tv_start;
      TextView idTvStart = ViewBindings.findChildViewById(rootView, id);
      if (idTvStart == null) {
        break missingId;
      }

      id = IdRes.id_ll_jindu;
      LinearLayout idLlJindu = ViewBindings.findChildViewById(rootView, id);
      if (idLlJindu == null) {
        break missingId;
      }

      id = IdRes.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = IdRes.id_ll_yinsi;
      LinearLayout idLlYinsi = ViewBindings.findChildViewById(rootView, id);
      if (idLlYinsi == null) {
        break missingId;
      }

      id = IdRes.text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = IdRes.text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      // Reached only after all six lookups passed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new SplashScreenBinding((LinearLayout) rootView, idTvStart, idLlJindu, progress,
          idLlYinsi, textOne, textTwo);
    }
    // id still holds the failing lookup. For example, it is id_ll_yinsi if that panel is absent
    // while the first three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
