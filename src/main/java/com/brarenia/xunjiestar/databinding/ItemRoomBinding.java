/*
 * Holds typed references to the two text views of item_room and the Room value they display, and
 * offers the static ways to obtain that binding. Each inflate overload either fills in the default
 * DataBindingComponent or passes the caller's component to inflateInternal with
 * R.layout.item_room. bind does the same for a view that is already inflated. ItemRoomBindingImpl
 * supplies setRoom, which stores the value in mRoom for getRoom to read back.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.test.FloorItem;

/**
 * Typed holder for the views of R.layout.item_room. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class ItemRoomBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRoomNumber;

  @NonNull
  public final TextView tvRoomStatus;

  /**
   * Written only by the subclass's setRoom; it is null until that is called, and getRoom returns
   * it unchanged.
   */
  @Bindable
  protected FloorItem.Room mRoom;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; ItemRoomBindingImpl
   * passes 0.
   */
  protected ItemRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRoomNumber, TextView tvRoomStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRoomNumber = tvRoomNumber;
    this.tvRoomStatus = tvRoomStatus;
  }

  public abstract void setRoom(@Nullable FloorItem.Room room);

  @Nullable
  public FloorItem.Room getRoom() {
    return mRoom;
  }

  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters. The
    // result is cast to this type, so the layout id must map to an ItemRoomBinding.
    return ViewDataBinding.<ItemRoomBinding>inflateInternal(inflater, R.layout.item_room, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root gets no container layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<ItemRoomBinding>inflateInternal(inflater, R.layout.item_room, null, false, component);
  }

  /**
   * The view must be the root of a item_room inflation; the lookup goes by its layout tag.
   */
  public static ItemRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRoomBinding)bind(component, view, R.layout.item_room);
  }
}
