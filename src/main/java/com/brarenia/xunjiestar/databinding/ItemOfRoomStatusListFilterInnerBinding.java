/*
 * Gives typed access to the inner filter item layout: a ConstraintLayout root containing another
 * ConstraintLayout, an ImageView and a TextView. Callers either inflate the layout or bind an
 * existing root. bind looks up the three children by id in a fixed order, returns a binding if all
 * three exist, and otherwise throws naming the first missing id.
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

public final class ItemOfRoomStatusListFilterInnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout from rootView: findChildViewById searches only below the root, so
   * this id must sit on a descendant, not on the root itself.
   */
  @NonNull
  public final ConstraintLayout clItemRoomTypeInner;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvRoomNum;

  private ItemOfRoomStatusListFilterInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRoomTypeInner, @NonNull ImageView ivSelect,
      @NonNull TextView tvRoomNum) {
    this.rootView = rootView;
    this.clItemRoomTypeInner = clItemRoomTypeInner;
    this.ivSelect = ivSelect;
    this.tvRoomNum = tvRoomNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfRoomStatusListFilterInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfRoomStatusListFilterInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without being attached to at this point; the view is added
    // below only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_of_room_status_list_filter_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfRoomStatusListFilterInnerBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so a break leaves it on the view that failed. For example,
    // if iv_select is missing, the message names iv_select and tv_room_num is never checked.
    int id;
    missingId: {
      id = R.id.cl_item_room_type_inner;
      ConstraintLayout clItemRoomTypeInner = ViewBindings.findChildViewById(rootView, id);
      if (clItemRoomTypeInner == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_room_num;
      TextView tvRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNum == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, distinct from
      // clItemRoomTypeInner found above.
      return new ItemOfRoomStatusListFilterInnerBinding((ConstraintLayout) rootView,
          clItemRoomTypeInner, ivSelect, tvRoomNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
