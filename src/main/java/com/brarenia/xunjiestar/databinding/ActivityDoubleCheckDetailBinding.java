/*
 * Gives typed access to the views of the activity_double_check_detail layout: a header with an
 * avatar and checker name, several pass and fail counts and rates, a tab strip, a statistics
 * component and a refreshable list. Callers get an instance from one of the inflate overloads, or
 * attach one to an already inflated view with bind. Every route ends in ViewDataBinding, which
 * returns the concrete binding for R.layout.activity_double_check_detail. The constructor only
 * stores views it is handed, so all view lookup happens before it runs.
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

import com.brarenia.commonlibrary.databinding.LayoutBlackTitleBarBinding;
import com.brarenia.ui.cus.CustomConstraintLayout;
import com.brarenia.ui.cus.StatisticsComponent;
import com.brarenia.ui.tablayout.CustomTabView;
import com.brarenia.xunjiestar.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityDoubleCheckDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView checkerName;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final CustomConstraintLayout clTab;

  @NonNull
  public final TextView failCleanCount;

  @NonNull
  public final TextView failCleanRate;

  @NonNull
  public final TextView failRate;

  @NonNull
  public final TextView failRepairCount;

  @NonNull
  public final TextView failRepairRate;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final TextView passCleanCount;

  @NonNull
  public final TextView passRate;

  @NonNull
  public final TextView passRepairCount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatisticsComponent statisticsComponent;

  @NonNull
  public final CustomTabView tabView;

  /**
   * Binding of an included title bar layout rather than a single view; its own fields give access
   * to the bar's children.
   */
  @NonNull
  public final LayoutBlackTitleBarBinding titleContent;

  @NonNull
  public final TextView tvCheckerName;

  /**
   * Called by the concrete subclass with views it has already found in the inflated tree.
   * _localFieldCount is the number of observable fields this binding watches and goes unchanged to
   * ViewDataBinding.
   */
  protected ActivityDoubleCheckDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, TextView checkerName, ConstraintLayout clInfo,
      CustomConstraintLayout clTab, TextView failCleanCount, TextView failCleanRate,
      TextView failRate, TextView failRepairCount, TextView failRepairRate, LinearLayout ll1,
      LinearLayout ll2, LinearLayout ll3, LinearLayout llList, TextView passCleanCount,
      TextView passRate, TextView passRepairCount, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, StatisticsComponent statisticsComponent,
      CustomTabView tabView, LayoutBlackTitleBarBinding titleContent, TextView tvCheckerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.checkerName = checkerName;
    this.clInfo = clInfo;
    this.clTab = clTab;
    this.failCleanCount = failCleanCount;
    this.failCleanRate = failCleanRate;
    this.failRate = failRate;
    this.failRepairCount = failRepairCount;
    this.failRepairRate = failRepairRate;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llList = llList;
    this.passCleanCount = passCleanCount;
    this.passRate = passRate;
    this.passRepairCount = passRepairCount;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statisticsComponent = statisticsComponent;
    this.tabView = tabView;
    this.titleContent = titleContent;
    this.tvCheckerName = tvCheckerName;
  }

  @NonNull
  public static ActivityDoubleCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoubleCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as the parent and attaches the result only when attachToRoot
    // is true. With a null root, the layout's root view gets no layout params from a parent.
    return ViewDataBinding.<ActivityDoubleCheckDetailBinding>inflateInternal(inflater, R.layout.activity_double_check_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoubleCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form, but the view is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoubleCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned view is detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ActivityDoubleCheckDetailBinding>inflateInternal(inflater, R.layout.activity_double_check_detail, null, false, component);
  }

  public static ActivityDoubleCheckDetailBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoubleCheckDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_double_check_detail layout, because the
    // library matches the binding to the view by its layout tag.
    return (ActivityDoubleCheckDetailBinding)bind(component, view, R.layout.activity_double_check_detail);
  }
}
