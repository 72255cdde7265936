/*
 * Wraps an inflated item_of_room_fenpei_list row and exposes eight children: two images, a nested
 * RecyclerView and five text views. Either inflate overload inflates the layout and passes the
 * root to bind. bind searches under the root for each id in a fixed order and builds the binding
 * through the private constructor, or throws naming the first id not found. The binding holds
 * references only and sets no listeners, text or adapters.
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

/**
 * Binding for the room assignment list item. It inflates R.layout.item_of_room_fenpei_list
 * and holds the listed views as fields.
 */
public final class ItemOfRoomFenpeiListBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAllChoose;

  @NonNull
  public final ImageView ivExplain;

  /**
   * Nested list inside the row; only the reference is kept, with no adapter or layout manager set
   * here.
   */
  @NonNull
  public final RecyclerView rvRoomStatusList;

  @NonNull
  public final TextView tvAdd10;

  @NonNull
  public final TextView tvAdd20;

  @NonNull
  public final TextView tvAdd5;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvRoomNum;

  /**
   * Private, so the only way to obtain an instance is bind, which guarantees all eight view
   * arguments are non-null.
   */
  private ItemOfRoomFenpeiListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAllChoose, @NonNull ImageView ivExplain,
      @NonNull RecyclerView rvRoomStatusList, @NonNull TextView tvAdd10, @NonNull TextView tvAdd20,
      @NonNull TextView tvAdd5, @NonNull TextView tvFloor, @NonNull TextView tvRoomNum) {
    this.rootView = rootView;
    this.ivAllChoose = ivAllChoose;
    this.ivExplain = ivExplain;
    this.rvRoomStatusList = rvRoomStatusList;
    this.tvAdd10 = tvAdd10;
    this.tvAdd20 = tvAdd20;
    this.tvAdd5 = tvAdd5;
    this.tvFloor = tvFloor;
    this.tvRoomNum = tvRoomNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfRoomFenpeiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so no parent layout params are applied and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfRoomFenpeiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so root is the row itself; a non-null parent still
    // supplies layout params, and attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_of_room_fenpei_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfRoomFenpeiListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Each step stores the id before searching, so a break leaves id on the view that failed.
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

      id = R.id.rv_room_status_list;
      RecyclerView rvRoomStatusList = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomStatusList == null) {
        break missingId;
      }

      // Order is alphabetical by id, not numeric: tv_add_10, then tv_add_20, then tv_add_5. So
      // with tv_add_20 and tv_add_5 both missing, the message names tv_add_20.
      id = R.id.tv_add_10;
      TextView tvAdd10 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd10 == null) {
        break missingId;
      }

      id = R.id.tv_add_20;
      TextView tvAdd20 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd20 == null) {
        break missingId;
      }

      id = R.id.tv_add_5;
      TextView tvAdd5 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd5 == null) {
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

      // The root is cast only after all eight children are found; a root of another class throws
      // ClassCastException here.
      return new ItemOfRoomFenpeiListBinding((ConstraintLayout) rootView, ivAllChoose, ivExplain,
          rvRoomStatusList, tvAdd10, tvAdd20, tvAdd5, tvFloor, tvRoomNum);
    }
    // getResourceName gives the full package:type/entry name for the message; an id unknown to
    // these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so bind and both inflate overloads yield either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
