/*
 * Wraps the item_footer_day_on_job layout: a ConstraintLayout root that contains a second
 * ConstraintLayout, clBottomText, and a text view, tvBottom. inflate creates the tree and passes
 * its root to bind, which looks up the two children in order. bind throws with the resource name
 * of the first child it cannot find, so a returned binding always has both fields set.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class ItemFooterDayOnJobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomText;

  @NonNull
  public final TextView tvBottom;

  /**
   * Private, so instances come only from bind, after both children have been found.
   */
  private ItemFooterDayOnJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomText, @NonNull TextView tvBottom) {
    this.rootView = rootView;
    this.clBottomText = clBottomText;
    this.tvBottom = tvBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterDayOnJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterDayOnJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so bind gets the new root rather than parent; it is added by hand when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_footer_day_on_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterDayOnJobBinding bind(@NonNull View rootView) {
    int id;
    // id holds the current lookup, so a break reports cl_bottom_text if that view is missing and
    // tv_bottom only when the first lookup succeeded.
    missingId: {
      id = R.id.cl_bottom_text;
      ConstraintLayout clBottomText = ViewBindings.findChildViewById(rootView, id);
      if (clBottomText == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemFooterDayOnJobBinding((ConstraintLayout) rootView, clBottomText, tvBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
