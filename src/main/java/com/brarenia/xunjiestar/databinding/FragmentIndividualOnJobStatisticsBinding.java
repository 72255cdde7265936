/*
 * Declares typed handles for the views of the fragment_individual_on_job_statistics layout and the
 * static entry points that create or attach a binding for it. The constructor stores twenty-nine
 * view references once in final fields, so callers read them directly without looking views up.
 * Each inflate overload inflates this layout through ViewDataBinding.inflateInternal, and each
 * bind overload wraps a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class FragmentIndividualOnJobStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDay;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clIndividualMonth;

  @NonNull
  public final ConstraintLayout clSelectTime;

  @NonNull
  public final ConstraintLayout clYesterdayHeader;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView rvDayStatisticsList;

  @NonNull
  public final RecyclerView rvIndividualMonthList;

  /**
   * Typed as CustomTabView, so that class's own methods are usable from this handle without a
   * cast.
   */
  @NonNull
  public final CustomTabView tabView;

  @NonNull
  public final TextView tvDateText;

  /**
   * tvEndTime and tvStartTime are CustomTextView, unlike the other text fields. This matters when
   * passing them to code that expects that class.
   */
  @NonNull
  public final CustomTextView tvEndTime;

  @NonNull
  public final TextView tvFirstOnline;

  @NonNull
  public final TextView tvLastOnline;

  @NonNull
  public final TextView tvOffLine;

  @NonNull
  public final TextView tvOffLineDuration;

  @NonNull
  public final TextView tvOperationRecord;

  @NonNull
  public final CustomTextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeMsg;

  @NonNull
  public final TextView tvTimeText;

  @NonNull
  public final TextView tvTotalOnlineTime;

  /**
   * The seven fields from here to viewLineMonth2 are typed only as View, so any call beyond View's
   * own methods needs a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLineAnother;

  @NonNull
  public final View viewLineMonth1;

  @NonNull
  public final View viewLineMonth2;

  /**
   * Parameters come in field-name order, and the caller must match it exactly. Many share a type:
   * ten plain TextViews, seven Views, five ConstraintLayouts and two RecyclerViews. A swap among
   * them would compile and cross the handles.
   */
  protected FragmentIndividualOnJobStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDay, ConstraintLayout clHeader,
      ConstraintLayout clIndividualMonth, ConstraintLayout clSelectTime,
      ConstraintLayout clYesterdayHeader, ImageView ivBg, LinearLayout llTime,
      RecyclerView rvDayStatisticsList, RecyclerView rvIndividualMonthList, CustomTabView tabView,
      TextView tvDateText, CustomTextView tvEndTime, TextView tvFirstOnline, TextView tvLastOnline,
      TextView tvOffLine, TextView tvOffLineDuration, TextView tvOperationRecord,
      CustomTextView tvStartTime, TextView tvTime, TextView tvTimeMsg, TextView tvTimeText,
      TextView tvTotalOnlineTime, View viewLine, View viewLine1, View viewLine2, View viewLine3,
      View viewLineAnother, View viewLineMonth1, View viewLineMonth2) {
    // The superclass is built first with the root and local field count. Only after that are the
    // view handles stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDay = clDay;
    this.clHeader = clHeader;
    this.clIndividualMonth = clIndividualMonth;
    this.clSelectTime = clSelectTime;
    this.clYesterdayHeader = clYesterdayHeader;
    this.ivBg = ivBg;
    this.llTime = llTime;
    this.rvDayStatisticsList = rvDayStatisticsList;
    this.rvIndividualMonthList = rvIndividualMonthList;
    this.tabView = tabView;
    this.tvDateText = tvDateText;
    this.tvEndTime = tvEndTime;
    this.tvFirstOnline = tvFirstOnline;
    this.tvLastOnline = tvLastOnline;
    this.tvOffLine = tvOffLine;
    this.tvOffLineDuration = tvOffLineDuration;
    this.tvOperationRecord = tvOperationRecord;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.tvTimeMsg = tvTimeMsg;
    this.tvTimeText = tvTimeText;
    this.tvTotalOnlineTime = tvTotalOnlineTime;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLineAnother = viewLineAnother;
    this.viewLineMonth1 = viewLineMonth1;
    this.viewLineMonth2 = viewLineMonth2;
  }

  /**
   * With attachToParent false, the parent only supplies layout parameters for the inflated root,
   * and the caller must add the view itself.
   */
  @NonNull
  public static FragmentIndividualOnJobStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object and hands it to inflateInternal as given, together with
   * this layout ID.
   */
  @Deprecated
  @NonNull
  public static FragmentIndividualOnJobStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentIndividualOnJobStatisticsBinding>inflateInternal(inflater, R.layout.fragment_individual_on_job_statistics, parent, attachToParent, component);
  }

  /**
   * With no parent, the root's XML layout parameters are not applied until the view is added to a
   * container.
   */
  @NonNull
  public static FragmentIndividualOnJobStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so this matches the three-argument form with no parent.
   */
  @Deprecated
  @NonNull
  public static FragmentIndividualOnJobStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIndividualOnJobStatisticsBinding>inflateInternal(inflater, R.layout.fragment_individual_on_job_statistics, null, false, component);
  }

  /**
   * The view is expected to be the root of a layout inflated from
   * fragment_individual_on_job_statistics.
   */
  public static FragmentIndividualOnJobStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, which matches when the view's binding was built for this
   * layout ID.
   */
  @Deprecated
  public static FragmentIndividualOnJobStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentIndividualOnJobStatisticsBinding)bind(component, view, R.layout.fragment_individual_on_job_statistics);
  }
}
