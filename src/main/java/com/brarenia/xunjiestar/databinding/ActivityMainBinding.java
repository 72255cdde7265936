/*
 * Declares the typed fields for activity_main and the static factories that inflate or bind that
 * layout. Eight fields hold views and three hold nested bindings for included layouts:
 * layoutBottomPop, layoutBottomPopCheck and layoutDrawer. When no component is given, the inflate
 * and bind overloads resolve DataBindingUtil's default one. They pass R.layout.activity_main to
 * ViewDataBinding and return the concrete binding for that id, cast to this type.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.widget.NoSwipeDrawerLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed holder for the views of R.layout.activity_main. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout bottomTabLayout;

  /**
   * In the concrete binding this field is the root view itself, slot 0, not a child.
   */
  @NonNull
  public final NoSwipeDrawerLayout dl;

  @NonNull
  public final FrameLayout homeContainer;

  @NonNull
  public final ImageView ivBatch;

  @NonNull
  public final ImageView ivBatchCheck;

  @NonNull
  public final ImageView ivGoTop;

  @NonNull
  public final ImageView ivHomeCheckBatch;

  @NonNull
  public final ImageView ivHomeGuestServiceBatch;

  /**
   * A nested binding of an included layout; its views are reached through it, not through this
   * class.
   */
  @NonNull
  public final LayoutPopBatchService2Binding layoutBottomPop;

  @NonNull
  public final LayoutPopBatchService3Binding layoutBottomPopCheck;

  @NonNull
  public final FragmentMainDrawerContentBinding layoutDrawer;

  /**
   * Each argument is stored unchanged; _localFieldCount goes to ViewDataBinding, which uses it to
   * size its observer slots.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout bottomTabLayout, NoSwipeDrawerLayout dl, FrameLayout homeContainer,
      ImageView ivBatch, ImageView ivBatchCheck, ImageView ivGoTop, ImageView ivHomeCheckBatch,
      ImageView ivHomeGuestServiceBatch, LayoutPopBatchService2Binding layoutBottomPop,
      LayoutPopBatchService3Binding layoutBottomPopCheck,
      FragmentMainDrawerContentBinding layoutDrawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTabLayout = bottomTabLayout;
    this.dl = dl;
    this.homeContainer = homeContainer;
    this.ivBatch = ivBatch;
    this.ivBatchCheck = ivBatchCheck;
    this.ivGoTop = ivGoTop;
    this.ivHomeCheckBatch = ivHomeCheckBatch;
    this.ivHomeGuestServiceBatch = ivHomeGuestServiceBatch;
    this.layoutBottomPop = layoutBottomPop;
    this.layoutBottomPopCheck = layoutBottomPopCheck;
    this.layoutDrawer = layoutDrawer;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated view, and attachToRoot decides
    // whether the view is also added to it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that add the root themselves.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The view must be the root of a activity_main inflation; the lookup goes by its layout tag.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Does the same as bind(view) but with an explicit component; the result of the base lookup is
    // narrowed to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
