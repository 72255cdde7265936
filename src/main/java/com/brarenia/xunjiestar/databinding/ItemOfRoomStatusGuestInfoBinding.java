/*
 * Gives typed access to the guest-info item layout, whose LinearLayout root holds five row
 * containers (card, name, phone, remark, stay duration), each with a label TextView and a value
 * TextView. Callers either inflate the layout or pass an existing root to bind. bind resolves
 * every child by id in a fixed order and returns a binding only when all of them exist; otherwise
 * it throws, naming the first missing id. The root is exposed twice, through getRoot() and through
 * llRoomInfoDetails.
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

/**
 * Every field is final and non-null once built. The constructor is private, so bind is the only
 * way to get an instance, and bind checks each view before passing it in.
 */
public final class ItemOfRoomStatusGuestInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGuestCard;

  @NonNull
  public final LinearLayout llGuestName;

  @NonNull
  public final LinearLayout llGuestPhone;

  @NonNull
  public final LinearLayout llGuestRemark;

  @NonNull
  public final LinearLayout llGuestStayDuration;

  /**
   * Refers to the same object as rootView; bind casts the root to get it and never looks it up by
   * id.
   */
  @NonNull
  public final LinearLayout llRoomInfoDetails;

  /**
   * The ten TextView fields from here on form label/value pairs, one pair for each row container
   * above, and bind requires all ten.
   */
  @NonNull
  public final TextView tvGuestCardLabel;

  @NonNull
  public final TextView tvGuestCardValue;

  @NonNull
  public final TextView tvGuestNameLabel;

  @NonNull
  public final TextView tvGuestNameValue;

  @NonNull
  public final TextView tvGuestPhoneLabel;

  @NonNull
  public final TextView tvGuestPhoneValue;

  @NonNull
  public final TextView tvGuestRemarkLabel;

  @NonNull
  public final TextView tvGuestRemarkValue;

  @NonNull
  public final TextView tvGuestStayDurationLabel;

  @NonNull
  public final TextView tvGuestStayDurationValue;

  private ItemOfRoomStatusGuestInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGuestCard, @NonNull LinearLayout llGuestName,
      @NonNull LinearLayout llGuestPhone, @NonNull LinearLayout llGuestRemark,
      @NonNull LinearLayout llGuestStayDuration, @NonNull LinearLayout llRoomInfoDetails,
      @NonNull TextView tvGuestCardLabel, @NonNull TextView tvGuestCardValue,
      @NonNull TextView tvGuestNameLabel, @NonNull TextView tvGuestNameValue,
      @NonNull TextView tvGuestPhoneLabel, @NonNull TextView tvGuestPhoneValue,
      @NonNull TextView tvGuestRemarkLabel, @NonNull TextView tvGuestRemarkValue,
      @NonNull TextView tvGuestStayDurationLabel, @NonNull TextView tvGuestStayDurationValue) {
    this.rootView = rootView;
    this.llGuestCard = llGuestCard;
    this.llGuestName = llGuestName;
    this.llGuestPhone = llGuestPhone;
    this.llGuestRemark = llGuestRemark;
    this.llGuestStayDuration = llGuestStayDuration;
    this.llRoomInfoDetails = llRoomInfoDetails;
    this.tvGuestCardLabel = tvGuestCardLabel;
    this.tvGuestCardValue = tvGuestCardValue;
    this.tvGuestNameLabel = tvGuestNameLabel;
    this.tvGuestNameValue = tvGuestNameValue;
    this.tvGuestPhoneLabel = tvGuestPhoneLabel;
    this.tvGuestPhoneValue = tvGuestPhoneValue;
    this.tvGuestRemarkLabel = tvGuestRemarkLabel;
    this.tvGuestRemarkValue = tvGuestRemarkValue;
    this.tvGuestStayDurationLabel = tvGuestStayDurationLabel;
    this.tvGuestStayDurationValue = tvGuestStayDurationValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfRoomStatusGuestInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to supply layout params for the root's layout_
    // attributes. Use the three-argument form when the view will go into a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfRoomStatusGuestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment happens just below, so
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_of_room_status_guest_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfRoomStatusGuestInfoBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds exactly the id that failed,
    // and that id is what the exception reports.
    int id;
    missingId: {
      // The row containers are checked first, in this order. If the card and phone rows were both
      // missing, only ll_guest_card would be named, because the block stops at the first failure.
      id = R.id.ll_guest_card;
      LinearLayout llGuestCard = ViewBindings.findChildViewById(rootView, id);
      if (llGuestCard == null) {
        break missingId;
      }

      id = R.id.ll_guest_name;
      LinearLayout llGuestName = ViewBindings.findChildViewById(rootView, id);
      if (llGuestName == null) {
        break missingId;
      }

      id = R.id.ll_guest_phone;
      LinearLayout llGuestPhone = ViewBindings.findChildViewById(rootView, id);
      if (llGuestPhone == null) {
        break missingId;
      }

      id = R.id.ll_guest_remark;
      LinearLayout llGuestRemark = ViewBindings.findChildViewById(rootView, id);
      if (llGuestRemark == null) {
        break missingId;
      }

      id = R.id.ll_guest_stay_duration;
      LinearLayout llGuestStayDuration = ViewBindings.findChildViewById(rootView, id);
      if (llGuestStayDuration == null) {
        break missingId;
      }

      // This field needs no lookup and cannot be missing, but the root must be a LinearLayout or
      // this cast throws ClassCastException before any TextView is checked.
      LinearLayout llRoomInfoDetails = (LinearLayout) rootView;

      // The TextViews are checked next, label before value for each row, using the same break path
      // as the containers.
      id = R.id.tv_guest_card_label;
      TextView tvGuestCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestCardLabel == null) {
        break missingId;
      }

      id = R.id.tv_guest_card_value;
      TextView tvGuestCardValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestCardValue == null) {
        break missingId;
      }

      id = R.id.tv_guest_name_label;
      TextView tvGuestNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_guest_name_value;
      TextView tvGuestNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestNameValue == null) {
        break missingId;
      }

      id = R.id.tv_guest_phone_label;
      TextView tvGuestPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_guest_phone_value;
      TextView tvGuestPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestPhoneValue == null) {
        break missingId;
      }

      id = R.id.tv_guest_remark_label;
      TextView tvGuestRemarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestRemarkLabel == null) {
        break missingId;
      }

      id = R.id.tv_guest_remark_value;
      TextView tvGuestRemarkValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestRemarkValue == null) {
        break missingId;
      }

      id = R.id.tv_guest_stay_duration_label;
      TextView tvGuestStayDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestStayDurationLabel == null) {
        break missingId;
      }

      id = R.id.tv_guest_stay_duration_value;
      TextView tvGuestStayDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestStayDurationValue == null) {
        break missingId;
      }

      // rootView is passed both as the root and as llRoomInfoDetails, so changes made through one
      // field show through the other.
      return new ItemOfRoomStatusGuestInfoBinding((LinearLayout) rootView, llGuestCard, llGuestName,
          llGuestPhone, llGuestRemark, llGuestStayDuration, llRoomInfoDetails, tvGuestCardLabel,
          tvGuestCardValue, tvGuestNameLabel, tvGuestNameValue, tvGuestPhoneLabel,
          tvGuestPhoneValue, tvGuestRemarkLabel, tvGuestRemarkValue, tvGuestStayDurationLabel,
          tvGuestStayDurationValue);
    }
    // Reached only by a break. getResourceName turns the stored numeric id into its full resource
    // name, so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
