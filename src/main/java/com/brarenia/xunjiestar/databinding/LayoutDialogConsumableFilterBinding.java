/*
 * Declares the data-binding class for the consumable filter dialog. It holds seven view fields
 * filled by a subclass constructor. Its static inflate and bind methods route through
 * ViewDataBinding with the layout id layout_dialog_consumable_filter. Each overload without a
 * component fetches DataBindingUtil's default component and forwards to the matching deprecated
 * overload, so both paths create the binding the same way.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.ui.cus.CustomConstraintLayout;
import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;

/**
 * Abstract; LayoutDialogConsumableFilterBindingImpl extends it and supplies the views through the
 * protected constructor.
 */
public abstract class LayoutDialogConsumableFilterBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clBottomButton;

  @NonNull
  public final CustomConstraintLayout clTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvFilterList;

  @NonNull
  public final CustomTextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected LayoutDialogConsumableFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottomButton, CustomConstraintLayout clTitle,
      ImageView ivClose, RecyclerView rvFilterList, CustomTextView tvOk, TextView tvTitle,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomButton = clBottomButton;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.rvFilterList = rvFilterList;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static LayoutDialogConsumableFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogConsumableFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<LayoutDialogConsumableFilterBinding>inflateInternal(inflater, R.layout.layout_dialog_consumable_filter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogConsumableFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogConsumableFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogConsumableFilterBinding>inflateInternal(inflater, R.layout.layout_dialog_consumable_filter, null, false, component);
  }

  public static LayoutDialogConsumableFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogConsumableFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the inherited static bind with this layout id. The cast holds because the
    // binding made for this id is of this type.
    return (LayoutDialogConsumableFilterBinding)bind(component, view, R.layout.layout_dialog_consumable_filter);
  }
}
