/*
 * Holds typed references to the id-bearing views of the room-details popup layout, so callers
 * reach them as fields instead of repeated findViewById calls. A binding comes from inflate, which
 * inflates R.layout.layout_popwindow_room_details and passes the new view to bind, or from bind
 * called directly on a view inflated elsewhere. bind resolves each child view in a fixed order. It
 * either builds the binding through the private constructor or throws an exception naming the
 * first id it could not find. A built instance only carries final references, keeps no other state
 * and never looks views up again.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

/**
 * Meets the ViewBinding contract by returning the layout's top-level ConstraintLayout from
 * getRoot; every other field is a view found beneath that root.
 */
public final class LayoutPopwindowRoomDetailsBinding implements ViewBinding {
  /**
   * The view bind was called on, returned by getRoot. It is the same object as the public root
   * field, because bind casts rootView instead of searching for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGuestInfo;

  @NonNull
  public final ConstraintLayout clLockInfo;

  @NonNull
  public final ConstraintLayout clRepairInfo;

  @NonNull
  public final ConstraintLayout clTemporaryInfo;

  @NonNull
  public final TextView infoExpand;

  @NonNull
  public final TextView lockCause;

  @NonNull
  public final TextView lockCauseLabel;

  @NonNull
  public final TextView lockInfoExpand;

  @NonNull
  public final TextView lockRemarkLabel;

  @NonNull
  public final TextView lockTemporaryExpand;

  @NonNull
  public final TextView lockTemporaryLabel;

  @NonNull
  public final TextView lockTime;

  @NonNull
  public final TextView lockTimeLabel;

  /**
   * Typed as NestedScrollView, so the view carrying R.id.nested_scrollview must be that class or a
   * subclass. Otherwise bind fails with a ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final TextView repairCause;

  @NonNull
  public final TextView repairCauseLabel;

  @NonNull
  public final TextView repairExpand;

  @NonNull
  public final TextView repairLabel;

  @NonNull
  public final TextView repairRemark;

  @NonNull
  public final TextView repairTime;

  /**
   * Same reference as rootView, exposed publicly under the id of the layout's root element; bind
   * never looks it up.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Both RecyclerView fields are handed back exactly as found; nothing in this class gives them an
   * adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView rvGold;

  @NonNull
  public final RecyclerView rvGuestInfo;

  @NonNull
  public final TextView temporaryCause;

  @NonNull
  public final TextView temporaryCauseLabel;

  @NonNull
  public final TextView temporaryRemark;

  @NonNull
  public final TextView temporaryTime;

  @NonNull
  public final TextView tvLockRoom;

  @NonNull
  public final TextView tvRepairRoom;

  @NonNull
  public final TextView tvRoomNo;

  @NonNull
  public final TextView tvRoomStatus;

  @NonNull
  public final TextView tvTemporaryRoom;

  /**
   * The four view fields are typed as plain View, so any view class under those ids satisfies
   * bind.
   */
  @NonNull
  public final View viewGuestInfo;

  @NonNull
  public final View viewLockInfo;

  @NonNull
  public final View viewRepairInfo;

  @NonNull
  public final View viewTemporaryInfo;

