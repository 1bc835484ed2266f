/*
 * Holds typed references into a LinearLayout-rooted layout. bind looks up, in order, a GridLayout
 * at IdRes.Y and two TextViews at IdRes.W3 and IdRes.d4 below the root, then casts the root to
 * LinearLayout and builds the holder. The first lookup that returns null ends the search and
 * raises a NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.IdRes;

public final class GridInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GridLayout group;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  public GridInfoBinding(@NonNull LinearLayout rootView, @NonNull GridLayout gridLayout,
      @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.group = gridLayout;
    this.textFirst = textView;
    this.textSecond = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = IdRes.Y;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = IdRes.W3;
      // findChildViewById takes its type from the assignment, so a view of another class at W3
      // fails here with ClassCastException rather than with the missing-view error.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = IdRes.d4;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new GridInfoBinding((LinearLayout) rootView, gridLayout, textView, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
