/*
 * Holds typed references to the second section of the room check details layout: a record list,
 * record-voice icon and text, an add-record container with its text, and two divider lines. Both
 * inflate overloads end in bind, which looks up seven required children under the root in order
 * and throws at the first missing one.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class LayoutRoomCheckDetailsPart2Binding implements ViewBinding {
  /**
   * Must be a ConstraintLayout; bind casts the given root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddRe;

  @NonNull
  public final ImageView ivRecordVoice;

  /**
   * Only located here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView rvRecordList;

  @NonNull
  public final TextView tvAddRecord;

  @NonNull
  public final TextView tvRecordVoice;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Private; bind is its only caller.
   */
  private LayoutRoomCheckDetailsPart2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddRe, @NonNull ImageView ivRecordVoice,
      @NonNull RecyclerView rvRecordList, @NonNull TextView tvAddRecord,
      @NonNull TextView tvRecordVoice, @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.clAddRe = clAddRe;
    this.ivRecordVoice = ivRecordVoice;
    this.rvRecordList = rvRecordList;
    this.tvAddRecord = tvAddRecord;
    this.tvRecordVoice = tvRecordVoice;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomCheckDetailsPart2Binding inflate(LayoutInflater inflater) {
    // No parent, so the root element's layout_ attributes wait until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomCheckDetailsPart2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only; attaching happens below.
    View root = inflater.inflate(R.layout.layout_room_check_details_part2, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomCheckDetailsPart2Binding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // id is updated before each lookup so the break leaves it naming the missing child.
      id = R.id.cl_add_re;
      ConstraintLayout clAddRe = ViewBindings.findChildViewById(rootView, id);
      if (clAddRe == null) {
        break missingId;
      }

      id = R.id.iv_record_voice;
      ImageView ivRecordVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordVoice == null) {
        break missingId;
      }

      id = R.id.rv_record_list;
      RecyclerView rvRecordList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecordList == null) {
        break missingId;
      }

      id = R.id.tv_add_record;
      TextView tvAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRecord == null) {
        break missingId;
      }

      id = R.id.tv_record_voice;
      TextView tvRecordVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordVoice == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new LayoutRoomCheckDetailsPart2Binding((ConstraintLayout) rootView, clAddRe,
          ivRecordVoice, rvRecordList, tvAddRecord, tvRecordVoice, viewLine, viewLine2);
    }
    // Example: without rv_record_list, id is R.id.rv_record_list here and the message ends in
    // id/rv_record_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
