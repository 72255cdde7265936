/*
 * Wraps a popup layout that holds two check boxes, eight text labels and a divider line, and hands
 * callers a typed, non-null reference to each one. Callers get an instance only through inflate or
 * bind. The inflate overloads build the view tree from the layout resource and pass its root to
 * bind. bind finds every child by id in a fixed order, then either builds the binding or throws.
 * Every reference is final and set once, so a binding stays tied to the one view tree it was built
 * from.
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

public final class LayoutPopNoCleanBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout so callers can use it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbDnd;

  @NonNull
  public final CheckBox cbNoClean;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCleaningTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDnd;

  @NonNull
  public final TextView tvEndReason;

  @NonNull
  public final TextView tvNoClean;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final View viewLine;

  private LayoutPopNoCleanBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbDnd,
      @NonNull CheckBox cbNoClean, @NonNull TextView tvCancel, @NonNull TextView tvCleaningTitle,
      @NonNull TextView tvConfirm, @NonNull TextView tvDnd, @NonNull TextView tvEndReason,
      @NonNull TextView tvNoClean, @NonNull TextView tvRoomNum, @NonNull TextView tvRoomType,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.cbDnd = cbDnd;
    this.cbNoClean = cbNoClean;
    this.tvCancel = tvCancel;
    this.tvCleaningTitle = tvCleaningTitle;
    this.tvConfirm = tvConfirm;
    this.tvDnd = tvDnd;
    this.tvEndReason = tvEndReason;
    this.tvNoClean = tvNoClean;
    this.tvRoomNum = tvRoomNum;
    this.tvRoomType = tvRoomType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopNoCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add getRoot() to a window or view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopNoCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent. When attachToParent is true, the root is added afterwards, so parent must then be
    // non-null or addView throws NullPointerException. A parent passed with attachToParent false
    // still lets the inflater build the root's layout params for that parent.
    View root = inflater.inflate(R.layout.layout_pop_no_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopNoCleanBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id lives outside the labelled block so it keeps its value after a break. For example, if
    // cb_dnd is found but cb_no_clean is not, id is R.id.cb_no_clean on the error path and the
    // other nine views are never looked up.
    missingId: {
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

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cleaning_title;
      TextView tvCleaningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCleaningTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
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

      // The cast assumes the view handed to bind is a ConstraintLayout; any other root class
      // throws ClassCastException here even when every child was found.
      return new LayoutPopNoCleanBinding((ConstraintLayout) rootView, cbDnd, cbNoClean, tvCancel,
          tvCleaningTitle, tvConfirm, tvDnd, tvEndReason, tvNoClean, tvRoomNum, tvRoomType,
          viewLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows which layout id is absent instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
