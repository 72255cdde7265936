/*
 * Holds typed references to the room-check info panel: two nested holders for included room-info
 * and room-clean-info sections, status and assignment labels, a close label and a divider view.
 * bind is the single point that checks the tree; inflate only creates the view and delegates to
 * it. Lookups run in the same order as the constructor arguments. The first absent view aborts the
 * whole bind with a NullPointerException naming it, so a caller never gets a partly filled holder.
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

public final class LayoutCheckRoomInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFenpei;

  /**
   * Nested holder built from the included section's root, so its own children are reached through
   * it rather than through this class.
   */
  @NonNull
  public final LayoutRoomCleanInfoBinding layoutRoomCleanInfo;

  @NonNull
  public final LayoutRoomInfoBinding layoutRoomInfo;

  @NonNull
  public final TextView tvAssignerLabel;

  @NonNull
  public final TextView tvAssignerName;

  @NonNull
  public final TextView tvAssignmentTime;

  @NonNull
  public final TextView tvAssignmentTimeLabel;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvRoomStatus;

  @NonNull
  public final TextView tvRoomStatusLabel;

  @NonNull
  public final TextView tvRoomTempStatusTip;

  /**
   * Typed as plain View, so any widget with the view_line2 ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine2;

  private LayoutCheckRoomInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFenpei, @NonNull LayoutRoomCleanInfoBinding layoutRoomCleanInfo,
      @NonNull LayoutRoomInfoBinding layoutRoomInfo, @NonNull TextView tvAssignerLabel,
      @NonNull TextView tvAssignerName, @NonNull TextView tvAssignmentTime,
      @NonNull TextView tvAssignmentTimeLabel, @NonNull TextView tvClose,
      @NonNull TextView tvRoomStatus, @NonNull TextView tvRoomStatusLabel,
      @NonNull TextView tvRoomTempStatusTip, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.clFenpei = clFenpei;
    this.layoutRoomCleanInfo = layoutRoomCleanInfo;
    this.layoutRoomInfo = layoutRoomInfo;
    this.tvAssignerLabel = tvAssignerLabel;
    this.tvAssignerName = tvAssignerName;
    this.tvAssignmentTime = tvAssignmentTime;
    this.tvAssignmentTimeLabel = tvAssignmentTimeLabel;
    this.tvClose = tvClose;
    this.tvRoomStatus = tvRoomStatus;
    this.tvRoomStatusLabel = tvRoomStatusLabel;
    this.tvRoomTempStatusTip = tvRoomTempStatusTip;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. addView runs only on request, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_check_room_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckRoomInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labeled block so that it still holds the failed ID after a break.
    missingId: {
      id = R.id.cl_fenpei;
      ConstraintLayout clFenpei = ViewBindings.findChildViewById(rootView, id);
      if (clFenpei == null) {
        break missingId;
      }

      id = R.id.layout_room_clean_info;
      // The include is first found as a plain View, then handed to
      // LayoutRoomCleanInfoBinding.bind, which checks its own children. If one of those is absent,
      // that nested bind throws with its own ID, and the later lookups here never run.
      View layoutRoomCleanInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomCleanInfo == null) {
        break missingId;
      }
      LayoutRoomCleanInfoBinding binding_layoutRoomCleanInfo = LayoutRoomCleanInfoBinding.bind(layoutRoomCleanInfo);

      id = R.id.layout_room_info;
      View layoutRoomInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomInfo == null) {
        break missingId;
      }
      // Same two-step pattern as the clean-info section: a missing include root reports
      // layout_room_info, while a missing child inside it is reported by LayoutRoomInfoBinding.
      LayoutRoomInfoBinding binding_layoutRoomInfo = LayoutRoomInfoBinding.bind(layoutRoomInfo);

      id = R.id.tv_assigner_label;
      // Typed lookups rely on the cast at the assignment. A view with this ID that is not a
      // TextView throws ClassCastException instead of taking the missing-ID path.
      TextView tvAssignerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignerLabel == null) {
        break missingId;
      }

      id = R.id.tv_assigner_name;
      TextView tvAssignerName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignerName == null) {
        break missingId;
      }

      id = R.id.tv_assignment_time;
      TextView tvAssignmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignmentTime == null) {
        break missingId;
      }

      id = R.id.tv_assignment_time_label;
      TextView tvAssignmentTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignmentTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_room_status;
      TextView tvRoomStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomStatus == null) {
        break missingId;
      }

      id = R.id.tv_room_status_label;
      TextView tvRoomStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomStatusLabel == null) {
        break missingId;
      }

      id = R.id.tv_room_temp_status_tip;
      TextView tvRoomTempStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTempStatusTip == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only once all twelve lookups succeed; the root cast also needs the panel's root to
      // be a ConstraintLayout.
      return new LayoutCheckRoomInfoBinding((ConstraintLayout) rootView, clFenpei,
          binding_layoutRoomCleanInfo, binding_layoutRoomInfo, tvAssignerLabel, tvAssignerName,
          tvAssignmentTime, tvAssignmentTimeLabel, tvClose, tvRoomStatus, tvRoomStatusLabel,
          tvRoomTempStatusTip, viewLine2);
    }
    // getResourceName gives the "package:type/entry" form. For example, a missing tv_close yields
    // "Missing required view with ID: com.brarenia.xunjiestar:id/tv_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
