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
 * View binding for item_of_room_log_list: the root plus one final field per view with an id, set once
 * in bind(). The layout has no data-binding tag, so it never goes through DataBindingUtil.
 */
public final class ItemOfRoomLogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmployeeName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRoomStatusAfter;

  @NonNull
  public final TextView tvRoomStatusBefore;

  @NonNull
  public final TextView tvTime;

  private ItemOfRoomLogListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEmployeeName,
      @NonNull TextView tvReason, @NonNull TextView tvRoomStatusAfter,
      @NonNull TextView tvRoomStatusBefore, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvEmployeeName = tvEmployeeName;
    this.tvReason = tvReason;
    this.tvRoomStatusAfter = tvRoomStatusAfter;
    this.tvRoomStatusBefore = tvRoomStatusBefore;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfRoomLogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfRoomLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the binding is always built from the layout's own root; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_of_room_log_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfRoomLogListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_employee_name;
      TextView tvEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeName == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_room_status_after;
      TextView tvRoomStatusAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomStatusAfter == null) {
        break missingId;
      }

      id = R.id.tv_room_status_before;
      TextView tvRoomStatusBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomStatusBefore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemOfRoomLogListBinding((LinearLayout) rootView, tvEmployeeName, tvReason,
          tvRoomStatusAfter, tvRoomStatusBefore, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