  /**
   * Private, so instances come only from bind, which passes views already checked for null. The
   * parameter order must match the argument order of the call at the end of bind, because many
   * neighbouring parameters share the type TextView and a swap would still compile.
   */
  private LayoutPopwindowRoomDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGuestInfo, @NonNull ConstraintLayout clLockInfo,
      @NonNull ConstraintLayout clRepairInfo, @NonNull ConstraintLayout clTemporaryInfo,
      @NonNull TextView infoExpand, @NonNull TextView lockCause, @NonNull TextView lockCauseLabel,
      @NonNull TextView lockInfoExpand, @NonNull TextView lockRemarkLabel,
      @NonNull TextView lockTemporaryExpand, @NonNull TextView lockTemporaryLabel,
      @NonNull TextView lockTime, @NonNull TextView lockTimeLabel,
      @NonNull NestedScrollView nestedScrollview, @NonNull TextView repairCause,
      @NonNull TextView repairCauseLabel, @NonNull TextView repairExpand,
      @NonNull TextView repairLabel, @NonNull TextView repairRemark, @NonNull TextView repairTime,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rvGold,
      @NonNull RecyclerView rvGuestInfo, @NonNull TextView temporaryCause,
      @NonNull TextView temporaryCauseLabel, @NonNull TextView temporaryRemark,
      @NonNull TextView temporaryTime, @NonNull TextView tvLockRoom, @NonNull TextView tvRepairRoom,
      @NonNull TextView tvRoomNo, @NonNull TextView tvRoomStatus,
      @NonNull TextView tvTemporaryRoom, @NonNull View viewGuestInfo, @NonNull View viewLockInfo,
      @NonNull View viewRepairInfo, @NonNull View viewTemporaryInfo) {
    this.rootView = rootView;
    this.clGuestInfo = clGuestInfo;
    this.clLockInfo = clLockInfo;
    this.clRepairInfo = clRepairInfo;
    this.clTemporaryInfo = clTemporaryInfo;
    this.infoExpand = infoExpand;
    this.lockCause = lockCause;
    this.lockCauseLabel = lockCauseLabel;
    this.lockInfoExpand = lockInfoExpand;
    this.lockRemarkLabel = lockRemarkLabel;
    this.lockTemporaryExpand = lockTemporaryExpand;
    this.lockTemporaryLabel = lockTemporaryLabel;
    this.lockTime = lockTime;
    this.lockTimeLabel = lockTimeLabel;
    this.nestedScrollview = nestedScrollview;
    this.repairCause = repairCause;
    this.repairCauseLabel = repairCauseLabel;
    this.repairExpand = repairExpand;
    this.repairLabel = repairLabel;
    this.repairRemark = repairRemark;
    this.repairTime = repairTime;
    this.root = root;
    this.rvGold = rvGold;
    this.rvGuestInfo = rvGuestInfo;
    this.temporaryCause = temporaryCause;
    this.temporaryCauseLabel = temporaryCauseLabel;
    this.temporaryRemark = temporaryRemark;
    this.temporaryTime = temporaryTime;
    this.tvLockRoom = tvLockRoom;
    this.tvRepairRoom = tvRepairRoom;
    this.tvRoomNo = tvRoomNo;
    this.tvRoomStatus = tvRoomStatus;
    this.tvTemporaryRoom = tvTemporaryRoom;
    this.viewGuestInfo = viewGuestInfo;
    this.viewLockInfo = viewLockInfo;
    this.viewRepairInfo = viewRepairInfo;
    this.viewTemporaryInfo = viewTemporaryInfo;
  }

  /**
   * Returns the same object on every call: the view this binding was made from.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a parent until
   * the caller adds it somewhere.
   */
  @NonNull
  public static LayoutPopwindowRoomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopwindowRoomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, passing parent only so the root gets layout params
    // generated by that parent. Attaching is then done by addView, which needs a non-null parent
    // whenever attachToParent is true; with a null parent it throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_popwindow_room_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws even though the root has
    // already been attached to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutPopwindowRoomDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception below.
    int id;
    // The labeled block lets every failed lookup jump straight to the error path with break. The
    // only normal exit is the return inside it, so reaching the code after the block means id
    // holds the id that failed.
    missingId: {
      // Lookups run in the order written, so when several ids are absent only the first in this
      // sequence is reported. For example, if both lock_time and rv_gold were missing, the message
      // would name lock_time.
      id = R.id.cl_guest_info;
      // ViewBindings.findChildViewById returns null when no child has the id. The result type is
      // inferred from the assignment, so a view of the wrong class surfaces here as a
      // ClassCastException rather than as null.
      ConstraintLayout clGuestInfo = ViewBindings.findChildViewById(rootView, id);
      if (clGuestInfo == null) {
        break missingId;
      }

      id = R.id.cl_lock_info;
      ConstraintLayout clLockInfo = ViewBindings.findChildViewById(rootView, id);
      if (clLockInfo == null) {
        break missingId;
      }

      id = R.id.cl_repair_info;
      ConstraintLayout clRepairInfo = ViewBindings.findChildViewById(rootView, id);
      if (clRepairInfo == null) {
        break missingId;
      }

      id = R.id.cl_temporary_info;
      ConstraintLayout clTemporaryInfo = ViewBindings.findChildViewById(rootView, id);
      if (clTemporaryInfo == null) {
        break missingId;
      }

      id = R.id.info_expand;
      TextView infoExpand = ViewBindings.findChildViewById(rootView, id);
      if (infoExpand == null) {
        break missingId;
      }

      id = R.id.lock_cause;
      TextView lockCause = ViewBindings.findChildViewById(rootView, id);
      if (lockCause == null) {
        break missingId;
      }

      id = R.id.lock_cause_label;
      TextView lockCauseLabel = ViewBindings.findChildViewById(rootView, id);
      if (lockCauseLabel == null) {
        break missingId;
      }

      id = R.id.lock_info_expand;
      TextView lockInfoExpand = ViewBindings.findChildViewById(rootView, id);
      if (lockInfoExpand == null) {
        break missingId;
      }

      id = R.id.lock_remark_label;
      TextView lockRemarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (lockRemarkLabel == null) {
        break missingId;
      }

      id = R.id.lock_temporary_expand;
      TextView lockTemporaryExpand = ViewBindings.findChildViewById(rootView, id);
      if (lockTemporaryExpand == null) {
        break missingId;
      }

      id = R.id.lock_temporary_label;
      TextView lockTemporaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (lockTemporaryLabel == null) {
        break missingId;
      }

      id = R.id.lock_time;
      TextView lockTime = ViewBindings.findChildViewById(rootView, id);
      if (lockTime == null) {
        break missingId;
      }

      id = R.id.lock_time_label;
      TextView lockTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (lockTimeLabel == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.repair_cause;
      TextView repairCause = ViewBindings.findChildViewById(rootView, id);
      if (repairCause == null) {
        break missingId;
      }

      id = R.id.repair_cause_label;
      TextView repairCauseLabel = ViewBindings.findChildViewById(rootView, id);
      if (repairCauseLabel == null) {
        break missingId;
      }

      id = R.id.repair_expand;
      TextView repairExpand = ViewBindings.findChildViewById(rootView, id);
      if (repairExpand == null) {
        break missingId;
      }

      id = R.id.repair_label;
      TextView repairLabel = ViewBindings.findChildViewById(rootView, id);
      if (repairLabel == null) {
        break missingId;
      }

      id = R.id.repair_remark;
      TextView repairRemark = ViewBindings.findChildViewById(rootView, id);
      if (repairRemark == null) {
        break missingId;
      }

      id = R.id.repair_time;
      TextView repairTime = ViewBindings.findChildViewById(rootView, id);
      if (repairTime == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, because the layout's root element is
      // rootView itself. A rootView that is not a ConstraintLayout throws ClassCastException at
      // this point, after the earlier lookups have succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv_gold;
      RecyclerView rvGold = ViewBindings.findChildViewById(rootView, id);
      if (rvGold == null) {
        break missingId;
      }

      id = R.id.rv_guest_info;
      RecyclerView rvGuestInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvGuestInfo == null) {
        break missingId;
      }

      id = R.id.temporary_cause;
      TextView temporaryCause = ViewBindings.findChildViewById(rootView, id);
      if (temporaryCause == null) {
        break missingId;
      }

      id = R.id.temporary_cause_label;
      TextView temporaryCauseLabel = ViewBindings.findChildViewById(rootView, id);
      if (temporaryCauseLabel == null) {
        break missingId;
      }

      id = R.id.temporary_remark;
      TextView temporaryRemark = ViewBindings.findChildViewById(rootView, id);
      if (temporaryRemark == null) {
        break missingId;
      }

      id = R.id.temporary_time;
      TextView temporaryTime = ViewBindings.findChildViewById(rootView, id);
      if (temporaryTime == null) {
        break missingId;
      }

      id = R.id.tv_lock_room;
      TextView tvLockRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvLockRoom == null) {
        break missingId;
      }

      id = R.id.tv_repair_room;
      TextView tvRepairRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairRoom == null) {
        break missingId;
      }

      id = R.id.tv_room_no;
      TextView tvRoomNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNo == null) {
        break missingId;
      }

      id = R.id.tv_room_status;
      TextView tvRoomStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomStatus == null) {
        break missingId;
      }

      id = R.id.tv_temporary_room;
      TextView tvTemporaryRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvTemporaryRoom == null) {
        break missingId;
      }

      id = R.id.view_guest_info;
      View viewGuestInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewGuestInfo == null) {
        break missingId;
      }

      id = R.id.view_lock_info;
      View viewLockInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewLockInfo == null) {
        break missingId;
      }

      id = R.id.view_repair_info;
      View viewRepairInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewRepairInfo == null) {
        break missingId;
      }

      id = R.id.view_temporary_info;
      View viewTemporaryInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewTemporaryInfo == null) {
        break missingId;
      }

      // This cast repeats the one made for root, so the private rootView field and the public root
      // field end up referencing the same ConstraintLayout.
      return new LayoutPopwindowRoomDetailsBinding((ConstraintLayout) rootView, clGuestInfo,
          clLockInfo, clRepairInfo, clTemporaryInfo, infoExpand, lockCause, lockCauseLabel,
          lockInfoExpand, lockRemarkLabel, lockTemporaryExpand, lockTemporaryLabel, lockTime,
          lockTimeLabel, nestedScrollview, repairCause, repairCauseLabel, repairExpand, repairLabel,
          repairRemark, repairTime, root, rvGold, rvGuestInfo, temporaryCause, temporaryCauseLabel,
          temporaryRemark, temporaryTime, tvLockRoom, tvRepairRoom, tvRoomNo, tvRoomStatus,
          tvTemporaryRoom, viewGuestInfo, viewLockInfo, viewRepairInfo, viewTemporaryInfo);
    }
    // getResourceName turns the numeric id into its full name in package:id/entry form, so the
    // message names the layout entry rather than a raw number. The call itself throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown although nothing was dereferenced; it signals that a required
    // non-null view is absent. No partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
