/*
 * Data-binding class for the item_dialog_consumable_confirm layout, exposing four views while
 * ViewDataBinding supplies the root and binding machinery. It is abstract, and its factory methods
 * build instances by resolving the layout id through the data binding library instead of calling a
 * constructor. Each overload without a component argument forwards to the deprecated overload that
 * takes one, passing DataBindingUtil.getDefaultComponent().
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;

public abstract class ItemDialogConsumableConfirmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llProject;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final CustomTextView tvProjectName;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Only for subclasses: the binding component, root view and local field count go to
   * ViewDataBinding, and the four view references are stored as final fields.
   */
  protected ItemDialogConsumableConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llProject, TextView tvMsg, CustomTextView tvProjectName,
      TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProject = llProject;
    this.tvMsg = tvMsg;
    this.tvProjectName = tvProjectName;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static ItemDialogConsumableConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers need not supply one; when attachToRoot is
    // true, root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogConsumableConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root and returns the binding registered for the
    // layout id, cast to this type through the explicit type argument.
    return ViewDataBinding.<ItemDialogConsumableConfirmBinding>inflateInternal(inflater, R.layout.item_dialog_consumable_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogConsumableConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogConsumableConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and no attaching, so the root is returned detached.
    return ViewDataBinding.<ItemDialogConsumableConfirmBinding>inflateInternal(inflater, R.layout.item_dialog_consumable_confirm, null, false, component);
  }

  @NonNull
  public static ItemDialogConsumableConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogConsumableConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind resolves the binding for this layout id from the given view; the result
    // is cast to this class, so the view must come from item_dialog_consumable_confirm.
    return (ItemDialogConsumableConfirmBinding)bind(component, view, R.layout.item_dialog_consumable_confirm);
  }
}
