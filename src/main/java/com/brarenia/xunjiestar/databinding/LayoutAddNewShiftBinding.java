/*
 * Holds typed references to the views of layout_add_new_shift and supplies the static ways to
 * create that binding. The views are a shift-name EditText, a status ImageView, and text views for
 * department, start time, end time, reset and save, plus the nested title-bar binding. Every
 * inflate overload reaches inflateInternal with R.layout.layout_add_new_shift, using the default
 * DataBindingComponent unless a deprecated overload is handed one. bind attaches to a view already
 * inflated from that layout. The fields are final and set once by the protected constructor, which
 * LayoutAddNewShiftBindingImpl calls after locating each view.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.layout_add_new_shift. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class LayoutAddNewShiftBinding extends ViewDataBinding {
  @NonNull
  public final EditText etShiftName;

  @NonNull
  public final ImageView statusSwitch;

  /**
   * This is a binding rather than a View: the title bar's own views are reached through its
   * fields, and its root is the title_content view of this layout.
   */
  @NonNull
  public final LayoutTitleBarBinding titleContent;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStartTime;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * LayoutAddNewShiftBindingImpl passes 0. The view arguments come in alphabetical field order,
   * not in their order in the layout.
   */
  protected LayoutAddNewShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etShiftName, ImageView statusSwitch, LayoutTitleBarBinding titleContent,
      TextView tvDepartmentName, TextView tvEndTime, TextView tvReset, TextView tvSave,
      TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etShiftName = etShiftName;
    this.statusSwitch = statusSwitch;
    this.titleContent = titleContent;
    this.tvDepartmentName = tvDepartmentName;
    this.tvEndTime = tvEndTime;
    this.tvReset = tvReset;
    this.tvSave = tvSave;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static LayoutAddNewShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not use the deprecated overload that takes
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddNewShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout id must resolve to a
    // LayoutAddNewShiftBinding. With attachToRoot true, the new view is also added to root.
    return ViewDataBinding.<LayoutAddNewShiftBinding>inflateInternal(inflater, R.layout.layout_add_new_shift, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddNewShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddNewShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root has no container layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<LayoutAddNewShiftBinding>inflateInternal(inflater, R.layout.layout_add_new_shift, null, false, component);
  }

  /**
   * The view must be the root of a layout_add_new_shift inflation; the lookup goes by its layout tag.
   */
  public static LayoutAddNewShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddNewShiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAddNewShiftBinding)bind(component, view, R.layout.layout_add_new_shift);
  }
}
