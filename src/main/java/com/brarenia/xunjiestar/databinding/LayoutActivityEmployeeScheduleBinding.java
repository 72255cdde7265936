/*
 * Declares the typed view holder for the employee schedule layout, with one final field per view
 * that has an id, each set once by the protected constructor. The included title bar is held as
 * its own LayoutTitleBarBinding instead of a view, so its inner views are reached through that
 * binding. Static inflate overloads create a new tree from
 * R.layout.layout_activity_employee_schedule, and bind overloads wrap an existing one. The
 * overloads without a component argument pass DataBindingUtil's default component to their
 * deprecated twins.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.ui.cus.ClearableEditText;
import com.brarenia.ui.cus.CustomConstraintLayout;
import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;

public abstract class LayoutActivityEmployeeScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomButton;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clDepartment;

  @NonNull
  public final CustomConstraintLayout clEdtRoom;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ClearableEditText edtRoomKeyword;

  @NonNull
  public final CustomTextView goSetSchedule;

  @NonNull
  public final ImageView imageNextDay;

  @NonNull
  public final ImageView imagePreviousDay;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final RecyclerView rvSchedule;

  @NonNull
  public final TextView textDate;

  /**
   * A nested binding for the included title bar, built by the implementation from the included
   * root view; the title bar's own views are reached through its fields.
   */
  @NonNull
  public final LayoutTitleBarBinding titleContent;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final CustomTextView tvEdit;

  @NonNull
  public final CustomTextView tvSetSchedule;

  /**
   * _localFieldCount goes straight to the base class, and the implementation passes 0.
   */
  protected LayoutActivityEmployeeScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottomButton, ConstraintLayout clDate,
      ConstraintLayout clDepartment, CustomConstraintLayout clEdtRoom, ConstraintLayout clEmpty,
      ClearableEditText edtRoomKeyword, CustomTextView goSetSchedule, ImageView imageNextDay,
      ImageView imagePreviousDay, ImageView ivEmpty, LinearLayout llFilter, RecyclerView rvSchedule,
      TextView textDate, LayoutTitleBarBinding titleContent, TextView tvDepartment,
      CustomTextView tvEdit, CustomTextView tvSetSchedule) {
    // The base class must receive the component and the root before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomButton = clBottomButton;
    this.clDate = clDate;
    this.clDepartment = clDepartment;
    this.clEdtRoom = clEdtRoom;
    this.clEmpty = clEmpty;
    this.edtRoomKeyword = edtRoomKeyword;
    this.goSetSchedule = goSetSchedule;
    this.imageNextDay = imageNextDay;
    this.imagePreviousDay = imagePreviousDay;
    this.ivEmpty = ivEmpty;
    this.llFilter = llFilter;
    this.rvSchedule = rvSchedule;
    this.textDate = textDate;
    this.titleContent = titleContent;
    this.tvDepartment = tvDepartment;
    this.tvEdit = tvEdit;
    this.tvSetSchedule = tvSetSchedule;
  }

  /**
   * attachToRoot true adds the new tree to root, while false uses root only for layout parameters.
   */
  @NonNull
  public static LayoutActivityEmployeeScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityEmployeeScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for that tree.
    return ViewDataBinding.<LayoutActivityEmployeeScheduleBinding>inflateInternal(inflater, R.layout.layout_activity_employee_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActivityEmployeeScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityEmployeeScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<LayoutActivityEmployeeScheduleBinding>inflateInternal(inflater, R.layout.layout_activity_employee_schedule, null, false, component);
  }

  public static LayoutActivityEmployeeScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActivityEmployeeScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general binding picked by layout id, and
    // it succeeds only for a view inflated from this layout.
    return (LayoutActivityEmployeeScheduleBinding)bind(component, view, R.layout.layout_activity_employee_schedule);
  }
}
