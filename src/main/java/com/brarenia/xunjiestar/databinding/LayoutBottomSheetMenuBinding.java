/*
 * Wraps the bottom-sheet menu layout, whose root is a LinearLayout holding one RecyclerView, so
 * callers reach that list through a typed field instead of repeated ID lookups. Either inflate
 * overload funnels into bind, which finds the list under the root and builds the holder, or throws
 * if the list is absent.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class LayoutBottomSheetMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRoomOptions;

  private LayoutBottomSheetMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRoomOptions) {
    this.rootView = rootView;
    this.rvRoomOptions = rvRoomOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent supply layout params but still
    // returns the inflated view itself. Attaching is done by hand afterwards, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labeled block so that after a break it still names the lookup
    // that failed, which the exception message then reports.
    missingId: {
      id = R.id.rv_room_options;
      RecyclerView rvRoomOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomOptions == null) {
        break missingId;
      }

      return new LayoutBottomSheetMenuBinding((LinearLayout) rootView, rvRoomOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
