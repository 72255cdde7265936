/*
 * Binds layout_room_type_header: its ConstraintLayout root plus four TextViews and one View found
 * by id beneath it. inflate builds the views and passes the root to bind. bind collects the
 * children in order and throws with the resource name of the first one not found.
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

public final class LayoutRoomTypeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clTop is not a separate child: bind sets it to the root view itself, so clTop and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView tvRoomNoteMsg;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvRoomTypeMsg;

  @NonNull
  public final View veLine;

  private LayoutRoomTypeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull TextView tvRoomNoteMsg,
      @NonNull TextView tvRoomNum, @NonNull TextView tvRoomType, @NonNull TextView tvRoomTypeMsg,
      @NonNull View veLine) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.tvRoomNoteMsg = tvRoomNoteMsg;
    this.tvRoomNum = tvRoomNum;
    this.tvRoomType = tvRoomType;
    this.tvRoomTypeMsg = tvRoomTypeMsg;
    this.veLine = veLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomTypeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomTypeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred until after inflation so that bind receives the layout root.
    // With attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.layout_room_type_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomTypeHeaderBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up child so a missing one can be named in the error.
    int id;
    missingId: {
      // The root is taken directly rather than searched for, since findChildViewById looks only
      // below rootView and would never find it. This step cannot trip the missing-view check, but
      // it throws ClassCastException for a root that is not a ConstraintLayout.
      ConstraintLayout clTop = (ConstraintLayout) rootView;

      // From here each lookup records its id first. With tv_room_type missing, the two earlier
      // lookups succeed and the block is left before tv_room_type_msg and ve_line are searched.
      id = R.id.tv_room_note_msg;
      TextView tvRoomNoteMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNoteMsg == null) {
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

      id = R.id.tv_room_type_msg;
      TextView tvRoomTypeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTypeMsg == null) {
        break missingId;
      }

      id = R.id.ve_line;
      View veLine = ViewBindings.findChildViewById(rootView, id);
      if (veLine == null) {
        break missingId;
      }

      return new LayoutRoomTypeHeaderBinding((ConstraintLayout) rootView, clTop, tvRoomNoteMsg,
          tvRoomNum, tvRoomType, tvRoomTypeMsg, veLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
