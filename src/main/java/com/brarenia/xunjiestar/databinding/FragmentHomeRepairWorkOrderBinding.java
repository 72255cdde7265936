/*
 * Abstract data binding for the repair work-order home layout, holding a custom tab layout and a
 * ViewPager2 as typed fields. Every inflate overload hands this layout id to the library's
 * inflateInternal, and bind hands it to the library's lookup, so the object returned is the
 * subclass that fills both fields. The fields are final and set once in the constructor, with no
 * other state.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brarenia.ui.tablayout.CustomTabLayout;
import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.fragment_home_repair_work_order. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class FragmentHomeRepairWorkOrderBinding extends ViewDataBinding {
  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Called by the concrete subclass with views already found; this class does no lookup of its
   * own.
   */
  protected FragmentHomeRepairWorkOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHomeRepairWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeRepairWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root, which must then be non-null.
    return ViewDataBinding.<FragmentHomeRepairWorkOrderBinding>inflateInternal(inflater, R.layout.fragment_home_repair_work_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeRepairWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeRepairWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentHomeRepairWorkOrderBinding>inflateInternal(inflater, R.layout.fragment_home_repair_work_order, null, false, component);
  }

  /**
   * The view must be the root of a fragment_home_repair_work_order inflation; the lookup goes by its layout tag.
   */
  public static FragmentHomeRepairWorkOrderBinding bind(@NonNull View view) {
    // The view must carry this layout's tag, meaning it came from inflating this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeRepairWorkOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id here must match the layout the view was inflated from, or the lookup cannot
    // return this type.
    return (FragmentHomeRepairWorkOrderBinding)bind(component, view, R.layout.fragment_home_repair_work_order);
  }
}
