/*
 * Gives typed, final references to the views of the activity_history_supplement layout, including
 * a nested search-box binding. The protected constructor stores the views handed to it in a fixed
 * order. The static inflate overloads create a fresh tree from the layout, and bind wraps a tree
 * that already exists. Overloads that take no component pass on DataBindingUtil's default
 * component.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityHistorySupplementBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSelectTime;

  /**
   * A nested binding object rather than a View. The search box's own views are reached through it.
   */
  @NonNull
  public final LayoutEdtSearchBinding incSearch;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomTabView tabView;

  @NonNull
  public final CustomTextView tvEndTime;

  @NonNull
  public final CustomTextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeMsg;

  /**
   * Views are matched by position, so a subclass must supply them in this order. _localFieldCount
   * is the number of observable fields the base class watches.
   */
  protected ActivityHistorySupplementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSelectTime, LayoutEdtSearchBinding incSearch,
      LinearLayout llList, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      CustomTabView tabView, CustomTextView tvEndTime, CustomTextView tvStartTime, TextView tvTime,
      TextView tvTimeMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSelectTime = clSelectTime;
    this.incSearch = incSearch;
    this.llList = llList;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabView = tabView;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.tvTimeMsg = tvTimeMsg;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters. With true,
   * the new tree is also attached to root.
   */
  @NonNull
  public static ActivityHistorySupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistorySupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistorySupplementBinding>inflateInternal(inflater, R.layout.activity_history_supplement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistorySupplementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistorySupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the tree detached and without parent
    // layout parameters.
    return ViewDataBinding.<ActivityHistorySupplementBinding>inflateInternal(inflater, R.layout.activity_history_supplement, null, false, component);
  }

  public static ActivityHistorySupplementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistorySupplementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from activity_history_supplement. The cast relies on the
    // layout id passed here.
    return (ActivityHistorySupplementBinding)bind(component, view, R.layout.activity_history_supplement);
  }
}
