/*
 * Gives typed access to the views of the item_of_clean_allocation_list layout, whose root must be
 * a ConstraintLayout holding an ImageView, a RecyclerView and two TextViews. The inflate overloads
 * build the tree and pass it to bind, which finds each required child by id and hands them to the
 * private constructor. bind can also wrap a tree inflated elsewhere.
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

public final class ItemOfCleanAllocationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAllChoose;

  @NonNull
  public final RecyclerView rvRoomStatusList;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvRoomNum;

  private ItemOfCleanAllocationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAllChoose, @NonNull RecyclerView rvRoomStatusList,
      @NonNull TextView tvFloor, @NonNull TextView tvRoomNum) {
    this.rootView = rootView;
    this.ivAllChoose = ivAllChoose;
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
  public static ItemOfCleanAllocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfCleanAllocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only supplies layout params, and attaching is done
    // by the addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_of_clean_allocation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfCleanAllocationListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a null result breaks out with id still naming that view.
    // For example, if iv_all_choose is found but rv_room_status_list is not, the error names
    // rv_room_status_list and the later views are not searched.
    missingId: {
      id = R.id.iv_all_choose;
      ImageView ivAllChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivAllChoose == null) {
        break missingId;
      }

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

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ItemOfCleanAllocationListBinding((ConstraintLayout) rootView, ivAllChoose,
          rvRoomStatusList, tvFloor, tvRoomNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
