/*
 * Holds the views of the bottom bar of the take order layout: a start button, a second action
 * view, the bar container, a wrapper layout and a service switch label. Static factories inflate
 * that layout or bind an existing view of it. The short overloads supply the default binding
 * component, and the others pass this layout's id to the library, which creates the concrete
 * subclass that fills all five fields once through the protected constructor.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;

public abstract class LayoutActivityTakeOrderBottomBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStartTakeOrder;

  /**
   * Declared as a custom text view rather than a Button, so click handling must be set on it
   * directly like any view.
   */
  @NonNull
  public final CustomTextView btnToHuman;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final LinearLayout layoutTakeOrder;

  @NonNull
  public final TextView tvChangeService;

  /**
   * Takes the five views in the same order as the field declarations; any caller must keep that
   * order.
   */
  protected LayoutActivityTakeOrderBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnStartTakeOrder, CustomTextView btnToHuman,
      ConstraintLayout clBottom, LinearLayout layoutTakeOrder, TextView tvChangeService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartTakeOrder = btnStartTakeOrder;
    this.btnToHuman = btnToHuman;
    this.clBottom = clBottom;
    this.layoutTakeOrder = layoutTakeOrder;
    this.tvChangeService = tvChangeService;
  }

  @NonNull
  public static LayoutActivityTakeOrderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under the given parent and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActivityTakeOrderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout with this id and returns its binding; a null component is
    // accepted.
    return ViewDataBinding.<LayoutActivityTakeOrderBottomBinding>inflateInternal(inflater, R.layout.layout_activity_take_order_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActivityTakeOrderBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActivityTakeOrderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent leaves the root detached, without parent layout parameters.
    return ViewDataBinding.<LayoutActivityTakeOrderBottomBinding>inflateInternal(inflater, R.layout.layout_activity_take_order_bottom, null, false, component);
  }

  public static LayoutActivityTakeOrderBottomBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActivityTakeOrderBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding for this layout id, and the cast narrows it to this type.
    return (LayoutActivityTakeOrderBottomBinding)bind(component, view, R.layout.layout_activity_take_order_bottom);
  }
}
