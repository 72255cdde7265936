/*
 * Holds typed references to the ten required children of the consumable bottom bar layout, whose
 * root is a ConstraintLayout. Both inflate overloads create the tree and pass its root to bind.
 * bind resolves each child by id in declaration order and stops at the first one it cannot find,
 * throwing NullPointerException that names that id. Because the fields are final and set only by
 * the private constructor, a built binding always refers to the same views, and callers reach any
 * child without further lookups.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;

public final class LayoutConsumableBottomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is a CustomTextView from the ui library rather than a plain TextView, and the lookup
   * in bind is typed to match.
   */
  @NonNull
  public final CustomTextView btnSubmit;

  @NonNull
  public final ConstraintLayout clPlanCleanType;

  @NonNull
  public final ConstraintLayout clRepairProject;

  @NonNull
  public final ImageView ivTotal;

  /**
   * Typed as plain View, so any widget class under the id line0 satisfies the lookup.
   */
  @NonNull
  public final View line0;

  @NonNull
  public final LinearLayout llConsumable;

  @NonNull
  public final TextView tvRedTop;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Declared as ImageView, so the view under v_cover must be an ImageView, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView vCover;

  private LayoutConsumableBottomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView btnSubmit, @NonNull ConstraintLayout clPlanCleanType,
      @NonNull ConstraintLayout clRepairProject, @NonNull ImageView ivTotal, @NonNull View line0,
      @NonNull LinearLayout llConsumable, @NonNull TextView tvRedTop, @NonNull TextView tvSubmit,
      @NonNull TextView tvTotalPrice, @NonNull ImageView vCover) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clPlanCleanType = clPlanCleanType;
    this.clRepairProject = clRepairProject;
    this.ivTotal = ivTotal;
    this.line0 = line0;
    this.llConsumable = llConsumable;
    this.tvRedTop = tvRedTop;
    this.tvSubmit = tvSubmit;
    this.tvTotalPrice = tvTotalPrice;
    this.vCover = vCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated ConstraintLayout that callers add to a parent or set as content.
    return rootView;
  }

  @NonNull
  public static LayoutConsumableBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConsumableBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the call returns the inflated root rather than the parent. The
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.layout_consumable_bottom_view, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConsumableBottomViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run top to bottom. If btnSubmit and cl_plan_clean_type are found but
    // cl_repair_project is not, id still holds R.id.cl_repair_project at the break, so that name
    // goes into the message and the later views are never checked.
    missingId: {
      id = R.id.btnSubmit;
      CustomTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_plan_clean_type;
      ConstraintLayout clPlanCleanType = ViewBindings.findChildViewById(rootView, id);
      if (clPlanCleanType == null) {
        break missingId;
      }

      id = R.id.cl_repair_project;
      ConstraintLayout clRepairProject = ViewBindings.findChildViewById(rootView, id);
      if (clRepairProject == null) {
        break missingId;
      }

      id = R.id.iv_total;
      ImageView ivTotal = ViewBindings.findChildViewById(rootView, id);
      if (ivTotal == null) {
        break missingId;
      }

      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.ll_consumable;
      LinearLayout llConsumable = ViewBindings.findChildViewById(rootView, id);
      if (llConsumable == null) {
        break missingId;
      }

      id = R.id.tv_red_top;
      TextView tvRedTop = ViewBindings.findChildViewById(rootView, id);
      if (tvRedTop == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.v_cover;
      ImageView vCover = ViewBindings.findChildViewById(rootView, id);
      if (vCover == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException here
      // even after all ten children were found.
      return new LayoutConsumableBottomViewBinding((ConstraintLayout) rootView, btnSubmit,
          clPlanCleanType, clRepairProject, ivTotal, line0, llConsumable, tvRedTop, tvSubmit,
          tvTotalPrice, vCover);
    }
    // Reached only through a break, with id set to the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
