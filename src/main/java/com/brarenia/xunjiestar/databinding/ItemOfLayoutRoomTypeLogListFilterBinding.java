/*
 * Wraps the item_of_layout_room_type_log_list_filter layout: a ConstraintLayout root with a nested
 * ConstraintLayout and a TextView, reached through final public fields. Either inflate overload
 * builds the tree and defers to bind, which also accepts a tree inflated elsewhere.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class ItemOfLayoutRoomTypeLogListFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemRoomTypeInner;

  @NonNull
  public final TextView tvRoomNum;

  private ItemOfLayoutRoomTypeLogListFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRoomTypeInner, @NonNull TextView tvRoomNum) {
    this.rootView = rootView;
    this.clItemRoomTypeInner = clItemRoomTypeInner;
    this.tvRoomNum = tvRoomNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfLayoutRoomTypeLogListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the root without container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfLayoutRoomTypeLogListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. When attachToParent is true, the parent, which must then be
    // non-null, receives the root through addView.
    View root = inflater.inflate(R.layout.item_of_layout_room_type_log_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfLayoutRoomTypeLogListFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If cl_item_room_type_inner is found but tv_room_num is not, id still holds R.id.tv_room_num
    // at the break, and the exception names that view.
    missingId: {
      id = R.id.cl_item_room_type_inner;
      ConstraintLayout clItemRoomTypeInner = ViewBindings.findChildViewById(rootView, id);
      if (clItemRoomTypeInner == null) {
        break missingId;
      }

      id = R.id.tv_room_num;
      TextView tvRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNum == null) {
        break missingId;
      }

      return new ItemOfLayoutRoomTypeLogListFilterBinding((ConstraintLayout) rootView,
          clItemRoomTypeInner, tvRoomNum);
    }
    // Only a break reaches here. The int id is turned into its resource name so the
    // NullPointerException text shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
