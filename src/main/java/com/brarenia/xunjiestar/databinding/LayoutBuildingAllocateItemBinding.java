/*
 * Binds one row of the building-allocation list: a ConstraintLayout root with a name label, a
 * count label, an expand label and a nested RecyclerView for employees. The inflate overloads
 * create the row and pass its root to bind. bind looks each view up by ID in a fixed order and
 * returns a holder only when all four are found.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class LayoutBuildingAllocateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView employeeName;

  @NonNull
  public final RecyclerView rvEmployee;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvNum;

  private LayoutBuildingAllocateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView employeeName, @NonNull RecyclerView rvEmployee, @NonNull TextView tvExpand,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.employeeName = employeeName;
    this.rvEmployee = rvEmployee;
    this.tvExpand = tvExpand;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuildingAllocateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuildingAllocateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The row is added by hand when asked, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_building_allocate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuildingAllocateItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still set to that view's ID. The
    // exception therefore names the first missing view in the order employee_name, rv_employee,
    // tv_expand, tv_num.
    missingId: {
      id = R.id.employee_name;
      TextView employeeName = ViewBindings.findChildViewById(rootView, id);
      if (employeeName == null) {
        break missingId;
      }

      id = R.id.rv_employee;
      RecyclerView rvEmployee = ViewBindings.findChildViewById(rootView, id);
      if (rvEmployee == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast requires the row root to be a ConstraintLayout; another root type throws
      // ClassCastException even when every child is present.
      return new LayoutBuildingAllocateItemBinding((ConstraintLayout) rootView, employeeName,
          rvEmployee, tvExpand, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
