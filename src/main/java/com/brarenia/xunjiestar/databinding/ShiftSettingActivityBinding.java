/*
 * Gives typed access to the views of the shift_setting_activity layout. These are two
 * constraint-layout rows with their text labels, a list, an empty-state image, an add-shift text
 * button and an included title bar. The title bar is held as its own LayoutTitleBarBinding rather
 * than as a plain view, so its child views are reached through titleContent. Inflate overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * variants, which call ViewDataBinding.inflateInternal with the layout id. bind goes the same way
 * through the base class and casts the result.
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

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.shift_setting_activity. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class ShiftSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDepartment;

  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rvShift;

  /**
   * The concrete subclass builds this with LayoutTitleBarBinding.bind on the view found for
   * title_content, and passes null if no such view was found.
   */
  @NonNull
  public final LayoutTitleBarBinding titleContent;

  @NonNull
  public final TextView tvAddNewShift;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvStatus;

  /**
   * Each field is final and set only here, so every view reference is fixed when the binding is
   * made and cannot be swapped later.
   */
  protected ShiftSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDepartment, ConstraintLayout clStatus, ImageView ivEmpty,
      RecyclerView rvShift, LayoutTitleBarBinding titleContent, TextView tvAddNewShift,
      TextView tvDepartment, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDepartment = clDepartment;
    this.clStatus = clStatus;
    this.ivEmpty = ivEmpty;
    this.rvShift = rvShift;
    this.titleContent = titleContent;
    this.tvAddNewShift = tvAddNewShift;
    this.tvDepartment = tvDepartment;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ShiftSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShiftSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated layout is added to root as a
    // child.
    return ViewDataBinding.<ShiftSettingActivityBinding>inflateInternal(inflater, R.layout.shift_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ShiftSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShiftSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent for layout params, so the caller places the root
    // view itself.
    return ViewDataBinding.<ShiftSettingActivityBinding>inflateInternal(inflater, R.layout.shift_setting_activity, null, false, component);
  }

  /**
   * The view must be the root of a shift_setting_activity inflation; the lookup goes by its layout tag.
   */
  public static ShiftSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShiftSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of this layout; the cast assumes the base class found the
    // matching binding by the layout id.
    return (ShiftSettingActivityBinding)bind(component, view, R.layout.shift_setting_activity);
  }
}
