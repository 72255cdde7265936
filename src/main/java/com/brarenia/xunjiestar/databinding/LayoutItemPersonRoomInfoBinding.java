/*
 * Binds a person-and-room list item: a check box, an avatar image, and four text views under a
 * ConstraintLayout root. inflate inflates the item without attaching, adds it to a parent when
 * asked, and passes the root to bind. bind searches the root for each child by id in declaration
 * order. It returns a binding with every field set, or throws naming the first id it could not
 * find. The binding keeps only view references, so selection state lives in cbSelected.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class LayoutItemPersonRoomInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelected;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvAddRoom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomTypeNum;

  @NonNull
  public final TextView tvTotalRoom;

  private LayoutItemPersonRoomInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelected, @NonNull ImageView ivAvatar, @NonNull TextView tvAddRoom,
      @NonNull TextView tvName, @NonNull TextView tvRoomTypeNum, @NonNull TextView tvTotalRoom) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.ivAvatar = ivAvatar;
    this.tvAddRoom = tvAddRoom;
    this.tvName = tvName;
    this.tvRoomTypeNum = tvRoomTypeNum;
    this.tvTotalRoom = tvTotalRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPersonRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPersonRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater returns the item root rather than the parent; the optional addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_person_room_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPersonRoomInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, and the first null breaks out with that id kept. If
    // cb_selected is missing, none of the five later views are searched.
    missingId: {
      id = R.id.cb_selected;
      // Each lookup casts to the declared type, so a view with this id that is not a CheckBox
      // throws ClassCastException here.
      CheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_add_room;
      TextView tvAddRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRoom == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_room_type_num;
      TextView tvRoomTypeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTypeNum == null) {
        break missingId;
      }

      id = R.id.tv_total_room;
      TextView tvTotalRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRoom == null) {
        break missingId;
      }

      // Reached only when all six children were found; the root cast throws ClassCastException for
      // a root that is not a ConstraintLayout.
      return new LayoutItemPersonRoomInfoBinding((ConstraintLayout) rootView, cbSelected, ivAvatar,
          tvAddRoom, tvName, tvRoomTypeNum, tvTotalRoom);
    }
    // For example, a layout lacking only tv_room_type_num passes the first four lookups and ends
    // here with id set to R.id.tv_room_type_num, which getResourceName turns into the name shown
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
