/*
 * Declares typed fields for the views of the fragment_on_job_statistics layout under the data
 * binding library, as an abstract ViewDataBinding. Because the class is abstract, instances come
 * only through its static inflate and bind methods, which get them from DataBindingUtil for this
 * layout id. Each non-deprecated overload fills in DataBindingUtil.getDefaultComponent() and calls
 * its deprecated twin, which does the work. Unlike the view binding classes beside it, this class
 * does no per-view null checks and keeps no root field; the root is read through
 * ViewDataBinding.getRoot().
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.ui.tablayout.CustomTabView;
import com.brarenia.xunjiestar.R;

public abstract class FragmentOnJobStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clMonth;

  @NonNull
  public final ConstraintLayout clSelectTime;

  @NonNull
  public final ConstraintLayout clYesterdayHeader;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView rvMonthStatisticsList;

  @NonNull
  public final RecyclerView rvYesterdayList;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final CustomTabView tabView;

  @NonNull
  public final TextView tvDailyAverage;

  @NonNull
  public final TextView tvEmployee;

  @NonNull
  public final TextView tvEmployeeName;

  @NonNull
  public final CustomTextView tvEndTime;

  @NonNull
  public final TextView tvFirstOnline;

  @NonNull
  public final TextView tvLastOnline;

  @NonNull
  public final TextView tvMonthTotalOnline;

  @NonNull
  public final TextView tvOffLine;

  @NonNull
  public final CustomTextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeMsg;

  @NonNull
  public final TextView tvTotalOnline;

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

  @NonNull
  public final View viewLineAnother;

  @NonNull
  public final View viewLineMonth1;

  @NonNull
  public final View viewLineMonth2;

  /**
   * Protected, and receives the root plus each view already found. The superclass takes the
   * binding component, the root and _localFieldCount, the number of observable local fields it
   * tracks for this layout.
   */
  protected FragmentOnJobStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ConstraintLayout clMonth, ConstraintLayout clSelectTime,
      ConstraintLayout clYesterdayHeader, LinearLayout llTime,
      RecyclerView rvMonthStatisticsList, RecyclerView rvYesterdayList, HorizontalScrollView scrollView,
      CustomTabView tabView, TextView tvDailyAverage, TextView tvEmployee, TextView tvEmployeeName,
      CustomTextView tvEndTime, TextView tvFirstOnline, TextView tvLastOnline,
      TextView tvMonthTotalOnline, TextView tvOffLine, CustomTextView tvStartTime, TextView tvTime,
      TextView tvTimeMsg, TextView tvTotalOnline, View viewLine, View viewLine1, View viewLine2,
      View viewLine3, View viewLine4, View viewLineAnother, View viewLineMonth1,
      View viewLineMonth2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.clMonth = clMonth;
    this.clSelectTime = clSelectTime;
    this.clYesterdayHeader = clYesterdayHeader;
    this.llTime = llTime;
    this.rvMonthStatisticsList = rvMonthStatisticsList;
    this.rvYesterdayList = rvYesterdayList;
    this.scrollView = scrollView;
    this.tabView = tabView;
    this.tvDailyAverage = tvDailyAverage;
    this.tvEmployee = tvEmployee;
    this.tvEmployeeName = tvEmployeeName;
    this.tvEndTime = tvEndTime;
    this.tvFirstOnline = tvFirstOnline;
    this.tvLastOnline = tvLastOnline;
    this.tvMonthTotalOnline = tvMonthTotalOnline;
    this.tvOffLine = tvOffLine;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.tvTimeMsg = tvTimeMsg;
    this.tvTotalOnline = tvTotalOnline;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLineAnother = viewLineAnother;
    this.viewLineMonth1 = viewLineMonth1;
    this.viewLineMonth2 = viewLineMonth2;
  }

  @NonNull
  public static FragmentOnJobStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless the app
    // has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnJobStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding the
    // library maps to R.layout.fragment_on_job_statistics. When attachToRoot is true, the new view
    // is added to root.
    return ViewDataBinding.<FragmentOnJobStatisticsBinding>inflateInternal(inflater, R.layout.fragment_on_job_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnJobStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // No container and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnJobStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives the same result as the four-argument overload called with no
    // container.
    return ViewDataBinding.<FragmentOnJobStatisticsBinding>inflateInternal(inflater, R.layout.fragment_on_job_statistics, null, false, component);
  }

  @NonNull
  public static FragmentOnJobStatisticsBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_on_job_statistics. It fills in the default
    // component the same way the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnJobStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding for this layout id through DataBindingUtil and
    // returns a ViewDataBinding, which the cast narrows to this type.
    return (FragmentOnJobStatisticsBinding)bind(component, view, R.layout.fragment_on_job_statistics);
  }
}
