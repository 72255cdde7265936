/*
 * Binds layout_item_clean_feed_back_inner, a ConstraintLayout with one image view and three text
 * views. Besides standalone inflation, bind is called on each of the three included sections of
 * the outer feedback binding, so one instance exists per section, each scoped to its own root. A
 * returned binding has all four views; otherwise bind throws naming the first missing id.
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

public final class LayoutItemCleanFeedBackInnerBinding implements ViewBinding {
  /**
   * The section's root; in the outer binding it is the view found under the include id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private LayoutItemCleanFeedBackInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExpand, @NonNull TextView tvExpand, @NonNull TextView tvNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.tvExpand = tvExpand;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCleanFeedBackInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCleanFeedBackInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_clean_feed_back_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because each lookup searches only below rootView, sibling sections that use the same ids do
   * not interfere with one another.
   */
  @NonNull
  public static LayoutItemCleanFeedBackInnerBinding bind(@NonNull View rootView) {
    // Breaks to the error path with the id of the first missing view.
    int id;
    // Checks run iv_expand, tv_expand, tv_num, tv_title; with tv_num missing the first two pass
    // and the error names tv_num.
    missingId: {
      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting after the lookups means a section whose root is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view message.
      return new LayoutItemCleanFeedBackInnerBinding((ConstraintLayout) rootView, ivExpand,
          tvExpand, tvNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
