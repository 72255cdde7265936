/*
 * Binds the repair-details bottom layout, whose root ConstraintLayout contains LinearLayout,
 * ImageView, CustomTextView and TextView views looked up by id. inflate creates the view from
 * R.layout.layout_repair_details_bottom and passes it to bind. bind finds each child in a fixed
 * order and stops at the first one missing, throwing with its resource name; otherwise it returns
 * a binding that holds only final references.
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

public final class LayoutRepairDetailsBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonsLayout;

  /**
   * clBottom is the root view itself, not a separate child. bind casts rootView into it, so
   * clBottom and rootView are one object.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivSwaMaint;

  @NonNull
  public final ImageView ivUnableProcess;

  @NonNull
  public final LinearLayout llReplacementMaintenance;

  @NonNull
  public final LinearLayout llUnableProcess;

  /**
   * Typed as CustomTextView, so the view under R.id.tv_start_or_end_repair must be that class, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final CustomTextView tvStartOrEndRepair;

  @NonNull
  public final TextView tvSwaMaintMsg;

  /**
   * Private, so instances come only from bind with every view already checked for null. The
   * parameter order must match the call at the end of bind.
   */
  private LayoutRepairDetailsBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomButtonsLayout, @NonNull ConstraintLayout clBottom,
      @NonNull ImageView ivSwaMaint, @NonNull ImageView ivUnableProcess,
      @NonNull LinearLayout llReplacementMaintenance, @NonNull LinearLayout llUnableProcess,
      @NonNull CustomTextView tvStartOrEndRepair, @NonNull TextView tvSwaMaintMsg) {
    this.rootView = rootView;
    this.bottomButtonsLayout = bottomButtonsLayout;
    this.clBottom = clBottom;
    this.ivSwaMaint = ivSwaMaint;
    this.ivUnableProcess = ivUnableProcess;
    this.llReplacementMaintenance = llReplacementMaintenance;
    this.llUnableProcess = llUnableProcess;
    this.tvStartOrEndRepair = tvStartOrEndRepair;
    this.tvSwaMaintMsg = tvSwaMaintMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRepairDetailsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRepairDetailsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view to parent afterwards, so a true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_repair_details_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRepairDetailsBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception below.
    int id;
    // Each break leaves id at the value of the failing lookup, which the code after the block
    // turns into a resource name.
    missingId: {
      id = R.id.bottomButtonsLayout;
      LinearLayout bottomButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsLayout == null) {
        break missingId;
      }

      // No lookup for the root: a rootView of any class other than ConstraintLayout throws
      // ClassCastException here, after bottomButtonsLayout has already been found.
      ConstraintLayout clBottom = (ConstraintLayout) rootView;

      id = R.id.iv_swa_maint;
      ImageView ivSwaMaint = ViewBindings.findChildViewById(rootView, id);
      if (ivSwaMaint == null) {
        break missingId;
      }

      id = R.id.iv_unable_process;
      ImageView ivUnableProcess = ViewBindings.findChildViewById(rootView, id);
      if (ivUnableProcess == null) {
        break missingId;
      }

      id = R.id.ll_replacement_maintenance;
      LinearLayout llReplacementMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (llReplacementMaintenance == null) {
        break missingId;
      }

      id = R.id.ll_unable_process;
      LinearLayout llUnableProcess = ViewBindings.findChildViewById(rootView, id);
      if (llUnableProcess == null) {
        break missingId;
      }

      id = R.id.tv_start_or_end_repair;
      CustomTextView tvStartOrEndRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvStartOrEndRepair == null) {
        break missingId;
      }

      id = R.id.tv_swa_maint_msg;
      TextView tvSwaMaintMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSwaMaintMsg == null) {
        break missingId;
      }

      return new LayoutRepairDetailsBottomBinding((ConstraintLayout) rootView, bottomButtonsLayout,
          clBottom, ivSwaMaint, ivUnableProcess, llReplacementMaintenance, llUnableProcess,
          tvStartOrEndRepair, tvSwaMaintMsg);
    }
    // Only reached through a break, so id is always the lookup that failed. For example, a layout
    // without ll_unable_process fails at that step and the message names that id, even if
    // tv_swa_maint_msg is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
