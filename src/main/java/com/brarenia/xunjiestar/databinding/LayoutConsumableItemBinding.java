/*
 * Wraps the consumable item layout, a ConstraintLayout holding a name text, a number text and a
 * divider view. The inflate overloads create the view tree and delegate to bind. bind resolves the
 * three children by id in that order and throws NullPointerException naming the first one absent.
 * Fields are final, so each binding keeps the same three views for its lifetime.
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

public final class LayoutConsumableItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView consumableName;

  @NonNull
  public final TextView consumableNum;

  /**
   * Typed as plain View, so the divider under view_line_1 may be any widget class.
   */
  @NonNull
  public final View viewLine1;

  private LayoutConsumableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView consumableName, @NonNull TextView consumableNum, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.consumableName = consumableName;
    this.consumableNum = consumableNum;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConsumableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConsumableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns the row root itself. A given parent still supplies
    // layout params for its container type.
    View root = inflater.inflate(R.layout.layout_consumable_item, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConsumableItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order. For a layout missing only view_line_1, both texts are found and
    // the exception names view_line_1.
    missingId: {
      id = R.id.consumable_name;
      TextView consumableName = ViewBindings.findChildViewById(rootView, id);
      if (consumableName == null) {
        break missingId;
      }

      id = R.id.consumable_num;
      TextView consumableNum = ViewBindings.findChildViewById(rootView, id);
      if (consumableNum == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and a non-ConstraintLayout root throws
      // ClassCastException.
      return new LayoutConsumableItemBinding((ConstraintLayout) rootView, consumableName,
          consumableNum, viewLine1);
    }
    // id holds the first child that was not found, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
