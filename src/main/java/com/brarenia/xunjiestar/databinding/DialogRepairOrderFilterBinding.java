/*
 * Gives typed access to an ImageView, a RecyclerView and two TextViews of
 * dialog_repair_order_filter. Every inflate and bind path ends in ViewDataBinding's
 * inflateInternal or bind with this layout's id. That call builds the concrete subclass, which
 * hands the views it found to the protected constructor. Overloads without a component argument
 * fill in DataBindingUtil's default component first.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.dialog_repair_order_filter. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class DialogRepairOrderFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvFilterList;

  @NonNull
  public final TextView tvCz;

  @NonNull
  public final TextView tvOk;

  /**
   * Arguments arrive as the subclass pulls them from its slot array:
   * DialogRepairOrderFilterBindingImpl passes slots 1 to 4 in this order. It passes 0 as the local
   * field count, and its onFieldChange always returns false, so no observable field is watched.
   */
  protected DialogRepairOrderFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RecyclerView rvFilterList, TextView tvCz,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvFilterList = rvFilterList;
    this.tvCz = tvCz;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogRepairOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRepairOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRepairOrderFilterBinding>inflateInternal(inflater, R.layout.dialog_repair_order_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRepairOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null root and attachToRoot false, so the returned
    // root view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRepairOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRepairOrderFilterBinding>inflateInternal(inflater, R.layout.dialog_repair_order_filter, null, false, component);
  }

  /**
   * The view must be the root of a dialog_repair_order_filter inflation; the lookup goes by its layout tag.
   */
  public static DialogRepairOrderFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRepairOrderFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding returned by the layout-id lookup to this class; the
    // one-argument bind reaches here with the default component.
    return (DialogRepairOrderFilterBinding)bind(component, view, R.layout.dialog_repair_order_filter);
  }
}
