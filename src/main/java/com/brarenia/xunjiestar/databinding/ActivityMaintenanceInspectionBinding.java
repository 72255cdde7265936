/*
 * Declares the typed view fields and the view-model slot for the activity_maintenance_inspection
 * layout, with static factories that either inflate the layout or bind an already inflated view.
 * Every factory ends in the data binding library, which creates the concrete binding for the
 * layout id and fills these fields. ActivityMaintenanceInspectionBindingImpl supplies setViewModel
 * and the click handling. Callers that pass no component argument get DataBindingUtil's default
 * component.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.commonlibrary.databinding.LayoutBlackTitleBarBinding;
import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.module.repair.vm.MaintenanceInspectionVM;
import com.brarenia.xunjiestar.widget.PhotoAndAudioView;

public abstract class ActivityMaintenanceInspectionBinding extends ViewDataBinding {
  @Bindable
  protected MaintenanceInspectionVM mViewModel;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Binding of an included title-bar layout rather than a plain view, so its own children are
   * reached through it.
   */
  @NonNull
  public final LayoutBlackTitleBarBinding incHeader;

  @NonNull
  public final LinearLayout llSwanConfirm;

  @NonNull
  public final PhotoAndAudioView photoAndAudioView;

  /**
   * The fail and pass buttons get click listeners from the subclass, and those listeners call into
   * the view model.
   */
  @NonNull
  public final RadioButton rbFail;

  @NonNull
  public final RadioButton rbPass;

  @NonNull
  public final RadioGroup rgCheckResult;

  @NonNull
  public final CustomTextView tvCheckFinish;

  @NonNull
  public final TextView tvCheckResultHint;

  @NonNull
  public final CustomTextView tvHint;

  @NonNull
  public final TextView tvRmbSymbol;

  @NonNull
  public final CustomTextView tvRoomHint;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvSwanLabel;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final View veLine;

  /**
   * Takes the views in the order the subclass reads them from its bindings array. _localFieldCount
   * is the number of observed fields, which the subclass passes as zero.
   */
  protected ActivityMaintenanceInspectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ConstraintLayout clRoot,
      LayoutBlackTitleBarBinding incHeader, LinearLayout llSwanConfirm,
      PhotoAndAudioView photoAndAudioView, RadioButton rbFail, RadioButton rbPass,
      RadioGroup rgCheckResult, CustomTextView tvCheckFinish, TextView tvCheckResultHint,
      CustomTextView tvHint, TextView tvRmbSymbol, CustomTextView tvRoomHint, TextView tvRoomType,
      TextView tvSwanLabel, TextView tvTotalMoney, View veLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clRoot = clRoot;
    this.incHeader = incHeader;
    this.llSwanConfirm = llSwanConfirm;
    this.photoAndAudioView = photoAndAudioView;
    this.rbFail = rbFail;
    this.rbPass = rbPass;
    this.rgCheckResult = rgCheckResult;
    this.tvCheckFinish = tvCheckFinish;
    this.tvCheckResultHint = tvCheckResultHint;
    this.tvHint = tvHint;
    this.tvRmbSymbol = tvRmbSymbol;
    this.tvRoomHint = tvRoomHint;
    this.tvRoomType = tvRoomType;
    this.tvSwanLabel = tvSwanLabel;
    this.tvTotalMoney = tvTotalMoney;
    this.veLine = veLine;
  }

  /**
   * Abstract so the concrete binding can both store the value and mark its bindings dirty.
   */
  public abstract void setViewModel(@Nullable MaintenanceInspectionVM viewModel);

  @Nullable
  public MaintenanceInspectionVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMaintenanceInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaintenanceInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only if attachToRoot is true, and
    // returns the binding the library maps to this layout id.
    return ViewDataBinding.<ActivityMaintenanceInspectionBinding>inflateInternal(inflater, R.layout.activity_maintenance_inspection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaintenanceInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaintenanceInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attachment, so no parent's layout parameters are applied
    // to the root.
    return ViewDataBinding.<ActivityMaintenanceInspectionBinding>inflateInternal(inflater, R.layout.activity_maintenance_inspection, null, false, component);
  }

  @NonNull
  public static ActivityMaintenanceInspectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMaintenanceInspectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the library's bind for this layout id and casts the result to this type.
    return (ActivityMaintenanceInspectionBinding)bind(component, view, R.layout.activity_maintenance_inspection);
  }
}
