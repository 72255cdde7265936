/*
 * Declares the views of the dialog_consumable_confirm data-binding layout, where layoutBottom is
 * the binding of an included layout rather than a plain view. A subclass resolves the views and
 * passes them to the protected constructor. The static inflate and bind methods route through the
 * deprecated overloads, substituting DataBindingUtil.getDefaultComponent() when no component is
 * given. Creating the concrete binding is left to ViewDataBinding.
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

public abstract class DialogConsumableConfirmBinding extends ViewDataBinding {
  /**
   * Typed as LayoutConsumableBottomViewBinding, so the included layout's own views are reached
   * through this field.
   */
  @NonNull
  public final LayoutConsumableBottomViewBinding layoutBottom;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final View view;

  /**
   * The Impl passes 0 for _localFieldCount because it observes no fields.
   */
  protected DialogConsumableConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutConsumableBottomViewBinding layoutBottom, RecyclerView rvContent,
      TextView tvTotalNum, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottom = layoutBottom;
    this.rvContent = rvContent;
    this.tvTotalNum = tvTotalNum;
    this.view = view;
  }

  @NonNull
  public static DialogConsumableConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConsumableConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to the library rather than being handled here with addView.
    return ViewDataBinding.<DialogConsumableConfirmBinding>inflateInternal(inflater, R.layout.dialog_consumable_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConsumableConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConsumableConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to derive layout params from.
    return ViewDataBinding.<DialogConsumableConfirmBinding>inflateInternal(inflater, R.layout.dialog_consumable_confirm, null, false, component);
  }

  public static DialogConsumableConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConsumableConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the view came from dialog_consumable_confirm.
    return (DialogConsumableConfirmBinding)bind(component, view, R.layout.dialog_consumable_confirm);
  }
}
