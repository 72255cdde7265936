/*
 * Gives typed access to a room-status list layout: a ConstraintLayout root with two ImageViews, a
 * RecyclerView and two TextViews. Both inflate overloads build the tree and pass it to bind. bind
 * finds all five children by id in a fixed order and returns a binding only when every one exists.
 * Otherwise it throws a NullPointerException carrying the first missing id's resource name. The
 * binding only holds the RecyclerView; it sets neither an adapter nor a layout manager.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class ItemOfRoomStatusListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAllChoose;

  @NonNull
  public final ImageView ivExplain;

  /**
   * Found through the same null-checked lookup as the other views, so the field is never null, but
   * its adapter and layout manager still have to be set by whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvRoomStatusList;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvRoomNum;

  private ItemOfRoomStatusListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAllChoose, @NonNull ImageView ivExplain,
      @NonNull RecyclerView rvRoomStatusList, @NonNull TextView tvFloor,
      @NonNull TextView tvRoomNum) {
    this.rootView = rootView;
    this.ivAllChoose = ivAllChoose;
    this.ivExplain = ivExplain;
    this.rvRoomStatusList = rvRoomStatusList;
    this.tvFloor = tvFloor;
    this.tvRoomNum = tvRoomNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfRoomStatusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfRoomStatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this step; attaching it is a separate addView call
    // below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_of_room_status_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfRoomStatusListBinding bind(@NonNull View rootView) {
    int id;
    // The shared id variable records each lookup before it runs, so a break reports exactly the
    // view that was absent.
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

      // Checked third, after both ImageViews, so a layout missing an ImageView and the list is
      // reported as missing the ImageView.
      id = R.id.rv_room_status_list;
      RecyclerView rvRoomStatusList = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomStatusList == null) {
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemOfRoomStatusListBinding((ConstraintLayout) rootView, ivAllChoose, ivExplain,
          rvRoomStatusList, tvFloor, tvRoomNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
