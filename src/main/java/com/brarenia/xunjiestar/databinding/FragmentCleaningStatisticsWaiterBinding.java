/*
 * Wraps the fragment_cleaning_statistics_waiter layout in a typed holder. Either inflate builds
 * the view tree and passes it to bind, or a caller hands bind a tree it already has. bind looks up
 * each of the 29 required children by ID under the root and passes them all to the private
 * constructor. Two included layouts are not stored as bare views; each is wrapped in its own
 * binding class first. After that, callers reach children through the public final fields, and
 * getRoot returns the root.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.ui.cus.CustomConstraintLayout;
import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.ui.tablayout.CustomTabView;
import com.brarenia.xunjiestar.R;

/**
 * Every field is final and is set once in the constructor, so an instance stays tied to the one
 * view tree it was bound to. A fresh tree needs a fresh inflate or bind call.
 */
public final class FragmentCleaningStatisticsWaiterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows its type to ConstraintLayout for
   * the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final CustomConstraintLayout clRecordHint;

  @NonNull
  public final ConstraintLayout clSelectTime;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Holds the binding for the included details layout, not its root view, so that layout's own
   * children are reached through this nested object.
   */
  @NonNull
  public final FragmentCleaningStatisticsDetailsBinding fragmentCleaningStatisticsDetails;

  @NonNull
  public final ImageFilterView ivHint;

  /**
   * Like the details field, this holds a nested binding built from the included view found in
   * bind.
   */
  @NonNull
  public final LayoutItemEmployeeOfCleanStatisticsBinding layoutItemEmployeeOfCleanStatistics;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RadioButton rbCurrentMonth;

  @NonNull
  public final RadioButton rbLastMonth;

  @NonNull
  public final RadioButton rbToday;

  @NonNull
  public final RadioButton rbYesterday;

  @NonNull
  public final RadioGroup rgTime;

  @NonNull
  public final CustomTabView tabView;

  @NonNull
  public final CustomTextView tvAdd;

  @NonNull
  public final TextView tvCleaned;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvCompletionRate;

  @NonNull
  public final TextView tvDistribution;

  @NonNull
  public final TextView tvEmployee;

  @NonNull
  public final CustomTextView tvEndTime;

  @NonNull
  public final CustomTextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeMsg;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * argument in the tree; the constructor itself checks nothing and only stores the references.
   */
  private FragmentCleaningStatisticsWaiterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull CustomConstraintLayout clRecordHint,
      @NonNull ConstraintLayout clSelectTime, @NonNull FrameLayout flContainer,
      @NonNull FragmentCleaningStatisticsDetailsBinding fragmentCleaningStatisticsDetails,
      @NonNull ImageFilterView ivHint,
      @NonNull LayoutItemEmployeeOfCleanStatisticsBinding layoutItemEmployeeOfCleanStatistics,
      @NonNull LinearLayout llTime, @NonNull RadioButton rbCurrentMonth,
      @NonNull RadioButton rbLastMonth, @NonNull RadioButton rbToday,
      @NonNull RadioButton rbYesterday, @NonNull RadioGroup rgTime,
      @NonNull CustomTabView tabView, @NonNull CustomTextView tvAdd, @NonNull TextView tvCleaned,
      @NonNull TextView tvCompleted, @NonNull TextView tvCompletionRate,
      @NonNull TextView tvDistribution, @NonNull TextView tvEmployee,
      @NonNull CustomTextView tvEndTime, @NonNull CustomTextView tvStartTime,
      @NonNull TextView tvTime, @NonNull TextView tvTimeMsg, @NonNull View viewLine,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3,
      @NonNull View viewLine4) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.clRecordHint = clRecordHint;
    this.clSelectTime = clSelectTime;
    this.flContainer = flContainer;
    this.fragmentCleaningStatisticsDetails = fragmentCleaningStatisticsDetails;
    this.ivHint = ivHint;
    this.layoutItemEmployeeOfCleanStatistics = layoutItemEmployeeOfCleanStatistics;
    this.llTime = llTime;
    this.rbCurrentMonth = rbCurrentMonth;
    this.rbLastMonth = rbLastMonth;
    this.rbToday = rbToday;
    this.rbYesterday = rbYesterday;
    this.rgTime = rgTime;
    this.tabView = tabView;
    this.tvAdd = tvAdd;
    this.tvCleaned = tvCleaned;
    this.tvCompleted = tvCompleted;
    this.tvCompletionRate = tvCompletionRate;
    this.tvDistribution = tvDistribution;
    this.tvEmployee = tvEmployee;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.tvTimeMsg = tvTimeMsg;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCleaningStatisticsWaiterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCleaningStatisticsWaiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false while still passing parent lets LayoutInflater build
    // layout params suited to that parent without adding the view yet. Attaching is done
    // explicitly below, which keeps root as the returned view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_cleaning_statistics_waiter, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the freshly inflated root whether or not it was attached, so both
    // paths apply the same ID checks.
    return bind(root);
  }

  @NonNull
  public static FragmentCleaningStatisticsWaiterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the throw below.
    // At that point id still holds the ID that was being searched.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, only the earliest one
      // is named. For example, with both cl_header and tv_add absent, the message reports
      // cl_header.
      id = R.id.cl_header;
      // findChildViewById searches the subtrees of rootView's children, so an ID carried by the
      // root view itself would not be found here.
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_record_hint;
      CustomConstraintLayout clRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (clRecordHint == null) {
        break missingId;
      }

      id = R.id.cl_select_time;
      ConstraintLayout clSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (clSelectTime == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fragment_cleaning_statistics_details;
      // An included layout's root is fetched as a plain View, because the nested binding class
      // decides how to interpret it.
      View fragmentCleaningStatisticsDetails = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCleaningStatisticsDetails == null) {
        break missingId;
      }
      // Wrapping happens in place, before the remaining lookups. The outer binding keeps only this
      // nested binding and never the raw included view.
      FragmentCleaningStatisticsDetailsBinding bindingFragmentCleaningStatisticsDetails = FragmentCleaningStatisticsDetailsBinding.bind(fragmentCleaningStatisticsDetails);

      id = R.id.iv_hint;
      ImageFilterView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.layout_item_employee_of_clean_statistics;
      View layoutItemEmployeeOfCleanStatistics = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemEmployeeOfCleanStatistics == null) {
        break missingId;
      }
      // Same pattern as the details include: the found view goes straight into its own binding and
      // only that binding is stored.
      LayoutItemEmployeeOfCleanStatisticsBinding bindingLayoutItemEmployeeOfCleanStatistics = LayoutItemEmployeeOfCleanStatisticsBinding.bind(layoutItemEmployeeOfCleanStatistics);

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // Each radio button is searched from rootView rather than from rgTime, so bind accepts the
      // buttons wherever they sit below the root.
      id = R.id.rb_current_month;
      RadioButton rbCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbCurrentMonth == null) {
        break missingId;
      }

      id = R.id.rb_last_month;
      RadioButton rbLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbLastMonth == null) {
        break missingId;
      }

      id = R.id.rb_today;
      RadioButton rbToday = ViewBindings.findChildViewById(rootView, id);
      if (rbToday == null) {
        break missingId;
      }

      id = R.id.rb_yesterday;
      RadioButton rbYesterday = ViewBindings.findChildViewById(rootView, id);
      if (rbYesterday == null) {
        break missingId;
      }

      id = R.id.rg_time;
      RadioGroup rgTime = ViewBindings.findChildViewById(rootView, id);
      if (rgTime == null) {
        break missingId;
      }

      id = R.id.tabView;
      CustomTabView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      CustomTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_cleaned;
      TextView tvCleaned = ViewBindings.findChildViewById(rootView, id);
      if (tvCleaned == null) {
        break missingId;
      }

      id = R.id.tv_completed;
      TextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tv_completion_rate;
      TextView tvCompletionRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletionRate == null) {
        break missingId;
      }

      id = R.id.tv_distribution;
      TextView tvDistribution = ViewBindings.findChildViewById(rootView, id);
      if (tvDistribution == null) {
        break missingId;
      }

      id = R.id.tv_employee;
      TextView tvEmployee = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployee == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      CustomTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      CustomTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_msg;
      TextView tvTimeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMsg == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null views. A root of another type would
      // still fail here with a ClassCastException.
      return new FragmentCleaningStatisticsWaiterBinding((ConstraintLayout) rootView, clHeader,
          clRecordHint, clSelectTime, flContainer, bindingFragmentCleaningStatisticsDetails,
          ivHint, bindingLayoutItemEmployeeOfCleanStatistics, llTime, rbCurrentMonth, rbLastMonth,
          rbToday, rbYesterday, rgTime, tabView, tvAdd, tvCleaned, tvCompleted, tvCompletionRate,
          tvDistribution, tvEmployee, tvEndTime, tvStartTime, tvTime, tvTimeMsg, viewLine,
          viewLine1, viewLine2, viewLine3, viewLine4);
    }
    // Reached only through a break. getResourceName gives the full "package:id/entry" form, such
    // as "com.brarenia.xunjiestar:id/cl_header", so the message points at the exact layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing ID ends binding with this exception, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
