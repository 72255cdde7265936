/*
 * Gives typed access to the views of R.layout.activity_new_cleaning_statistics_details: a
 * RecyclerView, a SmartRefreshLayout, two TextViews and the included title bar's binding.
 * Inflating goes through ViewDataBinding.inflateInternal, and attaching to an existing root goes
 * through ViewDataBinding.bind, both keyed by that layout id. Either path ends with the concrete
 * subclass filling the fields through the protected constructor. With no variables declared, the
 * binding carries views only.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.xunjiestar.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed holder for the views of R.layout.activity_new_cleaning_statistics_details. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class ActivityNewCleaningStatisticsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the SmartRefreshLayout library class, so callers reach its refresh controls without a
   * cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutTitleBarBinding titleContent;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Parameters arrive in alphabetical field order, which is not the order in which the subclass
   * numbers its slots.
   */
  protected ActivityNewCleaningStatisticsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      LayoutTitleBarBinding titleContent, TextView tvEndTime, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleContent = titleContent;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static ActivityNewCleaningStatisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called, so the deprecated overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewCleaningStatisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies
    // LayoutParams for the new root view.
    return ViewDataBinding.<ActivityNewCleaningStatisticsDetailsBinding>inflateInternal(inflater, R.layout.activity_new_cleaning_statistics_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewCleaningStatisticsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewCleaningStatisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has to be added to a container or
    // set as content by the caller.
    return ViewDataBinding.<ActivityNewCleaningStatisticsDetailsBinding>inflateInternal(inflater, R.layout.activity_new_cleaning_statistics_details, null, false, component);
  }

  /**
   * The view must be the root of a activity_new_cleaning_statistics_details inflation; the lookup goes by its layout tag.
   */
  public static ActivityNewCleaningStatisticsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewCleaningStatisticsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base-typed result of the shared layout-id lookup to this class.
    return (ActivityNewCleaningStatisticsDetailsBinding)bind(component, view, R.layout.activity_new_cleaning_statistics_details);
  }
}
