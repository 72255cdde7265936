/*
 * Binds the service-statistics list item: a circular progress view, five text views and a divider
 * view under a ConstraintLayout root. inflate inflates the layout detached, optionally adds it to
 * a parent, and passes the root to bind. bind is also usable on an already inflated view. It finds
 * each child by id in a fixed order and either builds the binding with every field set or throws
 * naming the first missing id. Unlike the cleaning variant, no field refers to the root itself,
 * which is reached only through getRoot.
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

public final class LayoutItemEmployeeOfServiceStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleProgressView circleProgressView;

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

  private LayoutItemEmployeeOfServiceStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgressView circleProgressView, @NonNull TextView tvCleanedNum,
      @NonNull TextView tvCompletedNum, @NonNull TextView tvCompletionRate,
      @NonNull TextView tvDistributionNum, @NonNull TextView tvEmployeeName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.circleProgressView = circleProgressView;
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
  public static LayoutItemEmployeeOfServiceStatisticsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemEmployeeOfServiceStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the item root rather than the
    // parent; attaching is done below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_item_employee_of_service_statistics, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemEmployeeOfServiceStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten just before each lookup, so after a break it still names the view that was
    // not found. Checking stops at the first miss, and later ids are never tried.
    missingId: {
      id = R.id.circleProgressView;
      // The generic lookup casts to the declared type; a view with this id but another class
      // throws ClassCastException instead of reaching the missing-id path.
      CircleProgressView circleProgressView = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressView == null) {
        break missingId;
      }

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

      // Reached only when all seven lookups succeeded. The cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutItemEmployeeOfServiceStatisticsBinding((ConstraintLayout) rootView,
          circleProgressView, tvCleanedNum, tvCompletedNum, tvCompletionRate, tvDistributionNum,
          tvEmployeeName, viewLine);
    }
    // For example, if only tv_employee_name is absent, the first four text views and the progress
    // view are found, and id is R.id.tv_employee_name when this line resolves the name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
