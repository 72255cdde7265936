/*
 * Binds the item_of_room_status_room_info layout, whose LinearLayout root is exposed both through
 * getRoot and as llRoomInfoDetails, and nine children found by id are exposed as fields. inflate
 * creates the layout and passes its root to bind, which checks the children in a fixed order and
 * builds the object through the private constructor. Instances hold only these final view
 * references.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class ItemOfRoomStatusRoomInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as llRoomInfoDetails.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot always
   * return one view.
   */
  @NonNull
  public final LinearLayout llRoomInfoDetails;

  @NonNull
  public final LinearLayout llRoomNumber;

  @NonNull
  public final LinearLayout llRoomStatus;

  @NonNull
  public final LinearLayout llRoomType;

  @NonNull
  public final TextView tvRoomNumberLabel;

  @NonNull
  public final TextView tvRoomNumberValue;

  @NonNull
  public final TextView tvRoomStatusLabel;

  @NonNull
  public final TextView tvRoomStatusValue;

  @NonNull
  public final TextView tvRoomTypeLabel;

  @NonNull
  public final TextView tvRoomTypeValue;

  private ItemOfRoomStatusRoomInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoomInfoDetails, @NonNull LinearLayout llRoomNumber,
      @NonNull LinearLayout llRoomStatus, @NonNull LinearLayout llRoomType,
      @NonNull TextView tvRoomNumberLabel, @NonNull TextView tvRoomNumberValue,
      @NonNull TextView tvRoomStatusLabel, @NonNull TextView tvRoomStatusValue,
      @NonNull TextView tvRoomTypeLabel, @NonNull TextView tvRoomTypeValue) {
    this.rootView = rootView;
    this.llRoomInfoDetails = llRoomInfoDetails;
    this.llRoomNumber = llRoomNumber;
    this.llRoomStatus = llRoomStatus;
    this.llRoomType = llRoomType;
    this.tvRoomNumberLabel = tvRoomNumberLabel;
    this.tvRoomNumberValue = tvRoomNumberValue;
    this.tvRoomStatusLabel = tvRoomStatusLabel;
    this.tvRoomStatusValue = tvRoomStatusValue;
    this.tvRoomTypeLabel = tvRoomTypeLabel;
    this.tvRoomTypeValue = tvRoomTypeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfRoomStatusRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfRoomStatusRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it resolve the root's layout params, while false keeps the return value
    // as the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.item_of_room_status_room_info, parent, false);
    // A true attachToParent needs a non-null parent, because the view is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfRoomStatusRoomInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException at once. This view is never reported as missing, since no id is
      // searched for it.
      LinearLayout llRoomInfoDetails = (LinearLayout) rootView;

      // Lookups run in this order; a miss breaks to the throw with id holding the failed id. With
      // tv_room_status_label and tv_room_type_value both absent, only tv_room_status_label is
      // reported.
      id = R.id.ll_room_number;
      LinearLayout llRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (llRoomNumber == null) {
        break missingId;
      }

      id = R.id.ll_room_status;
      LinearLayout llRoomStatus = ViewBindings.findChildViewById(rootView, id);
      if (llRoomStatus == null) {
        break missingId;
      }

      id = R.id.ll_room_type;
      LinearLayout llRoomType = ViewBindings.findChildViewById(rootView, id);
      if (llRoomType == null) {
        break missingId;
      }

      id = R.id.tv_room_number_label;
      TextView tvRoomNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_room_number_value;
      TextView tvRoomNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_room_status_label;
      TextView tvRoomStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomStatusLabel == null) {
        break missingId;
      }

      id = R.id.tv_room_status_value;
      TextView tvRoomStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomStatusValue == null) {
        break missingId;
      }

      id = R.id.tv_room_type_label;
      TextView tvRoomTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_room_type_value;
      TextView tvRoomTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTypeValue == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as llRoomInfoDetails.
      return new ItemOfRoomStatusRoomInfoBinding((LinearLayout) rootView, llRoomInfoDetails,
          llRoomNumber, llRoomStatus, llRoomType, tvRoomNumberLabel, tvRoomNumberValue,
          tvRoomStatusLabel, tvRoomStatusValue, tvRoomTypeLabel, tvRoomTypeValue);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
