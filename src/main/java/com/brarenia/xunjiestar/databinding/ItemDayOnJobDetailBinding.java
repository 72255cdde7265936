/*
 * Maps the item_day_on_job_detail layout onto typed references for its ConstraintLayout root and
 * twenty-five child views, grouped as containers, image views, text views and plain views. The two
 * inflate overloads always finish in bind, which callers can also use directly on an inflated
 * view. bind checks every required id in a fixed order before the private constructor runs, so
 * each public field of a finished binding refers to a view in that layout. Many ids here, such as
 * tv_time_on_line or view_bottom, are app-wide R.id constants that other layouts also use, but
 * each lookup searches only below the root handed to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class ItemDayOnJobDetailBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; the children stored in the public fields are all
   * descendants of this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContentLayout;

  @NonNull
  public final ConstraintLayout clDanHang;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clNormal;

  @NonNull
  public final ConstraintLayout clTvOffCause;

  @NonNull
  public final ConstraintLayout clTvOnCause;

  @NonNull
  public final ConstraintLayout clTvOpCause;

  @NonNull
  public final ImageView ivOffLive;

  /**
   * ivOnLine and ivOnLive sit on separate ids that differ by one letter; bind looks up each one,
   * so a layout with only one of them still fails.
   */
  @NonNull
  public final ImageView ivOnLine;

  @NonNull
  public final ImageView ivOnLive;

  @NonNull
  public final TextView tvOffCause;

  @NonNull
  public final TextView tvOffLineDuration;

  @NonNull
  public final TextView tvOnCause;

  @NonNull
  public final TextView tvOpCause;

  @NonNull
  public final TextView tvOperation1;

  @NonNull
  public final TextView tvOperationOff;

  @NonNull
  public final TextView tvOperationOn;

  @NonNull
  public final TextView tvTimeOffLine;

  @NonNull
  public final TextView tvTimeOnLine;

  @NonNull
  public final TextView tvTimeText;

  /**
   * viewBottom and viewBottom1 come from distinct ids, view_bottom and view_bottom_1, and both are
   * required.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewBottom1;

  @NonNull
  public final View viewDanLine;

  @NonNull
  public final View viewLineMonth1;

  @NonNull
  public final View viewLineMonth2;

  private ItemDayOnJobDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentLayout, @NonNull ConstraintLayout clDanHang,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clNormal,
      @NonNull ConstraintLayout clTvOffCause, @NonNull ConstraintLayout clTvOnCause,
      @NonNull ConstraintLayout clTvOpCause, @NonNull ImageView ivOffLive,
      @NonNull ImageView ivOnLine, @NonNull ImageView ivOnLive, @NonNull TextView tvOffCause,
      @NonNull TextView tvOffLineDuration, @NonNull TextView tvOnCause, @NonNull TextView tvOpCause,
      @NonNull TextView tvOperation1, @NonNull TextView tvOperationOff,
      @NonNull TextView tvOperationOn, @NonNull TextView tvTimeOffLine,
      @NonNull TextView tvTimeOnLine, @NonNull TextView tvTimeText, @NonNull View viewBottom,
      @NonNull View viewBottom1, @NonNull View viewDanLine, @NonNull View viewLineMonth1,
      @NonNull View viewLineMonth2) {
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.clDanHang = clDanHang;
    this.clHeader = clHeader;
    this.clNormal = clNormal;
    this.clTvOffCause = clTvOffCause;
    this.clTvOnCause = clTvOnCause;
    this.clTvOpCause = clTvOpCause;
    this.ivOffLive = ivOffLive;
    this.ivOnLine = ivOnLine;
    this.ivOnLive = ivOnLive;
    this.tvOffCause = tvOffCause;
    this.tvOffLineDuration = tvOffLineDuration;
    this.tvOnCause = tvOnCause;
    this.tvOpCause = tvOpCause;
    this.tvOperation1 = tvOperation1;
    this.tvOperationOff = tvOperationOff;
    this.tvOperationOn = tvOperationOn;
    this.tvTimeOffLine = tvTimeOffLine;
    this.tvTimeOnLine = tvTimeOnLine;
    this.tvTimeText = tvTimeText;
    this.viewBottom = viewBottom;
    this.viewBottom1 = viewBottom1;
    this.viewDanLine = viewDanLine;
    this.viewLineMonth1 = viewLineMonth1;
    this.viewLineMonth2 = viewLineMonth2;
  }

  /**
   * Covariant return: callers get the ConstraintLayout type directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root keeps no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ItemDayOnJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since it is the receiver of addView.
   */
  @NonNull
  public static ItemDayOnJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout's own root, which is what
    // bind must receive; the parent is still passed so the root gets layout params for that
    // container type.
    View root = inflater.inflate(R.layout.item_day_on_job_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayOnJobDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds exactly the id whose view was not
    // found.
    int id;
    // Any null result jumps past the return to the error path; the order of these lookups decides
    // which missing view is reported when several are absent.
    missingId: {
      id = R.id.cl_contentLayout;
      ConstraintLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      id = R.id.cl_dan_hang;
      ConstraintLayout clDanHang = ViewBindings.findChildViewById(rootView, id);
      if (clDanHang == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_normal;
      ConstraintLayout clNormal = ViewBindings.findChildViewById(rootView, id);
      if (clNormal == null) {
        break missingId;
      }

      id = R.id.cl_tv_off_cause;
      ConstraintLayout clTvOffCause = ViewBindings.findChildViewById(rootView, id);
      if (clTvOffCause == null) {
        break missingId;
      }

      id = R.id.cl_tv_on_cause;
      ConstraintLayout clTvOnCause = ViewBindings.findChildViewById(rootView, id);
      if (clTvOnCause == null) {
        break missingId;
      }

      id = R.id.cl_tv_op_cause;
      ConstraintLayout clTvOpCause = ViewBindings.findChildViewById(rootView, id);
      if (clTvOpCause == null) {
        break missingId;
      }

      id = R.id.iv_off_live;
      ImageView ivOffLive = ViewBindings.findChildViewById(rootView, id);
      if (ivOffLive == null) {
        break missingId;
      }

      id = R.id.iv_on_line;
      ImageView ivOnLine = ViewBindings.findChildViewById(rootView, id);
      if (ivOnLine == null) {
        break missingId;
      }

      id = R.id.iv_on_live;
      ImageView ivOnLive = ViewBindings.findChildViewById(rootView, id);
      if (ivOnLive == null) {
        break missingId;
      }

      id = R.id.tv_off_cause;
      TextView tvOffCause = ViewBindings.findChildViewById(rootView, id);
      if (tvOffCause == null) {
        break missingId;
      }

      id = R.id.tv_off_line_duration;
      TextView tvOffLineDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvOffLineDuration == null) {
        break missingId;
      }

      id = R.id.tv_on_cause;
      TextView tvOnCause = ViewBindings.findChildViewById(rootView, id);
      if (tvOnCause == null) {
        break missingId;
      }

      id = R.id.tv_op_cause;
      TextView tvOpCause = ViewBindings.findChildViewById(rootView, id);
      if (tvOpCause == null) {
        break missingId;
      }

      id = R.id.tv_operation1;
      TextView tvOperation1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation1 == null) {
        break missingId;
      }

      id = R.id.tv_operation_off;
      TextView tvOperationOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationOff == null) {
        break missingId;
      }

      id = R.id.tv_operation_on;
      TextView tvOperationOn = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationOn == null) {
        break missingId;
      }

      id = R.id.tv_time_off_line;
      TextView tvTimeOffLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOffLine == null) {
        break missingId;
      }

      id = R.id.tv_time_on_line;
      TextView tvTimeOnLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOnLine == null) {
        break missingId;
      }

      id = R.id.tv_time_text;
      TextView tvTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeText == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_bottom_1;
      View viewBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom1 == null) {
        break missingId;
      }

      id = R.id.view_dan_line;
      View viewDanLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDanLine == null) {
        break missingId;
      }

      id = R.id.view_line_month1;
      View viewLineMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineMonth1 == null) {
        break missingId;
      }

      id = R.id.view_line_month2;
      View viewLineMonth2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineMonth2 == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; a different root type throws ClassCastException
      // at this point, after all the children were found.
      return new ItemDayOnJobDetailBinding((ConstraintLayout) rootView, clContentLayout, clDanHang,
          clHeader, clNormal, clTvOffCause, clTvOnCause, clTvOpCause, ivOffLive, ivOnLine, ivOnLive,
          tvOffCause, tvOffLineDuration, tvOnCause, tvOpCause, tvOperation1, tvOperationOff,
          tvOperationOn, tvTimeOffLine, tvTimeOnLine, tvTimeText, viewBottom, viewBottom1,
          viewDanLine, viewLineMonth1, viewLineMonth2);
    }
    // Example: with cl_contentLayout present but cl_dan_hang absent, the block is left on the
    // second lookup, id is R.id.cl_dan_hang, and the resource name in package:type/entry form
    // ending in id/cl_dan_hang is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces any mismatch between the layout and these fields as soon as a row is
    // bound, not at a later view access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
