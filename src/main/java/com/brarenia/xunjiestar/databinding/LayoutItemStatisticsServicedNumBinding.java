/*
 * Binds the layout_item_statistics_serviced_num layout: an image view, two text views and a plain
 * divider under a ConstraintLayout root. inflate creates the tree from the resource and passes its
 * root to bind. bind resolves each child by id in order and returns a binding only when all four
 * are found; otherwise it throws with the first missing id.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

/**
 * Constructed only through bind, and its fields are final, so a binding always refers to one fixed
 * tree.
 */
public final class LayoutItemStatisticsServicedNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvServicedNum;

  @NonNull
  public final View viewLine;

  private LayoutItemStatisticsServicedNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView tvDate, @NonNull TextView tvServicedNum,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvDate = tvDate;
    this.tvServicedNum = tvServicedNum;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStatisticsServicedNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout params to the inflater; attachment happens through addView
   * afterwards and requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LayoutItemStatisticsServicedNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_statistics_serviced_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to ConstraintLayout after the lookups, so it must be the root of this layout.
   */
  @NonNull
  public static LayoutItemStatisticsServicedNumBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // The lookup's generic cast means a view with this id that is not an ImageView throws
      // ClassCastException rather than reaching the missing-id path.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_serviced_num;
      TextView tvServicedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvServicedNum == null) {
        break missingId;
      }

      // Typed as plain View, so any view class carrying this id is accepted.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new LayoutItemStatisticsServicedNumBinding((ConstraintLayout) rootView, imageView,
          tvDate, tvServicedNum, viewLine);
    }
    // id is the lookup that failed; for example, a tree without tv_date reports tv_date even if
    // view_line is also absent, because tv_date is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
