/*
 * Wraps the row layout R.layout.layout_room_type_log_item so callers get its twelve child views as
 * typed, non-null fields instead of calling findViewById. The two inflate overloads build the view
 * tree and then always pass it to bind. bind looks up each child by id and builds the holder only
 * once every lookup has succeeded. If any child is absent, bind throws before any holder exists,
 * so no half-filled instance is ever created. Instances are immutable; getRoot returns the same
 * ConstraintLayout that bind received.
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

/**
 * Holds typed references into one inflated row; every field is assigned once in the private
 * constructor, which only bind calls.
 */
public final class LayoutRoomTypeLogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDurationDate;

  @NonNull
  public final TextView tvDurationDateLabel;

  @NonNull
  public final CustomTextView tvLogType;

  @NonNull
  public final TextView tvModifier;

  @NonNull
  public final TextView tvModifierLabel;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvRoomNumLabel;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvRoomTypeLabel;

  @NonNull
  public final View view1;

  /**
   * Private so that the null checks in bind are the only way to get an instance.
   */
  private LayoutRoomTypeLogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDate, @NonNull TextView tvDurationDate,
      @NonNull TextView tvDurationDateLabel, @NonNull CustomTextView tvLogType,
      @NonNull TextView tvModifier, @NonNull TextView tvModifierLabel, @NonNull TextView tvRemark,
      @NonNull TextView tvRoomNum, @NonNull TextView tvRoomNumLabel, @NonNull TextView tvRoomType,
      @NonNull TextView tvRoomTypeLabel, @NonNull View view1) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDurationDate = tvDurationDate;
    this.tvDurationDateLabel = tvDurationDateLabel;
    this.tvLogType = tvLogType;
    this.tvModifier = tvModifier;
    this.tvModifierLabel = tvModifierLabel;
    this.tvRemark = tvRemark;
    this.tvRoomNum = tvRoomNum;
    this.tvRoomNumLabel = tvRoomNumLabel;
    this.tvRoomType = tvRoomType;
    this.tvRoomTypeLabel = tvRoomTypeLabel;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomTypeLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no LayoutParams from a container, so whoever adds
    // it later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomTypeLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, yet passing parent still lets LayoutInflater build
    // LayoutParams for the root from that parent; the manual addView below then does the
    // attaching.
    View root = inflater.inflate(R.layout.layout_room_type_log_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the null case is not guarded.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomTypeLogItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, if tv_date is found but tv_duration_date is not, the block exits with id ==
    // R.id.tv_duration_date and the message names that id.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_duration_date;
      TextView tvDurationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationDate == null) {
        break missingId;
      }

      id = R.id.tv_duration_date_label;
      TextView tvDurationDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_log_type;
      // The looked-up view is assigned straight to a CustomTextView variable, so the layout must
      // use that class for this id.
      CustomTextView tvLogType = ViewBindings.findChildViewById(rootView, id);
      if (tvLogType == null) {
        break missingId;
      }

      id = R.id.tv_modifier;
      TextView tvModifier = ViewBindings.findChildViewById(rootView, id);
      if (tvModifier == null) {
        break missingId;
      }

      id = R.id.tv_modifier_label;
      TextView tvModifierLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvModifierLabel == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_room_num;
      TextView tvRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNum == null) {
        break missingId;
      }

      id = R.id.tv_room_num_label;
      TextView tvRoomNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNumLabel == null) {
        break missingId;
      }

      id = R.id.tv_room_type;
      TextView tvRoomType = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomType == null) {
        break missingId;
      }

      id = R.id.tv_room_type_label;
      TextView tvRoomTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTypeLabel == null) {
        break missingId;
      }

      id = R.id.view1;
      // view1 is kept as a plain View, so any widget type satisfies this lookup.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new LayoutRoomTypeLogItemBinding((ConstraintLayout) rootView, tvDate, tvDurationDate,
          tvDurationDateLabel, tvLogType, tvModifier, tvModifierLabel, tvRemark, tvRoomNum,
          tvRoomNumLabel, tvRoomType, tvRoomTypeLabel, view1);
    }
    // getResourceName gives the full "package:id/name" form, which makes the exception say which
    // child id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
