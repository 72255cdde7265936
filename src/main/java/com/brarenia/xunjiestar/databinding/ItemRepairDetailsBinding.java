/*
 * Gives typed access to the three text views of item_repair_details. Every inflate and bind path
 * ends in the data-binding library, which builds ItemRepairDetailsBindingImpl; that class maps the
 * views to slots and passes them to the constructor here. The layout binds no variables, so
 * callers fill the views themselves after inflation. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), the component set through
 * DataBindingUtil.setDefaultComponent, or null if none was set.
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

import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.item_repair_details. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class ItemRepairDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  /**
   * The Impl passes views in parameter order, not slot order: tvLeftName is slot 1, tvNum slot 2
   * and tvMoney slot 3, so tvMoney receives bindings[3]. Reordering these parameters needs the
   * same change there. The Impl passes 0 for _localFieldCount because it tracks no observable
   * fields.
   */
  protected ItemRepairDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLeftName, TextView tvMoney, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeftName = tvLeftName;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ItemRepairDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the generated class, so the type argument must match it. With
    // attachToRoot true the inflated view is also added to root.
    return ViewDataBinding.<ItemRepairDetailsBinding>inflateInternal(inflater, R.layout.item_repair_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRepairDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRepairDetailsBinding>inflateInternal(inflater, R.layout.item_repair_details, null, false, component);
  }

  /**
   * The view must be the root of a item_repair_details inflation; the lookup goes by its layout tag.
   */
  public static ItemRepairDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRepairDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that gets built, which is why this cast matches it.
    return (ItemRepairDetailsBinding)bind(component, view, R.layout.item_repair_details);
  }
}
