/*
 * Gives typed access to the ten text views of the item_double_check_total layout, and creates
 * instances either by inflating that layout or by binding a view that already exists. Each inflate
 * or bind overload without a component argument passes DataBindingUtil.getDefaultComponent() to
 * the matching overload that takes one. That overload hands the layout resource id to
 * ViewDataBinding, which builds the concrete binding. The view fields are final and set once in
 * the constructor, so they refer to the same views for the whole life of the binding.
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
 * Abstract and declares no bindable variables, so a subclass only has to supply the dirty-flag
 * handling that ViewDataBinding requires.
 */
public abstract class ItemDoubleCheckTotalBinding extends ViewDataBinding {
  @NonNull
  public final TextView notPassRate;

  @NonNull
  public final TextView notPassRateText;

  @NonNull
  public final TextView notPassRoomsNumber;

  @NonNull
  public final TextView notPassRoomsText;

  @NonNull
  public final TextView passRate;

  @NonNull
  public final TextView passRateText;

  @NonNull
  public final TextView passRoomsNumber;

  @NonNull
  public final TextView passRoomsText;

  @NonNull
  public final TextView totalRoomsNumber;

  @NonNull
  public final TextView totalRoomsText;

  /**
   * The caller passes views it has already found in the inflated tree, in this exact parameter
   * order; _localFieldCount goes to ViewDataBinding, and the subclass in this document passes 0.
   */
  protected ItemDoubleCheckTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView notPassRate, TextView notPassRateText, TextView notPassRoomsNumber,
      TextView notPassRoomsText, TextView passRate, TextView passRateText,
      TextView passRoomsNumber, TextView passRoomsText, TextView totalRoomsNumber,
      TextView totalRoomsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notPassRate = notPassRate;
    this.notPassRateText = notPassRateText;
    this.notPassRoomsNumber = notPassRoomsNumber;
    this.notPassRoomsText = notPassRoomsText;
    this.passRate = passRate;
    this.passRateText = passRateText;
    this.passRoomsNumber = passRoomsNumber;
    this.passRoomsText = passRoomsText;
    this.totalRoomsNumber = totalRoomsNumber;
    this.totalRoomsText = totalRoomsText;
  }

  @NonNull
  public static ItemDoubleCheckTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new root is added to root; when it is false, root can still
    // supply layout params to the inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoubleCheckTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDoubleCheckTotalBinding>inflateInternal(inflater, R.layout.item_double_check_total, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoubleCheckTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDoubleCheckTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent-derived layout params and is left
    // detached.
    return ViewDataBinding.<ItemDoubleCheckTotalBinding>inflateInternal(inflater, R.layout.item_double_check_total, null, false, component);
  }

  public static ItemDoubleCheckTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoubleCheckTotalBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding by the layout resource id, and the result is cast to this
    // type.
    return (ItemDoubleCheckTotalBinding)bind(component, view, R.layout.item_double_check_total);
  }
}
