/*
 * Holds direct references to the views of the shift_setting_item layout: a ConstraintLayout root
 * with department, shift time and status labels, their value texts, and edit and delete texts.
 * inflate creates the layout from a LayoutInflater and hands its root to bind. bind looks up each
 * child by id and builds an instance only when all nine are found; otherwise it throws, naming the
 * first id it could not find. Callers then read the public final fields and getRoot instead of
 * searching the tree themselves.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;

public final class ShiftSettingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView departmentLabel;

  @NonNull
  public final TextView shiftTimeLabel;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvShiftName;

  @NonNull
  public final TextView tvShiftTime;

  /**
   * tvStatus is the only view of type CustomTextView, so the view at tv_status must be that type;
   * a plain TextView there fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final CustomTextView tvStatus;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ShiftSettingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView departmentLabel, @NonNull TextView shiftTimeLabel,
      @NonNull TextView statusLabel, @NonNull TextView tvDelete, @NonNull TextView tvDepartmentName,
      @NonNull TextView tvEdit, @NonNull TextView tvShiftName, @NonNull TextView tvShiftTime,
      @NonNull CustomTextView tvStatus) {
    this.rootView = rootView;
    this.departmentLabel = departmentLabel;
    this.shiftTimeLabel = shiftTimeLabel;
    this.statusLabel = statusLabel;
    this.tvDelete = tvDelete;
    this.tvDepartmentName = tvDepartmentName;
    this.tvEdit = tvEdit;
    this.tvShiftName = tvShiftName;
    this.tvShiftTime = tvShiftTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShiftSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShiftSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing false makes inflate return the layout's
    // own root rather than the parent, and bind needs that root to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.shift_setting_item, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    // addView runs before bind, so in that case the binding is built from a root that is already
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShiftSettingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order and each overwrites id, so after a break id holds the first
    // missing view. For example, if tv_delete is absent while the three labels before it are
    // found, the message names tv_delete.
    missingId: {
      id = R.id.department_label;
      TextView departmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (departmentLabel == null) {
        break missingId;
      }

      id = R.id.shift_time_label;
      TextView shiftTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (shiftTimeLabel == null) {
        break missingId;
      }

      id = R.id.status_label;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_department_name;
      TextView tvDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_shift_name;
      TextView tvShiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftName == null) {
        break missingId;
      }

      id = R.id.tv_shift_time;
      TextView tvShiftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      CustomTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, after all
      // nine lookups have succeeded.
      return new ShiftSettingItemBinding((ConstraintLayout) rootView, departmentLabel,
          shiftTimeLabel, statusLabel, tvDelete, tvDepartmentName, tvEdit, tvShiftName, tvShiftTime,
          tvStatus);
    }
    // Reached only through a break. getResourceName turns the int id into its package-qualified
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
