/*
 * Binds a guest-info block of seven text views under a ConstraintLayout root; the names pair each
 * value view with a label view. inflate inflates the layout without attaching, adds it to a parent
 * on request, and passes the root to bind. bind resolves all seven views in declaration order and
 * either returns a binding whose fields are all non-null or throws naming the first id not found.
 * The binding only stores references to views.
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

public final class LayoutItemGuestInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCheckInOutTime;

  @NonNull
  public final TextView tvCheckInOutTimeLabel;

  @NonNull
  public final TextView tvGuestLabel;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvGuestNameLabel;

  @NonNull
  public final TextView tvGuestPhone;

  @NonNull
  public final TextView tvGuestPhoneLabel;

  private LayoutItemGuestInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCheckInOutTime, @NonNull TextView tvCheckInOutTimeLabel,
      @NonNull TextView tvGuestLabel, @NonNull TextView tvGuestName,
      @NonNull TextView tvGuestNameLabel, @NonNull TextView tvGuestPhone,
      @NonNull TextView tvGuestPhoneLabel) {
    this.rootView = rootView;
    this.tvCheckInOutTime = tvCheckInOutTime;
    this.tvCheckInOutTimeLabel = tvCheckInOutTimeLabel;
    this.tvGuestLabel = tvGuestLabel;
    this.tvGuestName = tvGuestName;
    this.tvGuestNameLabel = tvGuestNameLabel;
    this.tvGuestPhone = tvGuestPhone;
    this.tvGuestPhoneLabel = tvGuestPhoneLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGuestInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemGuestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the block's own root, not the parent, and leaves attaching
    // to the addView below; with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.layout_item_guest_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemGuestInfoBinding bind(@NonNull View rootView) {
    int id;
    // The ids are tried in declaration order and the first miss stops the search. If tv_guest_name
    // and tv_guest_phone_label are both absent, the error names tv_guest_name, because the checks
    // for tv_guest_name_label onward never run.
    missingId: {
      id = R.id.tv_check_in_out_time;
      // The generic lookup casts to TextView; a view with this id of another class throws
      // ClassCastException at the assignment, before any null test.
      TextView tvCheckInOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInOutTime == null) {
        break missingId;
      }

      id = R.id.tv_check_in_out_time_label;
      TextView tvCheckInOutTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInOutTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_guest_label;
      TextView tvGuestLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestLabel == null) {
        break missingId;
      }

      id = R.id.tv_guest_name;
      TextView tvGuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestName == null) {
        break missingId;
      }

      id = R.id.tv_guest_name_label;
      TextView tvGuestNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_guest_phone;
      TextView tvGuestPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestPhone == null) {
        break missingId;
      }

      id = R.id.tv_guest_phone_label;
      TextView tvGuestPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestPhoneLabel == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new LayoutItemGuestInfoBinding((ConstraintLayout) rootView, tvCheckInOutTime,
          tvCheckInOutTimeLabel, tvGuestLabel, tvGuestName, tvGuestNameLabel, tvGuestPhone,
          tvGuestPhoneLabel);
    }
    // id still holds the value from the last lookup attempted, which is the one that failed, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
