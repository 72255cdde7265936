/*
 * Holds direct references to the root and sixteen children of the item_of_room_status_list_inner
 * layout, so callers reach each view through a field instead of repeated id lookups. Either
 * inflate overload builds the layout and passes its root to bind. bind finds each child by id in a
 * fixed order and hands the children, with the root, to the private constructor. bind can also be
 * called on its own for a view already inflated from this layout. The object keeps no other state,
 * and its fields are final, so they are set once.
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

public final class ItemOfRoomStatusListInnerBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot; bind casts it to ConstraintLayout,
   * so a layout whose root has another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child looked up by id, so it is a view separate from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clItemRoomTypeInner;

  @NonNull
  public final ImageView icCleaning;

  @NonNull
  public final ImageView icFixing;

  @NonNull
  public final ImageView icLiving;

  @NonNull
  public final ImageView icRoomRework;

  @NonNull
  public final ImageView icRoomTempStat;

  @NonNull
  public final ImageView icWillArrive;

  @NonNull
  public final ImageView icWillDepart;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivHourRoom;

  @NonNull
  public final ImageView ivNoNeedCleanReasonBg;

  @NonNull
  public final ImageView ivWXQS;

  @NonNull
  public final TextView tvNoNeedCleanReason;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvRoomTypeCode;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned a non-null view.
   */
  private ItemOfRoomStatusListInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRoomTypeInner, @NonNull ImageView icCleaning,
      @NonNull ImageView icFixing, @NonNull ImageView icLiving, @NonNull ImageView icRoomRework,
      @NonNull ImageView icRoomTempStat, @NonNull ImageView icWillArrive,
      @NonNull ImageView icWillDepart, @NonNull ImageView ivBg, @NonNull ImageView ivCheck,
      @NonNull ImageView ivHourRoom, @NonNull ImageView ivNoNeedCleanReasonBg,
      @NonNull ImageView ivWXQS, @NonNull TextView tvNoNeedCleanReason,
      @NonNull TextView tvRoomNum, @NonNull TextView tvRoomTypeCode) {
    this.rootView = rootView;
    this.clItemRoomTypeInner = clItemRoomTypeInner;
    this.icCleaning = icCleaning;
    this.icFixing = icFixing;
    this.icLiving = icLiving;
    this.icRoomRework = icRoomRework;
    this.icRoomTempStat = icRoomTempStat;
    this.icWillArrive = icWillArrive;
    this.icWillDepart = icWillDepart;
    this.ivBg = ivBg;
    this.ivCheck = ivCheck;
    this.ivHourRoom = ivHourRoom;
    this.ivNoNeedCleanReasonBg = ivNoNeedCleanReasonBg;
    this.ivWXQS = ivWXQS;
    this.tvNoNeedCleanReason = tvNoNeedCleanReason;
    this.tvRoomNum = tvRoomNum;
    this.tvRoomTypeCode = tvRoomTypeCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfRoomStatusListInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfRoomStatusListInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent's type resolve the root's layout params, while
    // LayoutInflater then returns the layout's own root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.item_of_room_status_list_inner, parent, false);
    // attachToParent true requires a non-null parent, since the view is added here directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfRoomStatusListInnerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still holding the id
    // that failed; a full set of lookups returns from inside the block, so the throw is reached
    // only on a miss. If ic_fixing and tv_room_num were both absent, the search would stop at
    // ic_fixing and the message would name only it.
    missingId: {
      id = R.id.cl_item_room_type_inner;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself.
      ConstraintLayout clItemRoomTypeInner = ViewBindings.findChildViewById(rootView, id);
      if (clItemRoomTypeInner == null) {
        break missingId;
      }

      id = R.id.ic_cleaning;
      ImageView icCleaning = ViewBindings.findChildViewById(rootView, id);
      if (icCleaning == null) {
        break missingId;
      }

      id = R.id.ic_fixing;
      ImageView icFixing = ViewBindings.findChildViewById(rootView, id);
      if (icFixing == null) {
        break missingId;
      }

      id = R.id.ic_living;
      ImageView icLiving = ViewBindings.findChildViewById(rootView, id);
      if (icLiving == null) {
        break missingId;
      }

      id = R.id.ic_room_rework;
      ImageView icRoomRework = ViewBindings.findChildViewById(rootView, id);
      if (icRoomRework == null) {
        break missingId;
      }

      id = R.id.ic_room_temp_stat;
      ImageView icRoomTempStat = ViewBindings.findChildViewById(rootView, id);
      if (icRoomTempStat == null) {
        break missingId;
      }

      id = R.id.ic_will_arrive;
      ImageView icWillArrive = ViewBindings.findChildViewById(rootView, id);
      if (icWillArrive == null) {
        break missingId;
      }

      id = R.id.ic_will_depart;
      ImageView icWillDepart = ViewBindings.findChildViewById(rootView, id);
      if (icWillDepart == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_hour_room;
      ImageView ivHourRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivHourRoom == null) {
        break missingId;
      }

      id = R.id.iv_no_need_clean_reason_bg;
      ImageView ivNoNeedCleanReasonBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNoNeedCleanReasonBg == null) {
        break missingId;
      }

      id = R.id.ivWXQS;
      ImageView ivWXQS = ViewBindings.findChildViewById(rootView, id);
      if (ivWXQS == null) {
        break missingId;
      }

      id = R.id.tv_no_need_clean_reason;
      TextView tvNoNeedCleanReason = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNeedCleanReason == null) {
        break missingId;
      }

      id = R.id.tv_room_num;
      TextView tvRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNum == null) {
        break missingId;
      }

      id = R.id.tv_room_type_code;
      TextView tvRoomTypeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTypeCode == null) {
        break missingId;
      }

      // The cast runs only after every child was found, so a layout that lacks a child reports the
      // missing id before a wrong root type is noticed.
      return new ItemOfRoomStatusListInnerBinding((ConstraintLayout) rootView,
          clItemRoomTypeInner, icCleaning, icFixing, icLiving, icRoomRework, icRoomTempStat,
          icWillArrive, icWillDepart, ivBg, ivCheck, ivHourRoom, ivNoNeedCleanReasonBg, ivWXQS,
          tvNoNeedCleanReason, tvRoomNum, tvRoomTypeCode);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
