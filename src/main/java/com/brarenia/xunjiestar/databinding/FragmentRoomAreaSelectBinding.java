/*
 * Exposes the room area selection layout: an included search box binding, a tab layout, a recycler
 * view and two linear layouts, one of them the root. The static inflate and bind helpers resolve
 * R.layout.fragment_room_area_select through ViewDataBinding. Overloads lacking a component
 * forward with DataBindingUtil.getDefaultComponent(). FragmentRoomAreaSelectBindingImpl supplies
 * the views to the constructor in field name order.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.ui.tablayout.CustomTabLayout;
import com.brarenia.xunjiestar.R;

public abstract class FragmentRoomAreaSelectBinding extends ViewDataBinding {
  /**
   * A nested binding for the included search layout; its own fields give access to the views
   * inside it.
   */
  @NonNull
  public final LayoutEdtSearchBinding incSearch;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTabLayout tabLayout;

  /**
   * The views arrive in field name order after the base arguments. llList and llRoot share a type,
   * so swapping them in the subclass would compile silently.
   */
  protected FragmentRoomAreaSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEdtSearchBinding incSearch, LinearLayout llList,
      LinearLayout llRoot, RecyclerView recyclerView, CustomTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incSearch = incSearch;
    this.llList = llList;
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  /**
   * The root argument supplies layout params, and attachToRoot decides whether the inflated view
   * is also added to it.
   */
  @NonNull
  public static FragmentRoomAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomAreaSelectBinding>inflateInternal(inflater, R.layout.fragment_room_area_select, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the root view is returned detached.
   */
  @NonNull
  public static FragmentRoomAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomAreaSelectBinding>inflateInternal(inflater, R.layout.fragment_room_area_select, null, false, component);
  }

  /**
   * Binds an existing view from fragment_room_area_select without inflating again.
   */
  public static FragmentRoomAreaSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomAreaSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRoomAreaSelectBinding)bind(component, view, R.layout.fragment_room_area_select);
  }
}
