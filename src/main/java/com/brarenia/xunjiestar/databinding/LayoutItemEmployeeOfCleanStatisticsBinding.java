/*
 * Binds the cleaning-statistics list item: a circular progress view, five text views, a divider
 * view, and the root layout, which is exposed twice, as the private root and as clRoot. inflate
 * inflates the layout without attaching it, adds it to a parent when asked, and hands the root to
 * bind. bind resolves the children in a fixed order and returns a binding whose fields are all
 * non-null, or throws on the first id it cannot find. Instances only hold references to views, so
 * callers update the item through the public fields.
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
import com.brarenia.xunjiestar.widget.CircleProgressView;

public final class LayoutItemEmployeeOfCleanStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleProgressView circleProgressView;

  /**
   * Same object as the root returned by getRoot, not a separate child; a change made through
   * either reference affects the one layout.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvCleanedNum;

  @NonNull
  public final TextView tvCompletedNum;

  @NonNull
  public final TextView tvCompletionRate;

  @NonNull
  public final TextView tvDistributionNum;

  @NonNull
  public final TextView tvEmployeeName;

  @NonNull
  public final View viewLine;

  private LayoutItemEmployeeOfCleanStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgressView circleProgressView, @NonNull ConstraintLayout clRoot,
      @NonNull TextView tvCleanedNum, @NonNull TextView tvCompletedNum,
      @NonNull TextView tvCompletionRate, @NonNull TextView tvDistributionNum,
      @NonNull TextView tvEmployeeName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.circleProgressView = circleProgressView;
    this.clRoot = clRoot;
    this.tvCleanedNum = tvCleanedNum;
    this.tvCompletedNum = tvCompletedNum;
    this.tvCompletionRate = tvCompletionRate;
    this.tvDistributionNum = tvDistributionNum;
    this.tvEmployeeName = tvEmployeeName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemEmployeeOfCleanStatisticsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemEmployeeOfCleanStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the item root and not the parent, which bind needs. The
    // parent, when given, only supplies layout params until addView runs below. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_employee_of_clean_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemEmployeeOfCleanStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and the first miss wins. If both tv_cleaned_num and
    // view_line are absent, the error names tv_cleaned_num, because the break happens before
    // view_line is tried.
    missingId: {
      id = R.id.circleProgressView;
      // findChildViewById is generic, so the result is cast to the declared type; a view with this
      // id of another class fails with ClassCastException here, not with the missing-view error.
      CircleProgressView circleProgressView = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressView == null) {
        break missingId;
      }

      // The root is taken as clRoot directly instead of being searched for, since
      // findChildViewById looks only below the root. This cast fails with ClassCastException if
      // the root is another view type.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.tv_cleaned_num;
      TextView tvCleanedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanedNum == null) {
        break missingId;
      }

      id = R.id.tv_completed_num;
      TextView tvCompletedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedNum == null) {
        break missingId;
      }

      id = R.id.tv_completion_rate;
      TextView tvCompletionRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletionRate == null) {
        break missingId;
      }

      id = R.id.tv_distribution_num;
      TextView tvDistributionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionNum == null) {
        break missingId;
      }

      id = R.id.tv_employee_name;
      TextView tvEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new LayoutItemEmployeeOfCleanStatisticsBinding((ConstraintLayout) rootView,
          circleProgressView, clRoot, tvCleanedNum, tvCompletedNum, tvCompletionRate,
          tvDistributionNum, tvEmployeeName, viewLine);
    }
    // getResourceName turns the int id left by the failed lookup into its full resource name, so
    // the message tells which layout child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
