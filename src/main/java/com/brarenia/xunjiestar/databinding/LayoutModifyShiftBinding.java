/*
 * Declares the binding for the layout_modify_shift layout: typed fields for its views, with the
 * included title bar held as a LayoutTitleBarBinding, plus static factories. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout ID, and both bind overloads
 * end in ViewDataBinding's static bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the factories return an
 * instance of a concrete subclass.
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

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;

public abstract class LayoutModifyShiftBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomButton;

  @NonNull
  public final TextView departmentLabel;

  @NonNull
  public final TextView memberLabel;

  @NonNull
  public final TextView shiftLabel;

  @NonNull
  public final TextView timeLabel;

  /**
   * A binding object, not a View: the subclass fills it by calling LayoutTitleBarBinding.bind on
   * the included view.
   */
  @NonNull
  public final LayoutTitleBarBinding titleContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final CustomTextView tvReset;

  @NonNull
  public final CustomTextView tvSave;

  @NonNull
  public final TextView tvShiftName;

  /**
   * Plain View fields for the IDs view1, view2, view3 and view5, so any view class under those IDs
   * is accepted.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view5;

  /**
   * Only stores the views; _localFieldCount tells the base class how many observable fields to
   * track, and the shown subclass passes 0.
   */
  protected LayoutModifyShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottomButton, TextView departmentLabel, TextView memberLabel,
      TextView shiftLabel, TextView timeLabel, LayoutTitleBarBinding titleContent, TextView tvDate,
      TextView tvDepartmentName, TextView tvMember, CustomTextView tvReset, CustomTextView tvSave,
      TextView tvShiftName, View view1, View view2, View view3, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomButton = clBottomButton;
    this.departmentLabel = departmentLabel;
    this.memberLabel = memberLabel;
    this.shiftLabel = shiftLabel;
    this.timeLabel = timeLabel;
    this.titleContent = titleContent;
    this.tvDate = tvDate;
    this.tvDepartmentName = tvDepartmentName;
    this.tvMember = tvMember;
    this.tvReset = tvReset;
    this.tvSave = tvSave;
    this.tvShiftName = tvShiftName;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view5 = view5;
  }

  @NonNull
  public static LayoutModifyShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; root and attachToRoot go
    // through to the inflater unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutModifyShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutModifyShiftBinding>inflateInternal(inflater, R.layout.layout_modify_shift, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutModifyShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutModifyShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutModifyShiftBinding>inflateInternal(inflater, R.layout.layout_modify_shift, null, false, component);
  }

  public static LayoutModifyShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutModifyShiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; it resolves the binding
    // for layout_modify_shift, so view is expected to be that layout's root.
    return (LayoutModifyShiftBinding)bind(component, view, R.layout.layout_modify_shift);
  }
}
