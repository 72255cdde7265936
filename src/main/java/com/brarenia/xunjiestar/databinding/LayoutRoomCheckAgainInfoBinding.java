/*
 * Holds typed references to the views of the room check-again info layout, so callers can fill its
 * text fields without repeated id lookups. Both inflate overloads end in bind, which resolves each
 * required child by id in a fixed order and throws at the first one that is absent, so a returned
 * instance has every field set. clRoomInfo is not looked up: it is the root view itself, cast to
 * ConstraintLayout, so it and getRoot() return the same object.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class LayoutRoomCheckAgainInfoBinding implements ViewBinding {
  /**
   * The inflated or bound root; bind requires it to be a ConstraintLayout, otherwise the cast
   * there throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkTimeDescTv;

  @NonNull
  public final TextView checkTimeValueTv;

  /**
   * Same object as rootView, not a separate child found by id.
   */
  @NonNull
  public final ConstraintLayout clRoomInfo;

  @NonNull
  public final TextView cleanTimeDescTv;

  @NonNull
  public final TextView cleanTimeValueTv;

  @NonNull
  public final TextView cleanerDescTv;

  @NonNull
  public final TextView cleanerValueTv;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvRoomNumberLabel;

  @NonNull
  public final TextView tvRoomStatus;

  @NonNull
  public final TextView tvRoomStatusLabel;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Private so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private LayoutRoomCheckAgainInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkTimeDescTv, @NonNull TextView checkTimeValueTv,
      @NonNull ConstraintLayout clRoomInfo, @NonNull TextView cleanTimeDescTv,
      @NonNull TextView cleanTimeValueTv, @NonNull TextView cleanerDescTv,
      @NonNull TextView cleanerValueTv, @NonNull TextView tvRoomNum,
      @NonNull TextView tvRoomNumberLabel, @NonNull TextView tvRoomStatus,
      @NonNull TextView tvRoomStatusLabel, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.checkTimeDescTv = checkTimeDescTv;
    this.checkTimeValueTv = checkTimeValueTv;
    this.clRoomInfo = clRoomInfo;
    this.cleanTimeDescTv = cleanTimeDescTv;
    this.cleanTimeValueTv = cleanTimeValueTv;
    this.cleanerDescTv = cleanerDescTv;
    this.cleanerValueTv = cleanerValueTv;
    this.tvRoomNum = tvRoomNum;
    this.tvRoomNumberLabel = tvRoomNumberLabel;
    this.tvRoomStatus = tvRoomStatus;
    this.tvRoomStatusLabel = tvRoomStatusLabel;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout params for the root, so the layout_
   * attributes on the root element stay unapplied until the view is added to some parent.
   */
  @NonNull
  public static LayoutRoomCheckAgainInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomCheckAgainInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false but still passes parent, so the root gets layout params
    // generated from parent while the attaching stays in this method.
    View root = inflater.inflate(R.layout.layout_room_check_again_info, parent, false);
    // Needs a non-null parent when true; with attachToParent true and parent null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws while the root is already added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere; its descendants must carry every id checked below.
   */
  @NonNull
  public static LayoutRoomCheckAgainInfoBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so when a lookup returns null, id names exactly
      // that child as the block is left.
      id = R.id.check_time_desc_tv;
      TextView checkTimeDescTv = ViewBindings.findChildViewById(rootView, id);
      if (checkTimeDescTv == null) {
        break missingId;
      }

      id = R.id.check_time_value_tv;
      TextView checkTimeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (checkTimeValueTv == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own view is taken by cast
      // rather than by id.
      ConstraintLayout clRoomInfo = (ConstraintLayout) rootView;

      id = R.id.clean_time_desc_tv;
      TextView cleanTimeDescTv = ViewBindings.findChildViewById(rootView, id);
      if (cleanTimeDescTv == null) {
        break missingId;
      }

      id = R.id.clean_time_value_tv;
      TextView cleanTimeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (cleanTimeValueTv == null) {
        break missingId;
      }

      id = R.id.cleaner_desc_tv;
      TextView cleanerDescTv = ViewBindings.findChildViewById(rootView, id);
      if (cleanerDescTv == null) {
        break missingId;
      }

      id = R.id.cleaner_value_tv;
      TextView cleanerValueTv = ViewBindings.findChildViewById(rootView, id);
      if (cleanerValueTv == null) {
        break missingId;
      }

      id = R.id.tv_room_num;
      TextView tvRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNum == null) {
        break missingId;
      }

      id = R.id.tv_room_number_label;
      TextView tvRoomNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_room_status;
      TextView tvRoomStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomStatus == null) {
        break missingId;
      }

      id = R.id.tv_room_status_label;
      TextView tvRoomStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomStatusLabel == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only if all twelve lookups found a view; the root is cast again for the private
      // rootView field.
      return new LayoutRoomCheckAgainInfoBinding((ConstraintLayout) rootView, checkTimeDescTv,
          checkTimeValueTv, clRoomInfo, cleanTimeDescTv, cleanTimeValueTv, cleanerDescTv,
          cleanerValueTv, tvRoomNum, tvRoomNumberLabel, tvRoomStatus, tvRoomStatusLabel, view,
          view1);
    }
    // Example: if both check-time views exist but clean_time_desc_tv does not, id holds
    // R.id.clean_time_desc_tv here and getResourceName gives it in package:id/clean_time_desc_tv
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
