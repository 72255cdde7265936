/*
 * Declares final references to the views of the add-consumable layout, plus the static methods
 * that create them from R.layout.layout_add_consumable. The inflate overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to their deprecated forms, which call
 * ViewDataBinding.inflateInternal. bind does the same for a view that is already inflated. The
 * concrete subclass that ViewDataBinding builds hands each view to the protected constructor,
 * which stores it without checks.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;

public abstract class LayoutAddConsumableBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout clBottomButton;

  @NonNull
  public final ConstraintLayout clCheckBox;

  @NonNull
  public final TextView consumableTypeLabel;

  @NonNull
  public final TextView consumableUnit;

  @NonNull
  public final EditText etConsumableName;

  @NonNull
  public final EditText etConsumableUnit;

  @NonNull
  public final TextView getDetail;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final ImageView statusSwitch;

  /**
   * Unlike the other fields, this holds a nested LayoutTitleBarBinding from the
   * com.brarenia.commonlibrary package rather than a View. Its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final LayoutTitleBarBinding titleContent;

  @NonNull
  public final CustomTextView tvCancel;

  @NonNull
  public final TextView tvConsumableName;

  @NonNull
  public final CustomTextView tvSave;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView usuallyUse;

  /**
   * view1 to view5 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Arguments arrive in the same order as the fields. Several neighbours share a type, such as the
   * five View parameters, so a swapped argument would compile and bind the wrong view.
   */
  protected LayoutAddConsumableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, ConstraintLayout clBottomButton,
      ConstraintLayout clCheckBox, TextView consumableTypeLabel, TextView consumableUnit,
      EditText etConsumableName, EditText etConsumableUnit, TextView getDetail,
      TextView statusLabel, ImageView statusSwitch, LayoutTitleBarBinding titleContent,
      CustomTextView tvCancel, TextView tvConsumableName, CustomTextView tvSave,
      TextView tvTypeName, TextView usuallyUse, View view1, View view2, View view3, View view4,
      View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.clBottomButton = clBottomButton;
    this.clCheckBox = clCheckBox;
    this.consumableTypeLabel = consumableTypeLabel;
    this.consumableUnit = consumableUnit;
    this.etConsumableName = etConsumableName;
    this.etConsumableUnit = etConsumableUnit;
    this.getDetail = getDetail;
    this.statusLabel = statusLabel;
    this.statusSwitch = statusSwitch;
    this.titleContent = titleContent;
    this.tvCancel = tvCancel;
    this.tvConsumableName = tvConsumableName;
    this.tvSave = tvSave;
    this.tvTypeName = tvTypeName;
    this.usuallyUse = usuallyUse;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; otherwise root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static LayoutAddConsumableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddConsumableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddConsumableBinding>inflateInternal(inflater, R.layout.layout_add_consumable, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static LayoutAddConsumableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddConsumableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddConsumableBinding>inflateInternal(inflater, R.layout.layout_add_consumable, null, false, component);
  }

  /**
   * Wraps an existing view of this layout, using the default component.
   */
  public static LayoutAddConsumableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns ViewDataBinding, so the result is cast to this type.
   */
  @Deprecated
  public static LayoutAddConsumableBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAddConsumableBinding)bind(component, view, R.layout.layout_add_consumable);
  }
}
