/*
 * Declares the data-binding holder for R.layout.layout_room_type_setting, exposing a description
 * container, a TabLayout, a ViewPager2 and a nested title-bar binding. Every inflate and bind
 * overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with this one
 * layout id. Where the caller gives no component, DataBindingUtil's default component is used. The
 * concrete subclass supplies the view lookup and the rebind logic.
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

import com.google.android.material.tabs.TabLayout;
import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.xunjiestar.R;

/**
 * Abstract; the instance that ViewDataBinding creates for this layout is the Impl subclass, which
 * fills these fields.
 */
public abstract class LayoutRoomTypeSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDesc;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding object rather than a View, so the title bar's own child views are reached
   * through it.
   */
  @NonNull
  public final LayoutTitleBarBinding titleContent;

  @NonNull
  public final ViewPager2 viewPager;

  protected LayoutRoomTypeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDesc, TabLayout tabLayout, LayoutTitleBarBinding titleContent,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDesc = clDesc;
    this.tabLayout = tabLayout;
    this.titleContent = titleContent;
    this.viewPager = viewPager;
  }

  @NonNull
  public static LayoutRoomTypeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, but with the process-wide default DataBindingComponent
    // filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRoomTypeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout, honours attachToParent itself and returns the binding
    // typed by the generic argument.
    return ViewDataBinding.<LayoutRoomTypeSettingBinding>inflateInternal(inflater, R.layout.layout_room_type_setting, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutRoomTypeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRoomTypeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the root comes back detached with no LayoutParams
    // from a container.
    return ViewDataBinding.<LayoutRoomTypeSettingBinding>inflateInternal(inflater, R.layout.layout_room_type_setting, null, false, component);
  }

  @NonNull
  public static LayoutRoomTypeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRoomTypeSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding registered for this same
    // layout id.
    return (LayoutRoomTypeSettingBinding)bind(component, view, R.layout.layout_room_type_setting);
  }
}
