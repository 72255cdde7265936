/*
 * Gives typed access to the three views of the room_type_popup_filter_multi_select layout: a list
 * and two text buttons. Each inflate overload without a component argument passes
 * DataBindingUtil's default component on to its deprecated twin. That twin hands the layout id to
 * ViewDataBinding.inflateInternal. The bind methods take the same route through the base class's
 * bind and cast the result. A concrete subclass passes the found views to the protected
 * constructor, so each field is fixed for the life of the binding.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.room_type_popup_filter_multi_select. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class RoomTypePopupFilterMultiSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final RecyclerView rvList;

  protected RoomTypePopupFilterMultiSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnReset, TextView btnSave, RecyclerView rvList) {
    // The local field count is the number of observed fields; the concrete subclass passes 0
    // because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.rvList = rvList;
  }

  @NonNull
  public static RoomTypePopupFilterMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, LayoutInflater ignores attachToRoot, so the inflated view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomTypePopupFilterMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomTypePopupFilterMultiSelectBinding>inflateInternal(inflater, R.layout.room_type_popup_filter_multi_select, root, attachToRoot, component);
  }

  @NonNull
  public static RoomTypePopupFilterMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomTypePopupFilterMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<RoomTypePopupFilterMultiSelectBinding>inflateInternal(inflater, R.layout.room_type_popup_filter_multi_select, null, false, component);
  }

  /**
   * The view must be the root of a room_type_popup_filter_multi_select inflation; the lookup goes by its layout tag.
   */
  public static RoomTypePopupFilterMultiSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomTypePopupFilterMultiSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class looks up the binding by the layout id, and the cast holds only when that
    // lookup yields this layout's binding.
    return (RoomTypePopupFilterMultiSelectBinding)bind(component, view, R.layout.room_type_popup_filter_multi_select);
  }
}
