/*
 * Abstract binding for R.layout.activity_lock_room that exposes its views as public final fields,
 * including a remark EditText, a DropdownListView and two included layouts held as their own
 * bindings. A concrete subclass maps the inflated tree and hands every view to the protected
 * constructor, which assigns each field once. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap an existing
 * view. The shorter forms pass the default DataBindingComponent.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.commonlibrary.databinding.LayoutBlackTitleBarBinding;
import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.ui.cus.DropdownListView;
import com.brarenia.xunjiestar.R;

public abstract class ActivityLockRoomBinding extends ViewDataBinding {
  @NonNull
  public final DropdownListView clDropDown;

  @NonNull
  public final EditText etRemark;

  /**
   * Held as a binding of the included layout, so its inner views are reached through it.
   */
  @NonNull
  public final LayoutDateRangePickerBinding incDateRangePicker;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRemarkEdit;

  @NonNull
  public final LayoutBlackTitleBarBinding titleContent;

  @NonNull
  public final TextView tvChangeMsg;

  @NonNull
  public final TextView tvRemarkNumber;

  @NonNull
  public final CustomTextView tvSubmit;

  /**
   * _localFieldCount is how many observable fields the subclass tracks, and each view arrives
   * already cast.
   */
  protected ActivityLockRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DropdownListView clDropDown, EditText etRemark,
      LayoutDateRangePickerBinding incDateRangePicker, LinearLayout llContent,
      LinearLayout llRemarkEdit, LayoutBlackTitleBarBinding titleContent, TextView tvChangeMsg,
      TextView tvRemarkNumber, CustomTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDropDown = clDropDown;
    this.etRemark = etRemark;
    this.incDateRangePicker = incDateRangePicker;
    this.llContent = llContent;
    this.llRemarkEdit = llRemarkEdit;
    this.titleContent = titleContent;
    this.tvChangeMsg = tvChangeMsg;
    this.tvRemarkNumber = tvRemarkNumber;
    this.tvSubmit = tvSubmit;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static ActivityLockRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLockRoomBinding>inflateInternal(inflater, R.layout.activity_lock_room, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container supplies layout parameters for the root view.
   */
  @NonNull
  public static ActivityLockRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLockRoomBinding>inflateInternal(inflater, R.layout.activity_lock_room, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, without inflating again.
   */
  public static ActivityLockRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLockRoomBinding)bind(component, view, R.layout.activity_lock_room);
  }
}
