/*
 * Holds typed references to the layout_pop_date_and_time_picker layout's TextView, its
 * WheelDatePicker and two WheelPickers from the com.aigestudio wheelpicker library, all under a
 * LinearLayout root. The inflate overloads build the tree and call bind. bind returns an instance
 * only when all four children exist and the root is a LinearLayout, and throws otherwise.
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

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.WheelDatePicker;
import com.brarenia.xunjiestar.R;

public final class LayoutPopDateAndTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final WheelDatePicker wheelDatePicker;

  /**
   * These are plain WheelPickers rather than date pickers. This class sets no data on either
   * wheel, so the caller supplies their items.
   */
  @NonNull
  public final WheelPicker wheelHour;

  @NonNull
  public final WheelPicker wheelMinute;

  private LayoutPopDateAndTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConfirm, @NonNull WheelDatePicker wheelDatePicker,
      @NonNull WheelPicker wheelHour, @NonNull WheelPicker wheelMinute) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.wheelDatePicker = wheelDatePicker;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopDateAndTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from inflation, and its eventual container
    // decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopDateAndTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the root itself is returned, and parent, when given, only supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.layout_pop_date_and_time_picker, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopDateAndTimePickerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.wheel_date_picker;
      WheelDatePicker wheelDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (wheelDatePicker == null) {
        break missingId;
      }

      id = R.id.wheelHour;
      WheelPicker wheelHour = ViewBindings.findChildViewById(rootView, id);
      // Example: if the wheelHour ID is missing, tv_confirm and wheel_date_picker were already
      // found, wheelMinute is never searched, and the message ends with id/wheelHour.
      if (wheelHour == null) {
        break missingId;
      }

      id = R.id.wheelMinute;
      WheelPicker wheelMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelMinute == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutPopDateAndTimePickerBinding((LinearLayout) rootView, tvConfirm,
          wheelDatePicker, wheelHour, wheelMinute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
