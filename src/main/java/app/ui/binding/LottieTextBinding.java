/*
 * Gives typed access to the LayoutIds.lottieText layout, which bind reads with the same three ids
 * and view types as the other Lottie bindings: XmlLottieAnimationView children at IdRes.Q2 and
 * IdRes.R2 and a TextView at IdRes.t3. bind passes the root as the constraintLayout field as well
 * as rootView, so changes through either affect the same view. inflate and bind can both be entry
 * points, and each ends in the same ordered lookups.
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

public final class LottieTextBinding implements ViewBinding {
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

  public LottieTextBinding(@NonNull ConstraintLayout rootView,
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
  public static LottieTextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = IdRes.Q2;
      // Each lookup searches below rootView and yields null when no view has the id, which breaks
      // to the error. A view of the wrong class at the id throws ClassCastException on assignment
      // instead.
      XmlLottieAnimationView xmlLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (xmlLottieAnimationView == null) {
        break missingId;
      }

      id = IdRes.R2;
      XmlLottieAnimationView xmlLottieAnimationView2 = ViewBindings.findChildViewById(rootView, id);
      if (xmlLottieAnimationView2 == null) {
        break missingId;
      }

      // No lookup is needed for this field because it reuses rootView. The cast here means a wrong
      // root type is reported before the t3 lookup runs.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = IdRes.t3;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LottieTextBinding((ConstraintLayout) rootView, xmlLottieAnimationView,
          xmlLottieAnimationView2, constraintLayout, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LottieTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.lottieText, parent, false);
    // addView on a null parent throws, so attachToParent may be true only with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
