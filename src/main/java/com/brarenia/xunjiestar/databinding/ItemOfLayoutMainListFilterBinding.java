/*
 * Binds the item_of_layout_main_list_filter layout, a ConstraintLayout root holding a nested
 * ConstraintLayout and one TextView. inflate creates the tree, and bind finds both children by id
 * before building the instance, throwing if either is absent.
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

public final class ItemOfLayoutMainListFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemRoomTypeInner;

  @NonNull
  public final TextView tvRoomNum;

  private ItemOfLayoutMainListFilterBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemOfLayoutMainListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfLayoutMainListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false so that only the addView below attaches; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_of_layout_main_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfLayoutMainListFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // cl_item_room_type_inner is looked up first, so if both children are absent the error names
    // it, not tv_room_num.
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

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new ItemOfLayoutMainListFilterBinding((ConstraintLayout) rootView,
          clItemRoomTypeInner, tvRoomNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
