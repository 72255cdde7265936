/*
 * Declares typed fields for a popup layout with reset and save buttons, a RecyclerView list, a
 * plain View and an ImageView. It also provides static methods that inflate or bind that layout
 * through the data binding runtime. Overloads without a component supply DataBindingUtil's default
 * one and forward to the deprecated overloads that take it explicitly.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;

/**
 * Abstract; the concrete subclass for this layout is created by the data binding runtime through
 * inflate or bind.
 */
public abstract class PopupFilterMultiSelectBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnReset;

  @NonNull
  public final CustomTextView btnSave;

  @NonNull
  public final ConstraintLayout clBottomButton;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View view;

  @NonNull
  public final ImageView viewTriangle;

  /**
   * Fields are final and set once, from the views a subclass hands in.
   */
  protected PopupFilterMultiSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnReset, CustomTextView btnSave, ConstraintLayout clBottomButton,
      RecyclerView rvList, View view, ImageView viewTriangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.clBottomButton = clBottomButton;
    this.rvList = rvList;
    this.view = view;
    this.viewTriangle = viewTriangle;
  }

  @NonNull
  public static PopupFilterMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFilterMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupFilterMultiSelectBinding>inflateInternal(inflater, R.layout.popup_filter_multi_select, root, attachToRoot, component);
  }

  @NonNull
  public static PopupFilterMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFilterMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned binding's root to a container.
    return ViewDataBinding.<PopupFilterMultiSelectBinding>inflateInternal(inflater, R.layout.popup_filter_multi_select, null, false, component);
  }

  @NonNull
  public static PopupFilterMultiSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFilterMultiSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated. The cast holds because the runtime returns the
    // binding for this layout's id.
    return (PopupFilterMultiSelectBinding)bind(component, view, R.layout.popup_filter_multi_select);
  }
}
