/*
 * Maps layout_room_clean_info onto typed fields held together with the ConstraintLayout root: two
 * nested ConstraintLayouts, two ConstraintLayout Groups, an ImageView, thirteen TextViews and one
 * plain View. inflate creates the views from the layout and passes the root to bind. bind looks up
 * all nineteen children by id, one after another, and constructs the object only once every lookup
 * has succeeded. The fields are final and set once in the private constructor, so a binding keeps
 * pointing at the same views for its whole lifetime.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class LayoutRoomCleanInfoBinding implements ViewBinding {
  /**
   * rootView is private and reached only through getRoot(). It is the view passed to bind, not one
   * of the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clCleanInfo and clCleanType are found by id beneath the root, so they are distinct objects
   * from it even though all three are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clCleanInfo;

  @NonNull
  public final ConstraintLayout clCleanType;

  /**
   * A Group is a ConstraintLayout helper whose visibility changes apply to every view it
   * references. Toggling groupNorNormal or groupNormalPart1 therefore shows or hides several
   * children at once.
   */
  @NonNull
  public final Group groupNorNormal;

  @NonNull
  public final Group groupNormalPart1;

  @NonNull
  public final ImageView ivAbnormalReason;

  @NonNull
  public final TextView tvCheckDate;

  @NonNull
  public final TextView tvCleanTime;

  @NonNull
  public final TextView tvCleanType;

  @NonNull
  public final TextView tvCleanTypeBetween;

  @NonNull
  public final TextView tvCleanTypeChange;

  @NonNull
  public final TextView tvCleanerName;

  @NonNull
  public final TextView tvLabelAbnormalReason;

  @NonNull
  public final TextView tvLabelCheckStartTime;

  @NonNull
  public final TextView tvLabelCleanDuration;

  @NonNull
  public final TextView tvLabelCleanType;

  @NonNull
  public final TextView tvLabelCleaner;

  @NonNull
  public final TextView tvLabelTaskStatus;

  @NonNull
  public final TextView tvTaskStatus;

  @NonNull
  public final View viewLine1;

  /**
   * Arguments are matched by position to the bind call below. Since most parameters share the
   * TextView type, swapping two would still compile but would bind the wrong views to the fields.
   */
  private LayoutRoomCleanInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCleanInfo, @NonNull ConstraintLayout clCleanType,
      @NonNull Group groupNorNormal, @NonNull Group groupNormalPart1,
      @NonNull ImageView ivAbnormalReason, @NonNull TextView tvCheckDate,
      @NonNull TextView tvCleanTime, @NonNull TextView tvCleanType,
      @NonNull TextView tvCleanTypeBetween, @NonNull TextView tvCleanTypeChange,
      @NonNull TextView tvCleanerName, @NonNull TextView tvLabelAbnormalReason,
      @NonNull TextView tvLabelCheckStartTime, @NonNull TextView tvLabelCleanDuration,
      @NonNull TextView tvLabelCleanType, @NonNull TextView tvLabelCleaner,
      @NonNull TextView tvLabelTaskStatus, @NonNull TextView tvTaskStatus,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.clCleanInfo = clCleanInfo;
    this.clCleanType = clCleanType;
    this.groupNorNormal = groupNorNormal;
    this.groupNormalPart1 = groupNormalPart1;
    this.ivAbnormalReason = ivAbnormalReason;
    this.tvCheckDate = tvCheckDate;
    this.tvCleanTime = tvCleanTime;
    this.tvCleanType = tvCleanType;
    this.tvCleanTypeBetween = tvCleanTypeBetween;
    this.tvCleanTypeChange = tvCleanTypeChange;
    this.tvCleanerName = tvCleanerName;
    this.tvLabelAbnormalReason = tvLabelAbnormalReason;
    this.tvLabelCheckStartTime = tvLabelCheckStartTime;
    this.tvLabelCleanDuration = tvLabelCleanDuration;
    this.tvLabelCleanType = tvLabelCleanType;
    this.tvLabelCleaner = tvLabelCleaner;
    this.tvLabelTaskStatus = tvLabelTaskStatus;
    this.tvTaskStatus = tvTaskStatus;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomCleanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomCleanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params, and attaching happens afterwards, so bind
    // sees the layout root itself. attachToParent may be true only with a non-null parent, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_room_clean_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomCleanInfoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up child so a missing one can be named in the error.
    int id;
    // Nineteen lookups run in declaration order, and each overwrites id first. If only
    // tv_task_status is missing, the first seventeen succeed, the eighteenth breaks out, and
    // view_line_1 is never searched.
    missingId: {
      id = R.id.cl_clean_info;
      // findChildViewById searches the children of rootView, not rootView itself. Each of these
      // ids must therefore sit below the root, and an id placed on the root would count as
      // missing.
      ConstraintLayout clCleanInfo = ViewBindings.findChildViewById(rootView, id);
      if (clCleanInfo == null) {
        break missingId;
      }

      id = R.id.cl_clean_type;
      ConstraintLayout clCleanType = ViewBindings.findChildViewById(rootView, id);
      if (clCleanType == null) {
        break missingId;
      }

      id = R.id.group_nor_normal;
      Group groupNorNormal = ViewBindings.findChildViewById(rootView, id);
      if (groupNorNormal == null) {
        break missingId;
      }

      id = R.id.group_normal_part1;
      Group groupNormalPart1 = ViewBindings.findChildViewById(rootView, id);
      if (groupNormalPart1 == null) {
        break missingId;
      }

      id = R.id.iv_abnormal_reason;
      ImageView ivAbnormalReason = ViewBindings.findChildViewById(rootView, id);
      if (ivAbnormalReason == null) {
        break missingId;
      }

      id = R.id.tv_check_date;
      TextView tvCheckDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDate == null) {
        break missingId;
      }

      id = R.id.tv_clean_time;
      TextView tvCleanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanTime == null) {
        break missingId;
      }

      id = R.id.tv_clean_type;
      TextView tvCleanType = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanType == null) {
        break missingId;
      }

      id = R.id.tv_clean_type_between;
      TextView tvCleanTypeBetween = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanTypeBetween == null) {
        break missingId;
      }

      id = R.id.tv_clean_type_change;
      TextView tvCleanTypeChange = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanTypeChange == null) {
        break missingId;
      }

      id = R.id.tv_cleaner_name;
      TextView tvCleanerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanerName == null) {
        break missingId;
      }

      id = R.id.tv_label_abnormal_reason;
      TextView tvLabelAbnormalReason = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAbnormalReason == null) {
        break missingId;
      }

      id = R.id.tv_label_check_start_time;
      TextView tvLabelCheckStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCheckStartTime == null) {
        break missingId;
      }

      id = R.id.tv_label_clean_duration;
      TextView tvLabelCleanDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCleanDuration == null) {
        break missingId;
      }

      id = R.id.tv_label_clean_type;
      TextView tvLabelCleanType = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCleanType == null) {
        break missingId;
      }

      id = R.id.tv_label_cleaner;
      TextView tvLabelCleaner = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCleaner == null) {
        break missingId;
      }

      id = R.id.tv_label_task_status;
      TextView tvLabelTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTaskStatus == null) {
        break missingId;
      }

      id = R.id.tv_task_status;
      TextView tvTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so the layout's top-level element must be a
      // ConstraintLayout or this throws ClassCastException.
      return new LayoutRoomCleanInfoBinding((ConstraintLayout) rootView, clCleanInfo, clCleanType,
          groupNorNormal, groupNormalPart1, ivAbnormalReason, tvCheckDate, tvCleanTime, tvCleanType,
          tvCleanTypeBetween, tvCleanTypeChange, tvCleanerName, tvLabelAbnormalReason,
          tvLabelCheckStartTime, tvLabelCleanDuration, tvLabelCleanType, tvLabelCleaner,
          tvLabelTaskStatus, tvTaskStatus, viewLine1);
    }
    // This line is only reached by a break. getResourceName turns the stored id into its full
    // resource name, so the message ends with, for example, id/tv_task_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
