/*
 * Binds the date and time dialog layout, holding a DateTimePicker and two CustomTextView children
 * found under the root. inflate creates the tree, and bind checks each child id in order, throwing
 * a NullPointerException named after the first missing one. The root view doubles as clDateRoot,
 * so the layout's top view must be a ConstraintLayout.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;
import com.loper7.date_time_picker.DateTimePicker;

/**
 * A view binding for the layout_dialog_date_time layout.
 */
public final class LayoutDialogDateTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same view as rootView: bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout clDateRoot;

  @NonNull
  public final DateTimePicker dateTimePicker;

  @NonNull
  public final CustomTextView tvTimeCancel;

  @NonNull
  public final CustomTextView tvTimeOk;

  private LayoutDialogDateTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDateRoot, @NonNull DateTimePicker dateTimePicker,
      @NonNull CustomTextView tvTimeCancel, @NonNull CustomTextView tvTimeOk) {
    this.rootView = rootView;
    this.clDateRoot = clDateRoot;
    this.dateTimePicker = dateTimePicker;
    this.tvTimeCancel = tvTimeCancel;
    this.tvTimeOk = tvTimeOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the new root. parent, if given, only
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDateTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Comes first and has no null check, since it is the root itself; a root of a different type
      // throws ClassCastException here.
      ConstraintLayout clDateRoot = (ConstraintLayout) rootView;

      id = R.id.dateTimePicker;
      DateTimePicker dateTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePicker == null) {
        break missingId;
      }

      id = R.id.tv_time_cancel;
      CustomTextView tvTimeCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCancel == null) {
        break missingId;
      }

      id = R.id.tv_time_ok;
      CustomTextView tvTimeOk = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOk == null) {
        break missingId;
      }

      return new LayoutDialogDateTimeBinding((ConstraintLayout) rootView, clDateRoot,
          dateTimePicker, tvTimeCancel, tvTimeOk);
    }
    // id still holds the id of the lookup that returned null, for example R.id.tv_time_ok when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
