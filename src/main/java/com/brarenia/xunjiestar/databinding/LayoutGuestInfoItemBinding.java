/*
 * Holds typed references to the seven descendant views of layout_guest_info_item, six text views
 * and one plain view. Instances come only from inflate or bind; bind looks the views up in a fixed
 * order and returns a binding only when every one is found, otherwise it throws naming the first
 * missing id.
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

public final class LayoutGuestInfoItemBinding implements ViewBinding {
  /**
   * Root of the item layout; bind casts the given view to ConstraintLayout, so any other root type
   * fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView idCard;

  @NonNull
  public final TextView idCardLabel;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final View view1;

  private LayoutGuestInfoItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView idCard,
      @NonNull TextView idCardLabel, @NonNull TextView name, @NonNull TextView nameLabel,
      @NonNull TextView phone, @NonNull TextView phoneLabel, @NonNull View view1) {
    this.rootView = rootView;
    this.idCard = idCard;
    this.idCardLabel = idCardLabel;
    this.name = name;
    this.nameLabel = nameLabel;
    this.phone = phone;
    this.phoneLabel = phoneLabel;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment; the caller places getRoot() itself.
   */
  @NonNull
  public static LayoutGuestInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches through addView after inflation rather than through the inflater, and only when
   * attachToParent is true; that case requires parent to be non-null.
   */
  @NonNull
  public static LayoutGuestInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_guest_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuestInfoItemBinding bind(@NonNull View rootView) {
    // Breaks to the error path with the id of the first missing view.
    int id;
    // Lookups run in the order the fields are declared, so when several views are absent the
    // message reports the earliest one in this order, such as id_card before phone.
    missingId: {
      id = R.id.id_card;
      TextView idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.id_card_label;
      TextView idCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (idCardLabel == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Only reached when all seven views were found, which is what keeps every public field
      // non-null.
      return new LayoutGuestInfoItemBinding((ConstraintLayout) rootView, idCard, idCardLabel, name,
          nameLabel, phone, phoneLabel, view1);
    }
    // Builds the NullPointerException message from the resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
