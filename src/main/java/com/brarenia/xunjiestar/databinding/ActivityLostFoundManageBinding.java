/*
 * Declares the five typed fields of activity_lost_found_manage, one of them a nested title bar
 * binding, plus the static entry points that inflate or bind that layout. Every inflate and bind
 * overload ends in a ViewDataBinding call that takes R.layout.activity_lost_found_manage. The
 * concrete binding built for that id is therefore returned under this type.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.ui.tablayout.CustomTabLayout;
import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.activity_lost_found_manage. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class ActivityLostFoundManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final CustomTabLayout tabLayout;

  /**
   * Holds the include's binding, not a view; its views are reached through that binding.
   */
  @NonNull
  public final LayoutTitleBarBinding titleContent;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The fields are final and assigned only here, from arguments the subclass passes by position.
   */
  protected ActivityLostFoundManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFilter, CustomTabLayout tabLayout,
      LayoutTitleBarBinding titleContent, TextView tvRegister, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilter = ivFilter;
    this.tabLayout = tabLayout;
    this.titleContent = titleContent;
    this.tvRegister = tvRegister;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityLostFoundManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A three-argument form for callers without a component; it forwards DataBindingUtil's default
    // component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLostFoundManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLostFoundManageBinding>inflateInternal(inflater, R.layout.activity_lost_found_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLostFoundManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLostFoundManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLostFoundManageBinding>inflateInternal(inflater, R.layout.activity_lost_found_manage, null, false, component);
  }

  /**
   * The view must be the root of a activity_lost_found_manage inflation; the lookup goes by its layout tag.
   */
  public static ActivityLostFoundManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLostFoundManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates the tag-based lookup to the base class and narrows its result to this type.
    return (ActivityLostFoundManageBinding)bind(component, view, R.layout.activity_lost_found_manage);
  }
}
