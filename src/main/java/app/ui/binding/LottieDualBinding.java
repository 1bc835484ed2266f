/*
 * Binds the LayoutIds.lottieDual layout. inflate inflates it without attaching, optionally adds it
 * to the parent, and hands the root to bind. bind finds two XmlLottieAnimationView children at
 * IdRes.Q2 and IdRes.R2 and a TextView at IdRes.t3. bind passes the root both as rootView and as
 * the constraintLayout field, so a bound instance holds one object under two names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.test.easy.easycleanerjunk.view.XmlLottieAnimationView;

import res.IdRes;
import res.LayoutIds;

public final class LottieDualBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final XmlLottieAnimationView lottieFirst;

  @NonNull
  public final XmlLottieAnimationView lottieSecond;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView textView;

  public LottieDualBinding(@NonNull ConstraintLayout rootView,
      @NonNull XmlLottieAnimationView xmlLottieAnimationView,
      @NonNull XmlLottieAnimationView xmlLottieAnimationView2,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.lottieFirst = xmlLottieAnimationView;
    this.lottieSecond = xmlLottieAnimationView2;
    this.constraintLayout = constraintLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieDualBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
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

      // This cast sits between the R2 and t3 lookups, so a root that is not a ConstraintLayout
      // fails here with ClassCastException even when the t3 view is missing. With Q2 and R2 both
      // found, t3 is never checked before the cast.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = IdRes.t3;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LottieDualBinding((ConstraintLayout) rootView, xmlLottieAnimationView,
          xmlLottieAnimationView2, constraintLayout, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LottieDualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieDualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.lottieDual, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. The one-argument inflate passes
      // false, so its null parent never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }
}
