/*
 * Exposes the views of activity_double_check_statistics: a title bar binding, a tab strip, a time
 * selection area with start and end time texts and a message, and a refreshable list. Callers
 * obtain it through inflate, which creates the view tree, or bind, which wraps an existing root.
 * All of these paths pass R.layout.activity_double_check_statistics to ViewDataBinding, and the
 * constructor simply keeps the views a subclass has found.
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

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.ui.tablayout.CustomTabView;
import com.brarenia.xunjiestar.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityDoubleCheckStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSelectTime;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomTabView tabView;

  /**
   * Uses LayoutTitleBarBinding, unlike the black title bar in the double-check detail screens; it
   * is a nested binding, not a view.
   */
  @NonNull
  public final LayoutTitleBarBinding titleContent;

  /**
   * A CustomTextView field, so its type must match the view declared in the layout, or the cast in
   * the subclass fails.
   */
  @NonNull
  public final CustomTextView tvEndTime;

  @NonNull
  public final CustomTextView tvStartTime;

  @NonNull
  public final TextView tvTimeMsg;

  /**
   * Every argument is a view or nested binding already pulled from the inflated tree.
   */
  protected ActivityDoubleCheckStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSelectTime, LinearLayout llList,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, CustomTabView tabView,
      LayoutTitleBarBinding titleContent, CustomTextView tvEndTime, CustomTextView tvStartTime,
      TextView tvTimeMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSelectTime = clSelectTime;
    this.llList = llList;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabView = tabView;
    this.titleContent = titleContent;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTimeMsg = tvTimeMsg;
  }

  @NonNull
  public static ActivityDoubleCheckStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoubleCheckStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is returned
    // unattached.
    return ViewDataBinding.<ActivityDoubleCheckStatisticsBinding>inflateInternal(inflater, R.layout.activity_double_check_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoubleCheckStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoubleCheckStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result to anything.
    return ViewDataBinding.<ActivityDoubleCheckStatisticsBinding>inflateInternal(inflater, R.layout.activity_double_check_statistics, null, false, component);
  }

  public static ActivityDoubleCheckStatisticsBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoubleCheckStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the library identifies which binding to create
    // from the view's layout tag.
    return (ActivityDoubleCheckStatisticsBinding)bind(component, view, R.layout.activity_double_check_statistics);
  }
}
