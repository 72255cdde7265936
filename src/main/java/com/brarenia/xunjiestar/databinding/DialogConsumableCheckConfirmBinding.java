/*
 * Declares the views of the dialog_consumable_check_confirm data-binding layout and the static
 * ways to obtain a binding for it. The protected constructor receives already resolved views from
 * a subclass such as DialogConsumableCheckConfirmBindingImpl and stores them in public final
 * fields. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Those overloads
 * hand the layout ID to ViewDataBinding's inflateInternal or bind, which create the concrete
 * binding.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;

public abstract class DialogConsumableCheckConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTotalBottom;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final TextView groupTotalAmount;

  @NonNull
  public final TextView groupTotalAmountMsg;

  @NonNull
  public final CustomTextView layoutBottom;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final View view;

  /**
   * _localFieldCount is how many observable fields ViewDataBinding should track; the Impl passes
   * 0.
   */
  protected DialogConsumableCheckConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTotalBottom, TextView groupTitle,
      TextView groupTotalAmount, TextView groupTotalAmountMsg, CustomTextView layoutBottom,
      RecyclerView rvContent, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTotalBottom = clTotalBottom;
    this.groupTitle = groupTitle;
    this.groupTotalAmount = groupTotalAmount;
    this.groupTotalAmountMsg = groupTotalAmountMsg;
    this.layoutBottom = layoutBottom;
    this.rvContent = rvContent;
    this.view = view;
  }

  @NonNull
  public static DialogConsumableCheckConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConsumableCheckConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding inflate methods in this package, this passes attachToRoot straight
    // to the library, which does any attaching.
    return ViewDataBinding.<DialogConsumableCheckConfirmBinding>inflateInternal(inflater, R.layout.dialog_consumable_check_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConsumableCheckConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConsumableCheckConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned binding's root is detached.
    return ViewDataBinding.<DialogConsumableCheckConfirmBinding>inflateInternal(inflater, R.layout.dialog_consumable_check_confirm, null, false, component);
  }

  public static DialogConsumableCheckConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConsumableCheckConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's result is a ViewDataBinding, and this cast assumes the view was inflated from
    // dialog_consumable_check_confirm.
    return (DialogConsumableCheckConfirmBinding)bind(component, view, R.layout.dialog_consumable_check_confirm);
  }
}
