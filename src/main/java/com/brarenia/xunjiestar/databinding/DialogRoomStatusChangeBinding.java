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
import com.brarenia.xunjiestar.R;

/**
 * View binding for dialog_room_status_change: the root plus one final field per view with an id, set once
 * in bind(). The layout has no data-binding tag, so it never goes through DataBindingUtil.
 */
public final class DialogRoomStatusChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final WheelPicker wlStatus;

  private DialogRoomStatusChangeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancle,
      @NonNull TextView tvOk, @NonNull WheelPicker wlStatus) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvOk = tvOk;
    this.wlStatus = wlStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomStatusChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomStatusChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the binding is always built from the layout's own root; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_room_status_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomStatusChangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.wl_status;
      WheelPicker wlStatus = ViewBindings.findChildViewById(rootView, id);
      if (wlStatus == null) {
        break missingId;
      }

      return new DialogRoomStatusChangeBinding((LinearLayout) rootView, tvCancle, tvOk, wlStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
