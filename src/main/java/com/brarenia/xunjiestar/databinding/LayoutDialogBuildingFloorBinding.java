/*
 * Binds the building-and-floor dialog layout: a tab layout, a floor list, check and close icons,
 * all-floors and department labels, and a bottom bar with reset and save buttons. inflate builds
 * the tree from layout_dialog_building_floor and passes the root to bind. bind finds each child by
 * ID in a fixed order and stops at the first absent one, reporting its resource name in a
 * NullPointerException. The root field is the root view itself, so it is set without a lookup.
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

import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.ui.tablayout.CustomTabLayout;
import com.brarenia.xunjiestar.R;

public final class LayoutDialogBuildingFloorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomButton;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivClose;

  /**
   * Refers to the same object as rootView, so getRoot and this field are interchangeable.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvFloor;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final CustomTextView tvReset;

  @NonNull
  public final CustomTextView tvSave;

  /**
   * Typed as a plain View, so any widget carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View view;

  private LayoutDialogBuildingFloorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomButton, @NonNull ImageView ivCheck,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout root, @NonNull RecyclerView rvFloor,
      @NonNull CustomTabLayout tabLayout, @NonNull TextView tvAll, @NonNull TextView tvDepartment,
      @NonNull CustomTextView tvReset, @NonNull CustomTextView tvSave, @NonNull View view) {
    this.rootView = rootView;
    this.clBottomButton = clBottomButton;
    this.ivCheck = ivCheck;
    this.ivClose = ivClose;
    this.root = root;
    this.rvFloor = rvFloor;
    this.tabLayout = tabLayout;
    this.tvAll = tvAll;
    this.tvDepartment = tvDepartment;
    this.tvReset = tvReset;
    this.tvSave = tvSave;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBuildingFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBuildingFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so parent can give layout params, and it is added
    // below only when asked; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_building_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBuildingFloorBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id naming the first view not
    // found. For example, if the first eight children resolve but tv_save does not, the error
    // names tv_save and the view lookup is never run.
    missingId: {
      id = R.id.cl_bottom_button;
      ConstraintLayout clBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (clBottomButton == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is cast, not looked up, so this step cannot break; a root that is not a
      // ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv_floor;
      RecyclerView rvFloor = ViewBindings.findChildViewById(rootView, id);
      if (rvFloor == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      CustomTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_save;
      CustomTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast applies here, so this lookup fails only when no child has the view ID at all.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The twelve arguments follow the constructor's order; the first and fifth are the same root
      // view.
      return new LayoutDialogBuildingFloorBinding((ConstraintLayout) rootView, clBottomButton,
          ivCheck, ivClose, root, rvFloor, tabLayout, tvAll, tvDepartment, tvReset, tvSave, view);
    }
    // Only a break reaches this point, so no binding is ever returned with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
