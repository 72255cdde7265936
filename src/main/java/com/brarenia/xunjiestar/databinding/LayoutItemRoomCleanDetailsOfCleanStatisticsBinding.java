/*
 * Binds a layout whose root is a LinearLayout to sixteen child views found by id: two
 * ConstraintLayout sections, nine TextViews, two CustomTextViews and three plain divider views.
 * Either inflate overload inflates the resource and hands the root to bind, and bind can also be
 * called on a root inflated elsewhere. bind looks the views up in a fixed order and stops at the
 * first one missing, so an instance exists only when all sixteen were found. The constructor only
 * stores references.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;

public final class LayoutItemRoomCleanDetailsOfCleanStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent1;

  @NonNull
  public final ConstraintLayout clContent2;

  @NonNull
  public final TextView tvBlNameHint;

  @NonNull
  public final CustomTextView tvCheckStatus;

  @NonNull
  public final TextView tvCompletionTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final CustomTextView tvFillNum;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReasonAdjustment;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvRoomNumber;

  @NonNull
  public final TextView tvTypeDes;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  private LayoutItemRoomCleanDetailsOfCleanStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent1, @NonNull ConstraintLayout clContent2,
      @NonNull TextView tvBlNameHint, @NonNull CustomTextView tvCheckStatus,
      @NonNull TextView tvCompletionTime, @NonNull TextView tvDuration,
      @NonNull CustomTextView tvFillNum, @NonNull TextView tvFinishTime, @NonNull TextView tvName,
      @NonNull TextView tvReasonAdjustment, @NonNull TextView tvRoomNum,
      @NonNull TextView tvRoomNumber, @NonNull TextView tvTypeDes, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.clContent1 = clContent1;
    this.clContent2 = clContent2;
    this.tvBlNameHint = tvBlNameHint;
    this.tvCheckStatus = tvCheckStatus;
    this.tvCompletionTime = tvCompletionTime;
    this.tvDuration = tvDuration;
    this.tvFillNum = tvFillNum;
    this.tvFinishTime = tvFinishTime;
    this.tvName = tvName;
    this.tvReasonAdjustment = tvReasonAdjustment;
    this.tvRoomNum = tvRoomNum;
    this.tvRoomNumber = tvRoomNumber;
    this.tvTypeDes = tvTypeDes;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRoomCleanDetailsOfCleanStatisticsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build LayoutParams from,
    // so they take effect only once the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRoomCleanDetailsOfCleanStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that the returned view is the inflated root, which
    // bind needs; attaching happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_room_clean_details_of_clean_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRoomCleanDetailsOfCleanStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The check order decides which id is reported: if cl_content_1 and tv_name were both
      // absent, the exception would name cl_content_1, because the block exits at the first null.
      id = R.id.cl_content_1;
      ConstraintLayout clContent1 = ViewBindings.findChildViewById(rootView, id);
      if (clContent1 == null) {
        break missingId;
      }

      id = R.id.cl_content_2;
      ConstraintLayout clContent2 = ViewBindings.findChildViewById(rootView, id);
      if (clContent2 == null) {
        break missingId;
      }

      id = R.id.tv_bl_name_hint;
      TextView tvBlNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBlNameHint == null) {
        break missingId;
      }

      id = R.id.tvCheckStatus;
      // The generic lookup casts without checking, so if the view with this id is not a
      // CustomTextView, the assignment throws ClassCastException instead of reaching the null
      // check.
      CustomTextView tvCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckStatus == null) {
        break missingId;
      }

      id = R.id.tvCompletionTime;
      TextView tvCompletionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletionTime == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_fillNum;
      CustomTextView tvFillNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFillNum == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      TextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reason_adjustment;
      TextView tvReasonAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonAdjustment == null) {
        break missingId;
      }

      id = R.id.tv_room_num;
      TextView tvRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNum == null) {
        break missingId;
      }

      id = R.id.tvRoomNumber;
      TextView tvRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNumber == null) {
        break missingId;
      }

      id = R.id.tvTypeDes;
      TextView tvTypeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDes == null) {
        break missingId;
      }

      // From here id is assigned inside the call argument; it is still written before the lookup,
      // so a break leaves view_line1 in id just as the separate statements above do.
      View viewLine1 = ViewBindings.findChildViewById(rootView, id = R.id.view_line1);
      if (viewLine1 == null) {
        break missingId;
      }

      View viewLine2 = ViewBindings.findChildViewById(rootView, id = R.id.view_line2);
      if (viewLine2 == null) {
        break missingId;
      }

      View viewLine3 = ViewBindings.findChildViewById(rootView, id = R.id.view_line_3);
      if (viewLine3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the sixteen views are passed in
      // the constructor's parameter order, which differs from the order they were found in.
      return new LayoutItemRoomCleanDetailsOfCleanStatisticsBinding((LinearLayout) rootView,
          clContent1, clContent2, tvBlNameHint, tvCheckStatus, tvCompletionTime, tvDuration,
          tvFillNum, tvFinishTime, tvName, tvReasonAdjustment, tvRoomNum, tvRoomNumber, tvTypeDes,
          viewLine1, viewLine2, viewLine3);
    }
    // getResourceName turns the int id into its package:type/entry name, for example one ending in
    // id/view_line_3 when only the third divider is missing; an id unknown to these resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
