/*
 * Binds a layout whose ConstraintLayout root holds one RecyclerView. inflate inflates the layout
 * and passes the root to bind. bind finds the list by ID and wraps both views, or throws a
 * NullPointerException with the resource name if the list is absent.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class LayoutFragmentRoomTypeSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvWorkOrderList;

  private LayoutFragmentRoomTypeSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvWorkOrderList) {
    this.rootView = rootView;
    this.rvWorkOrderList = rvWorkOrderList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentRoomTypeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentRoomTypeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. attachToParent true requires a non-null
    // parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.layout_fragment_room_type_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentRoomTypeSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_work_order_list;
      // Only one child is required, so the missing-view path can only ever report
      // rv_work_order_list.
      RecyclerView rvWorkOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkOrderList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new LayoutFragmentRoomTypeSettingBinding((ConstraintLayout) rootView, rvWorkOrderList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
