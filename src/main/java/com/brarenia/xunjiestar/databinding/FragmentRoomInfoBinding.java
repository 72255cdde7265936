/*
 * Holds direct references to the views of the room info layout, found by id once when the binding
 * is made. Callers either inflate the layout through inflate, which delegates to bind, or pass an
 * existing root to bind. bind looks up each of the eleven child views in a fixed order. It builds
 * the holder only if all of them are present, and otherwise throws with the resource name of the
 * first absent id. getRoot returns the top ConstraintLayout.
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

/**
 * The constructor is private, so instances come only from bind, and by then every field has been
 * checked to be non-null.
 */
public final class FragmentRoomInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFenpei;

  @NonNull
  public final RecyclerView rvPatronList;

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
  public final TextView tvRoomNumber;

  @NonNull
  public final TextView tvRoomTempStatusTip;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvServiceStatus;

  private FragmentRoomInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFenpei, @NonNull RecyclerView rvPatronList,
      @NonNull TextView tvAssignerLabel, @NonNull TextView tvAssignerName,
      @NonNull TextView tvAssignmentTime, @NonNull TextView tvAssignmentTimeLabel,
      @NonNull TextView tvClose, @NonNull TextView tvRoomNumber,
      @NonNull TextView tvRoomTempStatusTip, @NonNull TextView tvRoomType,
      @NonNull TextView tvServiceStatus) {
    this.rootView = rootView;
    this.clFenpei = clFenpei;
    this.rvPatronList = rvPatronList;
    this.tvAssignerLabel = tvAssignerLabel;
    this.tvAssignerName = tvAssignerName;
    this.tvAssignmentTime = tvAssignmentTime;
    this.tvAssignmentTimeLabel = tvAssignmentTimeLabel;
    this.tvClose = tvClose;
    this.tvRoomNumber = tvRoomNumber;
    this.tvRoomTempStatusTip = tvRoomTempStatusTip;
    this.tvRoomType = tvRoomType;
    this.tvServiceStatus = tvServiceStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent: the root is not attached, and layout parameters on its top
   * element are ignored.
   */
  @NonNull
  public static FragmentRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always given false, so it returns the layout root; attaching happens
   * afterwards with addView, so bind still receives that root rather than the parent. If
   * attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root ConstraintLayout; any other type fails the cast in the
   * return with ClassCastException even when all children are found. Lookups follow declaration
   * order, so if cl_fenpei and tv_close are both absent, only cl_fenpei is reported.
   */
  @NonNull
  public static FragmentRoomInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.cl_fenpei;
      ConstraintLayout clFenpei = ViewBindings.findChildViewById(rootView, id);
      if (clFenpei == null) {
        break missingId;
      }

      id = R.id.rv_patron_list;
      RecyclerView rvPatronList = ViewBindings.findChildViewById(rootView, id);
      if (rvPatronList == null) {
        break missingId;
      }

      id = R.id.tv_assigner_label;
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

      id = R.id.tv_room_number;
      TextView tvRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNumber == null) {
        break missingId;
      }

      id = R.id.tv_room_temp_status_tip;
      TextView tvRoomTempStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTempStatusTip == null) {
        break missingId;
      }

      id = R.id.tv_room_type;
      TextView tvRoomType = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomType == null) {
        break missingId;
      }

      id = R.id.tv_service_status;
      TextView tvServiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceStatus == null) {
        break missingId;
      }

      return new FragmentRoomInfoBinding((ConstraintLayout) rootView, clFenpei, rvPatronList,
          tvAssignerLabel, tvAssignerName, tvAssignmentTime, tvAssignmentTimeLabel, tvClose,
          tvRoomNumber, tvRoomTempStatusTip, tvRoomType, tvServiceStatus);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, e.g. one ending
    // in id/tv_close when tv_close is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, since the block's last statement returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
