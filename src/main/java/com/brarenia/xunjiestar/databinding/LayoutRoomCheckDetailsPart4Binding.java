/*
 * Provides typed access to the children of layout_room_check_details_part4: an EditText and two
 * TextViews under a ConstraintLayout root. inflate turns the layout into views and passes the root
 * to bind. bind collects the three children in a fixed order and fails with a named id on the
 * first one it cannot find.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class LayoutRoomCheckDetailsPart4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView tvRecordVoice;

  @NonNull
  public final TextView tvRemarkNumber;

  private LayoutRoomCheckDetailsPart4Binding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etRemark, @NonNull TextView tvRecordVoice,
      @NonNull TextView tvRemarkNumber) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.tvRecordVoice = tvRecordVoice;
    this.tvRemarkNumber = tvRemarkNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomCheckDetailsPart4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomCheckDetailsPart4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_room_check_details_part4, parent, false);
    // attachToParent true needs a non-null parent, since the root is added to it directly. With
    // false, the caller must attach getRoot() itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomCheckDetailsPart4Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up child so a missing one can be named in the error.
    int id;
    // Lookups run in the order et_remark, tv_record_voice, tv_remark_number. If both of the first
    // two are absent, only et_remark is reported, because the block is left at the first null.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.tv_record_voice;
      TextView tvRecordVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordVoice == null) {
        break missingId;
      }

      id = R.id.tv_remark_number;
      TextView tvRemarkNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkNumber == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ConstraintLayout; a root of another type
      // raises ClassCastException here even though every child was found.
      return new LayoutRoomCheckDetailsPart4Binding((ConstraintLayout) rootView, etRemark,
          tvRecordVoice, tvRemarkNumber);
    }
    // This line is only reached through a break. getResourceName expands the stored id into its
    // full resource name, so the message ends with, for example, id/et_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
