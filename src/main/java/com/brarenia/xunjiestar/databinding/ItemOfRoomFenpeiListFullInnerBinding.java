/*
 * View binding for item_of_room_fenpei_list_full_inner. inflate builds the view tree, and bind
 * looks up eleven required descendants by id under a LinearLayout root and wraps them in an
 * immutable holder. No state is shared between calls: each bind does a fresh set of lookups and
 * returns a new instance. The lookups run one at a time and stop at the first id not found, which
 * is turned into a NullPointerException naming that resource. Only after every lookup succeeds is
 * the root cast to LinearLayout, so a root of another type fails with ClassCastException at that
 * point.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

/**
 * View binding for item_of_room_fenpei_list_full_inner: the root plus one final field per view with an id, set once
 * in bind(). The layout has no data-binding tag, so it never goes through DataBindingUtil.
 */
public final class ItemOfRoomFenpeiListFullInnerBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns the same view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clItemRoomTypeInner;

  @NonNull
  public final ImageView icCleaning;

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
  public final TextView tvFullCleanDate;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvRoomTypeCode;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each field is
   * non-null.
   */
  private ItemOfRoomFenpeiListFullInnerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clItemRoomTypeInner, @NonNull ImageView icCleaning,
      @NonNull ImageView icLiving, @NonNull ImageView icWillArrive, @NonNull ImageView icWillDepart,
      @NonNull ImageView ivBg, @NonNull ImageView ivCheck, @NonNull ImageView ivHourRoom,
      @NonNull TextView tvFullCleanDate, @NonNull TextView tvRoomNum,
      @NonNull TextView tvRoomTypeCode) {
    this.rootView = rootView;
    this.clItemRoomTypeInner = clItemRoomTypeInner;
    this.icCleaning = icCleaning;
    this.icLiving = icLiving;
    this.icWillArrive = icWillArrive;
    this.icWillDepart = icWillDepart;
    this.ivBg = ivBg;
    this.ivCheck = ivCheck;
    this.ivHourRoom = ivHourRoom;
    this.tvFullCleanDate = tvFullCleanDate;
    this.tvRoomNum = tvRoomNum;
    this.tvRoomTypeCode = tvRoomTypeCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfRoomFenpeiListFullInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfRoomFenpeiListFullInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the binding is always built from the layout's own root; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_of_room_fenpei_list_full_inner, parent, false);
    if (attachToParent) {
      // Adding the view happens before bind, so the lookups run on a view that is already attached
      // when attachToParent is true.
      parent.addView(root);
    }
    // Whichever path was taken, the binding is built from the freshly inflated root.
    return bind(root);
  }

  @NonNull
  public static ItemOfRoomFenpeiListFullInnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the lookup currently being tried, so a break leaves it naming the view that
    // was missing. If ic_living is absent, for example, the block exits with id equal to
    // R.id.ic_living, and the message reports that name.
    missingId: {
      id = R.id.cl_item_room_type_inner;
      // findChildViewById searches rootView's children and their subtrees but not rootView itself.
      // The generic return is assigned straight to the declared type, so a view of another class
      // under this id throws ClassCastException here.
      ConstraintLayout clItemRoomTypeInner = ViewBindings.findChildViewById(rootView, id);
      if (clItemRoomTypeInner == null) {
        break missingId;
      }

      id = R.id.ic_cleaning;
      ImageView icCleaning = ViewBindings.findChildViewById(rootView, id);
      if (icCleaning == null) {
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

      // The clean-date text is as required as the rest; a layout variant without it fails at this
      // step.
      id = R.id.tv_full_clean_date;
      TextView tvFullCleanDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFullCleanDate == null) {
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

      // The root cast comes only after all eleven lookups, so a missing child is reported before a
      // wrong root type.
      return new ItemOfRoomFenpeiListFullInnerBinding((LinearLayout) rootView, clItemRoomTypeInner,
          icCleaning, icLiving, icWillArrive, icWillDepart, ivBg, ivCheck, ivHourRoom,
          tvFullCleanDate, tvRoomNum, tvRoomTypeCode);
    }
    // getResourceName gives the full package:type/entry name. An id unknown to the resources would
    // throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is thrown in place of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
