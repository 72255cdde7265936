/*
 * Gives typed access to the five views of item_repair_list, the root among them. clRoot is slot 0
 * of ItemRepairListBindingImpl, the view found by its layout tag, so it is the same view getRoot()
 * returns. Room number, status, warranty items and warranty period are slots 1 to 4, and the Impl
 * passes them in that order, which is also the constructor's parameter order. No variables are
 * bound, so the views only show what callers set on them.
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

import com.brarenia.ui.cus.CustomConstraintLayout;
import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.item_repair_list. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class ItemRepairListBinding extends ViewDataBinding {
  @NonNull
  public final CustomConstraintLayout clRoot;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final CustomTextView tvStatus;

  @NonNull
  public final CustomTextView tvWarrantyItems;

  @NonNull
  public final TextView tvWarrantyPeriod;

  /**
   * tvStatus and tvWarrantyItems are CustomTextView. If a view's class changes in the layout, this
   * parameter and the matching cast in the Impl must change with it, or building the binding
   * throws ClassCastException.
   */
  protected ItemRepairListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomConstraintLayout clRoot, TextView tvRoomNum, CustomTextView tvStatus,
      CustomTextView tvWarrantyItems, TextView tvWarrantyPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvRoomNum = tvRoomNum;
    this.tvStatus = tvStatus;
    this.tvWarrantyItems = tvWarrantyItems;
    this.tvWarrantyPeriod = tvWarrantyPeriod;
  }

  @NonNull
  public static ItemRepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent without attaching still lets the inflater build layout params for the root
    // from the parent's type. That keeps the item's own width and height when a list later adds
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object here, but the library expects a DataBindingComponent or null
    // and rejects anything else.
    return ViewDataBinding.<ItemRepairListBinding>inflateInternal(inflater, R.layout.item_repair_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRepairListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, root attributes that need one, such as the item's width and height, give no
    // layout params until a parent is chosen.
    return ViewDataBinding.<ItemRepairListBinding>inflateInternal(inflater, R.layout.item_repair_list, null, false, component);
  }

  /**
   * The view must be the root of a item_repair_list inflation; the lookup goes by its layout tag.
   */
  public static ItemRepairListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRepairListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already carry item_repair_list's tag; any other view cannot yield this class.
    return (ItemRepairListBinding)bind(component, view, R.layout.item_repair_list);
  }
}
