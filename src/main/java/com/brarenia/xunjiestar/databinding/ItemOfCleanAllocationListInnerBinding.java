/*
 * Gives typed access to the thirteen child views of the item_of_clean_allocation_list_inner
 * layout: a nested ConstraintLayout, ten ImageViews and two TextViews under a ConstraintLayout
 * root. Both inflate overloads create the tree and delegate to bind, which resolves every child by
 * id and only then calls the private constructor, so no instance exists unless all thirteen were
 * found. The public fields are final references into that one tree, and the binding holds no other
 * state.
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

public final class ItemOfCleanAllocationListInnerBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which returns the ConstraintLayout
   * type rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemRoomTypeInner;

  @NonNull
  public final ImageView icCleaning;

  @NonNull
  public final ImageView icFixing;

  @NonNull
  public final ImageView icLiving;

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
  public final ImageView ivWXQS;

  @NonNull
  public final ImageView ivWaitPublish;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvRoomTypeCode;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of the arguments is null.
   */
  private ItemOfCleanAllocationListInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRoomTypeInner, @NonNull ImageView icCleaning,
      @NonNull ImageView icFixing, @NonNull ImageView icLiving, @NonNull ImageView icWillArrive,
      @NonNull ImageView icWillDepart, @NonNull ImageView ivBg, @NonNull ImageView ivCheck,
      @NonNull ImageView ivHourRoom, @NonNull ImageView ivWXQS, @NonNull ImageView ivWaitPublish,
      @NonNull TextView tvRoomNum, @NonNull TextView tvRoomTypeCode) {
    this.rootView = rootView;
    this.clItemRoomTypeInner = clItemRoomTypeInner;
    this.icCleaning = icCleaning;
    this.icFixing = icFixing;
    this.icLiving = icLiving;
    this.icWillArrive = icWillArrive;
    this.icWillDepart = icWillDepart;
    this.ivBg = ivBg;
    this.ivCheck = ivCheck;
    this.ivHourRoom = ivHourRoom;
    this.ivWXQS = ivWXQS;
    this.ivWaitPublish = ivWaitPublish;
    this.tvRoomNum = tvRoomNum;
    this.tvRoomTypeCode = tvRoomTypeCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfCleanAllocationListInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes produce no LayoutParams, so a caller
    // that later adds the view to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfCleanAllocationListInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflation from attaching. The parent, if any, only shapes the
    // root's LayoutParams, and the optional attach happens at the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_of_clean_allocation_list_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfCleanAllocationListInnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order from cl_item_room_type_inner to tv_room_type_code, and each sets
    // id first, so a break carries the id of the first view not found. For example, with the first
    // eight present and iv_hour_room absent, id is R.id.iv_hour_room and the last four are never
    // looked up.
    missingId: {
      id = R.id.cl_item_room_type_inner;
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

      id = R.id.ivWXQS;
      ImageView ivWXQS = ViewBindings.findChildViewById(rootView, id);
      if (ivWXQS == null) {
        break missingId;
      }

      id = R.id.iv_wait_publish;
      ImageView ivWaitPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivWaitPublish == null) {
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

      // The cast needs the layout root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown even though all lookups succeeded.
      return new ItemOfCleanAllocationListInnerBinding((ConstraintLayout) rootView,
          clItemRoomTypeInner, icCleaning, icFixing, icLiving, icWillArrive, icWillDepart, ivBg,
          ivCheck, ivHourRoom, ivWXQS, ivWaitPublish, tvRoomNum, tvRoomTypeCode);
    }
    // Reached only by a break. getResourceName turns the int id into package:type/entry text, so
    // the message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
