/*
 * Binds one floor row of the building-and-floor dialog: an inner container and a room-number text
 * view inside a root ConstraintLayout. inflate builds the tree from
 * layout_dialog_building_floor_item and passes the root to bind. bind finds the container first
 * and then the text view, and throws with the resource name of the first one that is absent.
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

public final class LayoutDialogBuildingFloorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemRoomTypeInner;

  @NonNull
  public final TextView tvRoomNum;

  private LayoutDialogBuildingFloorItemBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutDialogBuildingFloorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBuildingFloorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching so parent can supply layout params; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_dialog_building_floor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBuildingFloorItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id set to the ID whose lookup returned null, which the
    // code after it reports.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutDialogBuildingFloorItemBinding((ConstraintLayout) rootView,
          clItemRoomTypeInner, tvRoomNum);
    }
    // getResourceName turns the numeric ID into a readable name, so the exception shows the ID
    // name and not an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
