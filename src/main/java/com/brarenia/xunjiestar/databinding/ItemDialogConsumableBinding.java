/*
 * Binds the item_dialog_consumable layout, whose root is a LinearLayout, to three TextView fields.
 * Both inflate overloads pass the inflated root to bind, which looks up the three views in a fixed
 * order and either builds the binding through the private constructor or throws with the name of
 * the first missing id.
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

import com.brarenia.xunjiestar.R;

public final class ItemDialogConsumableBinding implements ViewBinding {
  /**
   * Root typed as LinearLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView totalPrice;

  private ItemDialogConsumableBinding(@NonNull LinearLayout rootView, @NonNull TextView itemName,
      @NonNull TextView itemNum, @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemNum = itemNum;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogConsumableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogConsumableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView instead of by the inflater so that the layout root, not the
    // parent, reaches bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_consumable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogConsumableBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here; id then holds the id that was not found, and later views are
    // skipped.
    missingId: {
      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itemNum;
      TextView itemNum = ViewBindings.findChildViewById(rootView, id);
      if (itemNum == null) {
        break missingId;
      }

      // Lookup order is itemName, itemNum, totalPrice, so when several are missing the message
      // names the earliest in this order.
      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // The view passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemDialogConsumableBinding((LinearLayout) rootView, itemName, itemNum,
          totalPrice);
    }
    // Example: if itemName and itemNum are found but totalPrice is not, id is R.id.totalPrice and
    // its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
