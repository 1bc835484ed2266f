/*
 * Gives typed access to a ConstraintLayout-rooted layout holding two XmlLottieAnimationView
 * children at IdRes.Q2 and IdRes.R2 and a TextView at IdRes.t3. Callers either inflate
 * LayoutIds.lottieCounter through inflate, which then calls bind, or pass an already inflated root
 * straight to bind. Both paths end in the same ordered lookups, where the first null result throws
 * a NullPointerException naming its id.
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

public final class LottieCounterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final XmlLottieAnimationView lottieFirst;

  @NonNull
  public final XmlLottieAnimationView lottieSecond;

  @NonNull
  public final TextView textView;

  public LottieCounterBinding(@NonNull ConstraintLayout rootView,
      @NonNull XmlLottieAnimationView xmlLottieAnimationView,
      @NonNull XmlLottieAnimationView xmlLottieAnimationView2, @NonNull TextView textView) {
    this.rootView = rootView;
    this.lottieFirst = xmlLottieAnimationView;
    this.lottieSecond = xmlLottieAnimationView2;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieCounterBinding bind(@NonNull View rootView) {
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

      id = IdRes.t3;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LottieCounterBinding((ConstraintLayout) rootView, xmlLottieAnimationView,
          xmlLottieAnimationView2, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LottieCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no container to build layout params from, so
    // the root's own layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, because inflate with attach set returns the parent rather than the
    // new root. The parent still supplies layout params, and attaching is done by hand below, so
    // bind receives the layout's own root.
    View root = inflater.inflate(LayoutIds.lottieCounter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
