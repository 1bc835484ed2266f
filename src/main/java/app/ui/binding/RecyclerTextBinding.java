/*
 * Binds the LayoutIds.recyclerText layout, whose root is a FrameLayout. bind walks nine lookups
 * below the root in a fixed order: two FrameLayouts at IdRes.L and IdRes.M, two LinearLayouts at
 * IdRes.L2 and IdRes.M2, a RecyclerView at IdRes.d3, a BLTextView at IdRes.y3 and three TextViews
 * at IdRes.X3, IdRes.e4 and IdRes.j4. bind passes the root again as frameLayout3. inflate creates
 * the root and hands it to bind, which also accepts a root inflated elsewhere. The id constants L,
 * M, d3 and e4 are also used by the progress-list binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import res.IdRes;
import res.LayoutIds;

public final class RecyclerTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final LinearLayout linearFirst;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BLTextView actionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView textView3;

  /**
   * Parameters map to differently named fields: frameLayout to flAd, frameLayout2 to frameSecond,
   * linearLayout to linearFirst, bLTextView to actionText, textView to titleText and textView2 to
   * footerText. Many share a type, so argument order is the only guard against binding the wrong
   * view.
   */
  public RecyclerTextBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull FrameLayout frameLayout2, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull FrameLayout frameLayout3,
      @NonNull RecyclerView recyclerView, @NonNull BLTextView bLTextView,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.flAd = frameLayout;
    this.frameSecond = frameLayout2;
    this.linearFirst = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.frameLayout3 = frameLayout3;
    this.recyclerView = recyclerView;
    this.actionText = bLTextView;
    this.titleText = textView;
    this.footerText = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = IdRes.L;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = IdRes.M;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = IdRes.L2;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = IdRes.M2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // This reuses rootView rather than looking anything up, so it cannot break out. Its cast
      // fails with ClassCastException when the root is not a FrameLayout, after the four layout
      // lookups and before d3.
      FrameLayout frameLayout3 = (FrameLayout) rootView;

      id = IdRes.d3;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = IdRes.y3;
      // findChildViewById casts to BLTextView from the assignment, so a view of another class at
      // y3 throws ClassCastException instead of the missing-view error.
      BLTextView bLTextView = ViewBindings.findChildViewById(rootView, id);
      if (bLTextView == null) {
        break missingId;
      }

      id = IdRes.X3;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = IdRes.e4;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = IdRes.j4;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new RecyclerTextBinding((FrameLayout) rootView, frameLayout, frameLayout2,
          linearLayout, linearLayout2, frameLayout3, recyclerView, bLTextView, textView,
          textView2, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.recyclerText, parent, false);
    // attachToParent with a null parent fails on this call. The one-argument inflate avoids that
    // by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
