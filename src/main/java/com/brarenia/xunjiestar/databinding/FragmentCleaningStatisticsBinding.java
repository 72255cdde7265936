/*
 * Declares the typed handle for the cleaning statistics layout: twenty-eight public final view
 * fields, set once by the protected constructor and never reassigned. Callers get an instance
 * through the inflate or bind overloads. The shorter overloads add the default binding component
 * and forward, and the longer ones pass the fragment_cleaning_statistics resource to the
 * ViewDataBinding helpers. Several fields use widget types from the com.brarenia.ui packages, so
 * the layout must declare those exact classes for a subclass's casts to succeed.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.ui.cus.CustomConstraintLayout;
import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.ui.tablayout.CustomTabView;
import com.brarenia.xunjiestar.R;

public abstract class FragmentCleaningStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clNoClean;

  @NonNull
  public final CustomConstraintLayout clRecordHint;

  @NonNull
  public final ConstraintLayout clSelectTime;

  @NonNull
  public final ImageView imageView;

  /**
   * ImageFilterView is a ConstraintLayout utility subclass of ImageView, so ImageView calls work
   * on ivAdd and ivHint.
   */
  @NonNull
  public final ImageFilterView ivAdd;

  @NonNull
  public final ImageFilterView ivHint;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView rvEmployeeList;

  @NonNull
  public final CustomTabView tabView;

  /**
   * Typed as CustomConstraintLayout, so it offers no TextView methods such as setText.
   */
  @NonNull
  public final CustomConstraintLayout tvAdd;

  @NonNull
  public final TextView tvCleaned;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvCompletionRate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistribution;

  @NonNull
  public final TextView tvEmployee;

  @NonNull
  public final CustomTextView tvEndTime;

  @NonNull
  public final TextView tvNoCleanNum;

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
  public final View viewLine11;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * All 28 view parameters follow the alphabetical order of the field names, not the layout order.
   * A subclass must pass them in this order, and because many share a type, such as the nine
   * TextView or the six View parameters, a misplaced argument still compiles.
   */
  protected FragmentCleaningStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ConstraintLayout clNoClean,
      CustomConstraintLayout clRecordHint, ConstraintLayout clSelectTime, ImageView imageView,
      ImageFilterView ivAdd, ImageFilterView ivHint, LinearLayout llTime,
      RecyclerView rvEmployeeList, CustomTabView tabView, CustomConstraintLayout tvAdd,
      TextView tvCleaned, TextView tvCompleted, TextView tvCompletionRate, TextView tvDate,
      TextView tvDistribution, TextView tvEmployee, CustomTextView tvEndTime, TextView tvNoCleanNum,
      CustomTextView tvStartTime, TextView tvTime, TextView tvTimeMsg, View viewLine, View viewLine1,
      View viewLine11, View viewLine2, View viewLine3, View viewLine4) {
    // The base class uses _localFieldCount to size its observer table;
    // FragmentCleaningStatisticsBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.clNoClean = clNoClean;
    this.clRecordHint = clRecordHint;
    this.clSelectTime = clSelectTime;
    this.imageView = imageView;
    this.ivAdd = ivAdd;
    this.ivHint = ivHint;
    this.llTime = llTime;
    this.rvEmployeeList = rvEmployeeList;
    this.tabView = tabView;
    this.tvAdd = tvAdd;
    this.tvCleaned = tvCleaned;
    this.tvCompleted = tvCompleted;
    this.tvCompletionRate = tvCompletionRate;
    this.tvDate = tvDate;
    this.tvDistribution = tvDistribution;
    this.tvEmployee = tvEmployee;
    this.tvEndTime = tvEndTime;
    this.tvNoCleanNum = tvNoCleanNum;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.tvTimeMsg = tvTimeMsg;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine11 = viewLine11;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  @NonNull
  public static FragmentCleaningStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCleaningStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_cleaning_statistics and returns its binding; attachToRoot
    // decides whether the new tree is added to root.
    return ViewDataBinding.<FragmentCleaningStatisticsBinding>inflateInternal(inflater, R.layout.fragment_cleaning_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCleaningStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCleaningStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root is detached, and its XML layout params
    // are not resolved against a parent.
    return ViewDataBinding.<FragmentCleaningStatisticsBinding>inflateInternal(inflater, R.layout.fragment_cleaning_statistics, null, false, component);
  }

  public static FragmentCleaningStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCleaningStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from fragment_cleaning_statistics rather than inflating a new
    // one; the cast relies on the view coming from that layout.
    return (FragmentCleaningStatisticsBinding)bind(component, view, R.layout.fragment_cleaning_statistics);
  }
}
