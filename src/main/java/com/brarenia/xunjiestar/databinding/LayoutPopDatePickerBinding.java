/*
 * Holds typed references to the layout_pop_date_picker layout's TextView and WheelDatePicker under
 * a LinearLayout root. The inflate overloads build the tree and call bind, which returns an
 * instance only if both children are found and throws otherwise.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.widgets.WheelDatePicker;
import com.brarenia.xunjiestar.R;

public final class LayoutPopDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final WheelDatePicker wheelDatePicker;

  /**
   * Private so that only bind, after both lookups succeed, can create an instance.
   */
  private LayoutPopDatePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvConfirm,
      @NonNull WheelDatePicker wheelDatePicker) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.wheelDatePicker = wheelDatePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the root. parent only supplies its layout params,
    // and attaching happens below.
    View root = inflater.inflate(R.layout.layout_pop_date_picker, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopDatePickerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        // With tv_confirm absent, id stays R.id.tv_confirm, wheel_date_picker is not searched, and
        // the message ends with id/tv_confirm.
        break missingId;
      }

      id = R.id.wheel_date_picker;
      WheelDatePicker wheelDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (wheelDatePicker == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutPopDatePickerBinding((LinearLayout) rootView, tvConfirm, wheelDatePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
