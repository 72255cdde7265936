/*
 * Exposes the repair area layout as four typed fields: a CustomConstraintLayout, a CustomTabView,
 * a FrameLayout container and an included black title bar held as its own binding. Callers build
 * it with an inflate overload for a new view tree, or with bind for a tree already inflated from
 * activity_repair_area. The overloads without a component fill in DataBindingUtil's default and
 * forward to the ones that call ViewDataBinding.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.commonlibrary.databinding.LayoutBlackTitleBarBinding;
import com.brarenia.ui.cus.CustomConstraintLayout;
import com.brarenia.ui.tablayout.CustomTabView;
import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.activity_repair_area. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class ActivityRepairAreaBinding extends ViewDataBinding {
  @NonNull
  public final CustomConstraintLayout clTab;

  @NonNull
  public final FrameLayout repairAreaFragmentContainer;

  @NonNull
  public final CustomTabView tabView;

  @NonNull
  public final LayoutBlackTitleBarBinding titleContent;

  /**
   * Views arrive in field-name order (clTab, repairAreaFragmentContainer, tabView, titleContent),
   * and a subclass must pass them in exactly that order.
   */
  protected ActivityRepairAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomConstraintLayout clTab, FrameLayout repairAreaFragmentContainer, CustomTabView tabView,
      LayoutBlackTitleBarBinding titleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTab = clTab;
    this.repairAreaFragmentContainer = repairAreaFragmentContainer;
    this.tabView = tabView;
    this.titleContent = titleContent;
  }

  @NonNull
  public static ActivityRepairAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root. With false, root may still be
    // given so that its layout params apply to the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRepairAreaBinding>inflateInternal(inflater, R.layout.activity_repair_area, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepairAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepairAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRepairAreaBinding>inflateInternal(inflater, R.layout.activity_repair_area, null, false, component);
  }

  /**
   * The view must be the root of a activity_repair_area inflation; the lookup goes by its layout tag.
   */
  public static ActivityRepairAreaBinding bind(@NonNull View view) {
    // The default component is whatever DataBindingUtil.setDefaultComponent stored, which is null
    // if nothing was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepairAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is an ActivityRepairAreaBinding.
    return (ActivityRepairAreaBinding)bind(component, view, R.layout.activity_repair_area);
  }
}
