/*
 * Binds the building_allocate_inner_item layout, whose ConstraintLayout root must contain one
 * CustomTextView with ID tv_building_floor. inflate builds the tree and passes its root to bind,
 * which looks that child up and either returns the binding or throws a NullPointerException naming
 * the missing ID.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;

public final class BuildingAllocateInnerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView tvBuildingFloor;

  private BuildingAllocateInnerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView tvBuildingFloor) {
    this.rootView = rootView;
    this.tvBuildingFloor = tvBuildingFloor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuildingAllocateInnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildingAllocateInnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attachToRoot false lets the inflater generate layout params
    // suited to that parent. It still returns the root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.building_allocate_inner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildingAllocateInnerItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_building_floor;
      CustomTextView tvBuildingFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingFloor == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // even though the child was found.
      return new BuildingAllocateInnerItemBinding((ConstraintLayout) rootView, tvBuildingFloor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
