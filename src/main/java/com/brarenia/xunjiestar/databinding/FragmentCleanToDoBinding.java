/*
 * Holds typed references to the three views of the fragment_clean_to_do layout: a TabLayout, a
 * ViewPager2 and a separator view. The static inflate and bind methods route to ViewDataBinding
 * with R.layout.fragment_clean_to_do, and the overloads without a component add DataBindingUtil's
 * default component. The protected constructor just stores the views it receives.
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

import com.google.android.material.tabs.TabLayout;
import com.brarenia.xunjiestar.R;

public abstract class FragmentCleanToDoBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vgCleanToDo;

  @NonNull
  public final View viewLine;

  /**
   * Parameter order is tabLayout, vgCleanToDo, then viewLine. The subclass passes them from slots
   * 1, 3 and 2, so this order must not change on its own.
   */
  protected FragmentCleanToDoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 vgCleanToDo, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vgCleanToDo = vgCleanToDo;
    this.viewLine = viewLine;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only lends layout
   * parameters.
   */
  @NonNull
  public static FragmentCleanToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCleanToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCleanToDoBinding>inflateInternal(inflater, R.layout.fragment_clean_to_do, root, attachToRoot, component);
  }

  /**
   * No parent at all, which is the same as passing a null root and false for attachToRoot.
   */
  @NonNull
  public static FragmentCleanToDoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCleanToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCleanToDoBinding>inflateInternal(inflater, R.layout.fragment_clean_to_do, null, false, component);
  }

  /**
   * Expects the root view of an already inflated fragment_clean_to_do layout.
   */
  @NonNull
  public static FragmentCleanToDoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCleanToDoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCleanToDoBinding)bind(component, view, R.layout.fragment_clean_to_do);
  }
}
