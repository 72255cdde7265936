/*
 * Binds a popup layout with five check boxes, eleven text labels and two divider lines, and gives
 * callers a typed, non-null field for each. inflate creates the tree from the layout resource and
 * passes its root to bind. bind looks up all eighteen children by id in a fixed order and builds
 * the binding only when each is present; otherwise it throws, naming the first missing id. Lookups
 * only search the view passed to bind, so ids this layout shares with other popups, such as cb_dnd
 * and tv_end_reason, resolve to views in this tree alone.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class LayoutPopNoCleanWithRoomStausBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout, so callers can use layout methods on it
   * without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbCleanRoom;

  @NonNull
  public final CheckBox cbDirtyRoom;

  @NonNull
  public final CheckBox cbDnd;

  @NonNull
  public final CheckBox cbNoClean;

  @NonNull
  public final CheckBox cbOthers;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCleanRoom;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDirtyRoom;

  @NonNull
  public final TextView tvDnd;

  @NonNull
  public final TextView tvEndReason;

  @NonNull
  public final TextView tvNoClean;

  @NonNull
  public final TextView tvOthers;

  @NonNull
  public final TextView tvRoomChange;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  private LayoutPopNoCleanWithRoomStausBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbCleanRoom, @NonNull CheckBox cbDirtyRoom, @NonNull CheckBox cbDnd,
      @NonNull CheckBox cbNoClean, @NonNull CheckBox cbOthers, @NonNull TextView tvCancel,
      @NonNull TextView tvCleanRoom, @NonNull TextView tvConfirm, @NonNull TextView tvDirtyRoom,
      @NonNull TextView tvDnd, @NonNull TextView tvEndReason, @NonNull TextView tvNoClean,
      @NonNull TextView tvOthers, @NonNull TextView tvRoomChange, @NonNull TextView tvRoomNum,
      @NonNull TextView tvRoomType, @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.cbCleanRoom = cbCleanRoom;
    this.cbDirtyRoom = cbDirtyRoom;
    this.cbDnd = cbDnd;
    this.cbNoClean = cbNoClean;
    this.cbOthers = cbOthers;
    this.tvCancel = tvCancel;
    this.tvCleanRoom = tvCleanRoom;
    this.tvConfirm = tvConfirm;
    this.tvDirtyRoom = tvDirtyRoom;
    this.tvDnd = tvDnd;
    this.tvEndReason = tvEndReason;
    this.tvNoClean = tvNoClean;
    this.tvOthers = tvOthers;
    this.tvRoomChange = tvRoomChange;
    this.tvRoomNum = tvRoomNum;
    this.tvRoomType = tvRoomType;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopNoCleanWithRoomStausBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it unattached; the caller decides where getRoot()
    // goes and what layout params it receives.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopNoCleanWithRoomStausBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is this layout's root and not the parent.
    // A later addView does the attaching, which makes a non-null parent a precondition whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pop_no_clean_with_room_staus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopNoCleanWithRoomStausBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is declared outside the block so the error path can still read it. If cb_clean_room,
    // cb_dirty_room and cb_dnd are found but cb_no_clean is missing, the break leaves id at
    // R.id.cb_no_clean and the fourteen later lookups are skipped.
    missingId: {
      id = R.id.cb_clean_room;
      CheckBox cbCleanRoom = ViewBindings.findChildViewById(rootView, id);
      if (cbCleanRoom == null) {
        break missingId;
      }

      id = R.id.cb_dirty_room;
      CheckBox cbDirtyRoom = ViewBindings.findChildViewById(rootView, id);
      if (cbDirtyRoom == null) {
        break missingId;
      }

      id = R.id.cb_dnd;
      CheckBox cbDnd = ViewBindings.findChildViewById(rootView, id);
      if (cbDnd == null) {
        break missingId;
      }

      id = R.id.cb_no_clean;
      CheckBox cbNoClean = ViewBindings.findChildViewById(rootView, id);
      if (cbNoClean == null) {
        break missingId;
      }

      id = R.id.cb_others;
      CheckBox cbOthers = ViewBindings.findChildViewById(rootView, id);
      if (cbOthers == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_clean_room;
      TextView tvCleanRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanRoom == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dirty_room;
      TextView tvDirtyRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvDirtyRoom == null) {
        break missingId;
      }

      id = R.id.tv_dnd;
      TextView tvDnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDnd == null) {
        break missingId;
      }

      id = R.id.tv_end_reason;
      TextView tvEndReason = ViewBindings.findChildViewById(rootView, id);
      if (tvEndReason == null) {
        break missingId;
      }

      id = R.id.tv_no_clean;
      TextView tvNoClean = ViewBindings.findChildViewById(rootView, id);
      if (tvNoClean == null) {
        break missingId;
      }

      id = R.id.tv_others;
      TextView tvOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvOthers == null) {
        break missingId;
      }

      id = R.id.tv_room_change;
      TextView tvRoomChange = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomChange == null) {
        break missingId;
      }

      id = R.id.tv_room_num;
      TextView tvRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNum == null) {
        break missingId;
      }

      id = R.id.tv_room_type;
      TextView tvRoomType = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The last check; passing it means all eighteen references are non-null.
      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all the
      // lookups have already succeeded.
      return new LayoutPopNoCleanWithRoomStausBinding((ConstraintLayout) rootView, cbCleanRoom,
          cbDirtyRoom, cbDnd, cbNoClean, cbOthers, tvCancel, tvCleanRoom, tvConfirm, tvDirtyRoom,
          tvDnd, tvEndReason, tvNoClean, tvOthers, tvRoomChange, tvRoomNum, tvRoomType, viewLine,
          viewLine2);
    }
    // Reached only through a break; getResourceName gives the id's full resource name, so the
    // message points at the exact absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
