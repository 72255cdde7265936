/*
 * Wraps R.layout.layout_select_time, a LinearLayout root holding a ConstraintLayout with start and
 * end CustomTextViews plus a message TextView, as a typed holder. inflate always ends in bind.
 * bind resolves the four children in a fixed order and throws NullPointerException, naming the
 * first id not found, instead of returning a partial holder.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;

/**
 * The four child fields are non-null by construction, because bind refuses to create an instance
 * while any of them is absent.
 */
public final class LayoutSelectTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectTime;

  @NonNull
  public final CustomTextView tvEndTime;

  @NonNull
  public final CustomTextView tvStartTime;

  @NonNull
  public final TextView tvTimeMsg;

  private LayoutSelectTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSelectTime, @NonNull CustomTextView tvEndTime,
      @NonNull CustomTextView tvStartTime, @NonNull TextView tvTimeMsg) {
    this.rootView = rootView;
    this.clSelectTime = clSelectTime;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTimeMsg = tvTimeMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, which bind needs.
    // Returning the parent instead would break the lookups and the cast.
    View root = inflater.inflate(R.layout.layout_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is resolved before the text views it encloses, so a missing container is the
      // one reported.
      id = R.id.cl_select_time;
      ConstraintLayout clSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (clSelectTime == null) {
        break missingId;
      }

      // End time is checked before start time, so when both are absent the message names
      // tv_end_time.
      id = R.id.tv_end_time;
      // The lookup result is assigned to CustomTextView, so the layout must declare that class for
      // tv_end_time and for tv_start_time.
      CustomTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      CustomTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time_msg;
      TextView tvTimeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMsg == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new LayoutSelectTimeBinding((LinearLayout) rootView, clSelectTime, tvEndTime,
          tvStartTime, tvTimeMsg);
    }
    // The resource name, such as "package:id/tv_time_msg", comes from the id left by the last
    // attempted lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
