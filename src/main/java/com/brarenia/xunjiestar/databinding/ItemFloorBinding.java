/*
 * Base binding for the item_floor layout that exposes tvFloorName and the bindable floor variable.
 * setFloor is left to a subclass, which stores the value in mFloor and schedules a rebind;
 * getFloor returns mFloor as it is. The inflate and bind overloads fill in the default component
 * and hand the layout id to ViewDataBinding, which returns the concrete binding.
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

public abstract class ItemFloorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFloorName;

  /**
   * Written through setFloor; null is allowed, and on the next rebind it leaves tvFloorName with
   * null text.
   */
  @Bindable
  protected FloorItem.Floor mFloor;

  protected ItemFloorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFloorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFloorName = tvFloorName;
  }

  /**
   * An implementation must store the value in mFloor and mark the binding dirty, or the text is
   * not refreshed.
   */
  public abstract void setFloor(@Nullable FloorItem.Floor floor);

  @Nullable
  public FloorItem.Floor getFloor() {
    return mFloor;
  }

  @NonNull
  public static ItemFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the item_floor resource id, so the result is the binding for that layout.
    return ViewDataBinding.<ItemFloorBinding>inflateInternal(inflater, R.layout.item_floor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFloorBinding>inflateInternal(inflater, R.layout.item_floor, null, false, component);
  }

  public static ItemFloorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFloorBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the item_floor id, and the result is cast to this type.
    return (ItemFloorBinding)bind(component, view, R.layout.item_floor);
  }
}
