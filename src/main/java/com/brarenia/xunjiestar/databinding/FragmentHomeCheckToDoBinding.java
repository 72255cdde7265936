/*
 * Abstract data binding for the check-to-do home layout, exposing a top tab container, a custom
 * tab view and a ViewPager2 as typed fields. Four inflate overloads and two bind overloads reach
 * the library with this layout id; the deprecated ones take an explicit component, the others fall
 * back to the default. The concrete subclass supplies the three views from slots 1, 2 and 3 in
 * constructor order.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brarenia.ui.tablayout.CustomTabView;
import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.fragment_home_check_to_do. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class FragmentHomeCheckToDoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopTab;

  @NonNull
  public final CustomTabView tabView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Argument order matters: the concrete subclass passes slots 1 to 3 positionally, so reordering
   * these parameters would hand a view to the wrong field or fail its cast.
   */
  protected FragmentHomeCheckToDoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTopTab, CustomTabView tabView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopTab = clTopTab;
    this.tabView = tabView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHomeCheckToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same call as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCheckToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates with the parent and attach flag given and returns the binding for
    // the inflated root.
    return ViewDataBinding.<FragmentHomeCheckToDoBinding>inflateInternal(inflater, R.layout.fragment_home_check_to_do, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeCheckToDoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCheckToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root stays detached and gets no parent layout params.
    return ViewDataBinding.<FragmentHomeCheckToDoBinding>inflateInternal(inflater, R.layout.fragment_home_check_to_do, null, false, component);
  }

  /**
   * The view must be the root of a fragment_home_check_to_do inflation; the lookup goes by its layout tag.
   */
  public static FragmentHomeCheckToDoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeCheckToDoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding from the view's layout tag; this cast narrows it to this
    // abstract type.
    return (FragmentHomeCheckToDoBinding)bind(component, view, R.layout.fragment_home_check_to_do);
  }
}
