/*
 * Gives typed access to the room-status header layout: a ConstraintLayout root with two ImageViews
 * and two TextViews. Both inflate overloads build the tree and hand it to bind. bind finds the
 * four children by id in a fixed order, returns a binding once all are present, and otherwise
 * throws naming the first absent id.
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

public final class ItemOfRoomStatusHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAllChoose;

  @NonNull
  public final ImageView ivExplain;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvRoomNum;

  private ItemOfRoomStatusHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAllChoose, @NonNull ImageView ivExplain, @NonNull TextView tvFloor,
      @NonNull TextView tvRoomNum) {
    this.rootView = rootView;
    this.ivAllChoose = ivAllChoose;
    this.ivExplain = ivExplain;
    this.tvFloor = tvFloor;
    this.tvRoomNum = tvRoomNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfRoomStatusHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfRoomStatusHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply the root's layout params without attaching it;
    // the view is attached just below only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_of_room_status_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfRoomStatusHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so if the header had neither tv_floor nor tv_room_num, the
    // break at tv_floor leaves id on tv_floor and only that name reaches the exception.
    missingId: {
      id = R.id.iv_all_choose;
      ImageView ivAllChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivAllChoose == null) {
        break missingId;
      }

      id = R.id.iv_explain;
      ImageView ivExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivExplain == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      TextView tvFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tv_room_num;
      TextView tvRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNum == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed; every other view
      // was already checked for null above.
      return new ItemOfRoomStatusHeaderBinding((ConstraintLayout) rootView, ivAllChoose, ivExplain,
          tvFloor, tvRoomNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
