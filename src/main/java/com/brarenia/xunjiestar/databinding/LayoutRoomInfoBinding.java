/*
 * Gives typed handles to the views of layout_room_info, six TextViews and a plain View under a
 * ConstraintLayout root. inflate creates the views and hands the root to bind. bind finds each
 * child by id in a fixed order, and either returns the full set or throws naming the first missing
 * id.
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

public final class LayoutRoomInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBigCleanTime;

  @NonNull
  public final TextView tvLabelBigCleanTime;

  @NonNull
  public final TextView tvLabelSta;

  @NonNull
  public final TextView tvPmsType;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvSta;

  @NonNull
  public final View viewLine1;

  private LayoutRoomInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBigCleanTime, @NonNull TextView tvLabelBigCleanTime,
      @NonNull TextView tvLabelSta, @NonNull TextView tvPmsType, @NonNull TextView tvRoomNum,
      @NonNull TextView tvSta, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.tvBigCleanTime = tvBigCleanTime;
    this.tvLabelBigCleanTime = tvLabelBigCleanTime;
    this.tvLabelSta = tvLabelSta;
    this.tvPmsType = tvPmsType;
    this.tvRoomNum = tvRoomNum;
    this.tvSta = tvSta;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here, so parent serves only to produce matching layout params. When
    // attachToParent is true the root is added afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_room_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomInfoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up child so a missing one can be named in the error.
    int id;
    // id is updated before each search, so leaving the block by break carries the failing id out.
    // If tv_pms_type alone is absent, three lookups succeed and the fourth stops the search.
    missingId: {
      id = R.id.tv_big_clean_time;
      TextView tvBigCleanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBigCleanTime == null) {
        break missingId;
      }

      id = R.id.tv_label_big_clean_time;
      TextView tvLabelBigCleanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBigCleanTime == null) {
        break missingId;
      }

      id = R.id.tv_label_sta;
      TextView tvLabelSta = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSta == null) {
        break missingId;
      }

      id = R.id.tv_pms_type;
      TextView tvPmsType = ViewBindings.findChildViewById(rootView, id);
      if (tvPmsType == null) {
        break missingId;
      }

      id = R.id.tv_room_num;
      TextView tvRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNum == null) {
        break missingId;
      }

      id = R.id.tv_sta;
      TextView tvSta = ViewBindings.findChildViewById(rootView, id);
      if (tvSta == null) {
        break missingId;
      }

      // R.id.view_line_1 is also looked up by the clean-info binding. findChildViewById only
      // searches below this rootView, so the same id in another layout does not interfere.
      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a ConstraintLayout; otherwise
      // ClassCastException is thrown here.
      return new LayoutRoomInfoBinding((ConstraintLayout) rootView, tvBigCleanTime,
          tvLabelBigCleanTime, tvLabelSta, tvPmsType, tvRoomNum, tvSta, viewLine1);
    }
    // getResourceName turns the id left by the break into its full resource name, so a missing
    // tv_sta yields a message ending in id/tv_sta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
