/*
 * Wraps the view tree of layout_room_check_details_part3 in an object with one typed field per
 * required child. Either inflate overload builds the tree and passes its root to bind. bind
 * searches for each child by id, then stores the children with the ConstraintLayout root. If any
 * child is absent, bind throws instead of returning a partly filled object.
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

public final class LayoutRoomCheckDetailsPart3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPhotoList;

  @NonNull
  public final TextView tvRecordVoice;

  @NonNull
  public final View viewLine;

  private LayoutRoomCheckDetailsPart3Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPhotoList, @NonNull TextView tvRecordVoice, @NonNull View viewLine) {
    this.rootView = rootView;
    this.rvPhotoList = rvPhotoList;
    this.tvRecordVoice = tvRecordVoice;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomCheckDetailsPart3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomCheckDetailsPart3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but false for attach, so it can still derive layout params from
    // that parent. Attaching is done by hand below, which means root is always the layout's own
    // root view.
    View root = inflater.inflate(R.layout.layout_room_check_details_part3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomCheckDetailsPart3Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up child so a missing one can be named in the error.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first child not found. For
    // example, with tv_record_voice absent the search stops there, and view_line is never looked
    // up.
    missingId: {
      id = R.id.rv_photo_list;
      RecyclerView rvPhotoList = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoList == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here instead of the missing-view error.
      return new LayoutRoomCheckDetailsPart3Binding((ConstraintLayout) rootView, rvPhotoList,
          tvRecordVoice, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
