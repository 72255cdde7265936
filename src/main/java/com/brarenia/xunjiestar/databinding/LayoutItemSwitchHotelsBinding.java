/*
 * Binds the layout_item_switch_hotels layout: one image view and five text views under a
 * ConstraintLayout root. Either inflate overload builds the tree from the resource and passes its
 * root to bind, and bind can also be called on a root inflated elsewhere. bind looks up each child
 * by id in a fixed order and constructs the binding only when all six are present, so every public
 * field of a returned instance is non-null. Otherwise it throws, naming the first id not found.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

/**
 * The private constructor means instances come only from bind, and the final fields keep each
 * binding tied to one tree.
 */
public final class LayoutItemSwitchHotelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInterim;

  @NonNull
  public final TextView tvCurrentlyUsing;

  @NonNull
  public final TextView tvRoomManagerAddress;

  @NonNull
  public final TextView tvRoomManagerTitle;

  @NonNull
  public final TextView unitCode;

  @NonNull
  public final TextView unitCodeLabel;

  private LayoutItemSwitchHotelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInterim, @NonNull TextView tvCurrentlyUsing,
      @NonNull TextView tvRoomManagerAddress, @NonNull TextView tvRoomManagerTitle,
      @NonNull TextView unitCode, @NonNull TextView unitCodeLabel) {
    this.rootView = rootView;
    this.ivInterim = ivInterim;
    this.tvCurrentlyUsing = tvCurrentlyUsing;
    this.tvRoomManagerAddress = tvRoomManagerAddress;
    this.tvRoomManagerTitle = tvRoomManagerTitle;
    this.unitCode = unitCode;
    this.unitCodeLabel = unitCodeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is returned detached and its layout attributes are not
   * resolved against a container.
   */
  @NonNull
  public static LayoutItemSwitchHotelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here and the root is added by hand, so bind receives the layout
   * root, not the parent; a true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static LayoutItemSwitchHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_switch_hotels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The final cast to ConstraintLayout requires rootView to be this layout's root.
   */
  @NonNull
  public static LayoutItemSwitchHotelsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.iv_interim;
      // A view with this id that is not an ImageView throws ClassCastException at this assignment
      // rather than being reported as missing.
      ImageView ivInterim = ViewBindings.findChildViewById(rootView, id);
      if (ivInterim == null) {
        break missingId;
      }

      id = R.id.tv_currently_using;
      TextView tvCurrentlyUsing = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentlyUsing == null) {
        break missingId;
      }

      id = R.id.tv_room_manager_address;
      TextView tvRoomManagerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomManagerAddress == null) {
        break missingId;
      }

      id = R.id.tv_room_manager_title;
      TextView tvRoomManagerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomManagerTitle == null) {
        break missingId;
      }

      id = R.id.unit_code;
      TextView unitCode = ViewBindings.findChildViewById(rootView, id);
      if (unitCode == null) {
        break missingId;
      }

      id = R.id.unit_code_label;
      TextView unitCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (unitCodeLabel == null) {
        break missingId;
      }

      return new LayoutItemSwitchHotelsBinding((ConstraintLayout) rootView, ivInterim,
          tvCurrentlyUsing, tvRoomManagerAddress, tvRoomManagerTitle, unitCode, unitCodeLabel);
    }
    // Only a break reaches here; for example, with unit_code and unit_code_label both absent, id
    // holds unit_code, the earlier lookup, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
