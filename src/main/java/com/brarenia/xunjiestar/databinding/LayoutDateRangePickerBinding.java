/*
 * Binds the date-range layout: a start-time and an end-time text view plus a message text view,
 * all inside the root ConstraintLayout. inflate builds the tree from layout_date_range_picker and
 * passes its root to bind. bind uses the root itself as the select-time container, then finds the
 * other three children by ID in order and throws on the first that is absent.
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

import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;

public final class LayoutDateRangePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectTime;

  @NonNull
  public final CustomTextView tvEndTime;

  @NonNull
  public final CustomTextView tvStartTime;

  @NonNull
  public final TextView tvTimeMsg;

  private LayoutDateRangePickerBinding(@NonNull ConstraintLayout rootView,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so layout params still come from parent; if
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_date_range_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateRangePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself serves as clSelectTime, so that field and getRoot return the same
      // view, and this step needs no lookup and cannot fail.
      ConstraintLayout clSelectTime = (ConstraintLayout) rootView;

      // Lookups run end time, start time, then message; the first null one decides which ID
      // appears in the exception.
      id = R.id.tv_end_time;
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

      // rootView is passed twice, once as the root and once as clSelectTime, so both fields refer
      // to one object.
      return new LayoutDateRangePickerBinding((ConstraintLayout) rootView, clSelectTime, tvEndTime,
          tvStartTime, tvTimeMsg);
    }
    // This is reached only by a break, with id set to the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
