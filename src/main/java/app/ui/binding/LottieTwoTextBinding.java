/*
 * Binds a ConstraintLayout-rooted layout with five required children, looked up below the root in
 * this order: a FrameLayout at IdRes.q1, a TextView at IdRes.L1, two XmlLottieAnimationView views
 * at IdRes.Q2 and IdRes.R2, and a second TextView at IdRes.t3. inflate produces the root from
 * LayoutIds.lottieTwoText and forwards it to bind, which also accepts a root inflated elsewhere.
 * The first lookup that finds nothing stops the rest and throws a NullPointerException with that
 * id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.test.easy.easycleanerjunk.view.XmlLottieAnimationView;

import res.IdRes;
import res.LayoutIds;

public final class LottieTwoTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final XmlLottieAnimationView lottieFirst;

  @NonNull
  public final XmlLottieAnimationView lottieSecond;

  @NonNull
  public final TextView textSecond;

  /**
   * textView is the L1 view and textSecond is the t3 view. Both are TextView, so swapped arguments
   * would still compile and bind the wrong views.
   */
  public LottieTwoTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TextView textView,
      @NonNull XmlLottieAnimationView xmlLottieAnimationView,
      @NonNull XmlLottieAnimationView xmlLottieAnimationView2, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.textView = textView;
    this.lottieFirst = xmlLottieAnimationView;
    this.lottieSecond = xmlLottieAnimationView2;
    this.textSecond = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieTwoTextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // For example, with q1, L1 and Q2 present and R2 absent, id ends as IdRes.R2, t3 is never
    // looked up, and the message names R2.
    missingId: {
      id = IdRes.q1;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = IdRes.L1;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = IdRes.Q2;
      XmlLottieAnimationView xmlLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (xmlLottieAnimationView == null) {
        break missingId;
      }

      id = IdRes.R2;
      XmlLottieAnimationView xmlLottieAnimationView2 = ViewBindings.findChildViewById(rootView, id);
      if (xmlLottieAnimationView2 == null) {
        break missingId;
      }

      id = IdRes.t3;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new LottieTwoTextBinding((ConstraintLayout) rootView, frameLayout, textView,
          xmlLottieAnimationView, xmlLottieAnimationView2, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LottieTwoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieTwoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.lottieTwoText, parent, false);
    // Attaching happens after inflation with attachToRoot false, so the returned root, not the
    // parent, reaches bind. parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
