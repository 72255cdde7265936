/*
 * Gives typed access to the eleven required children of the consumable list item layout. These are
 * text views for name, type, presets, status and unit labels, image views for edit and two
 * switches, and a trailing plain view. bind walks them in a fixed order and throws
 * NullPointerException naming the first id it cannot find. Both inflate overloads always go
 * through bind after creating the tree. Instances are made only by bind, so every constructed
 * holder has all eleven views.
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

public final class LayoutConsumableListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView consumableName;

  @NonNull
  public final TextView consumableTypeLabel;

  @NonNull
  public final TextView consumableTypeName;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView presetsLabel;

  /**
   * An ImageView, not a compound button, so it carries no checked state of its own.
   */
  @NonNull
  public final ImageView presetsSwitch;

  @NonNull
  public final TextView statusLabel;

  /**
   * Also an ImageView with no checked state; the lookup in bind is typed to match.
   */
  @NonNull
  public final ImageView statusSwitch;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView unitName;

  /**
   * Typed as plain View, so any widget class under R.id.view passes the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Private: only bind calls this, after every lookup has succeeded.
   */
  private LayoutConsumableListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView consumableName, @NonNull TextView consumableTypeLabel,
      @NonNull TextView consumableTypeName, @NonNull ImageView ivEdit,
      @NonNull TextView presetsLabel, @NonNull ImageView presetsSwitch,
      @NonNull TextView statusLabel, @NonNull ImageView statusSwitch, @NonNull TextView unit,
      @NonNull TextView unitName, @NonNull View view) {
    this.rootView = rootView;
    this.consumableName = consumableName;
    this.consumableTypeLabel = consumableTypeLabel;
    this.consumableTypeName = consumableTypeName;
    this.ivEdit = ivEdit;
    this.presetsLabel = presetsLabel;
    this.presetsSwitch = presetsSwitch;
    this.statusLabel = statusLabel;
    this.statusSwitch = statusSwitch;
    this.unit = unit;
    this.unitName = unitName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, the view a list adapter would hand back as the row.
    return rootView;
  }

  @NonNull
  public static LayoutConsumableListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConsumableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the row root rather than the parent. A non-null
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.layout_consumable_list_item, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConsumableListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before looking up, so the break carries the failing id out. If
    // consumable_type_name alone is absent, the two views before it are found and the message
    // names consumable_type_name.
    missingId: {
      id = R.id.consumable_name;
      TextView consumableName = ViewBindings.findChildViewById(rootView, id);
      if (consumableName == null) {
        break missingId;
      }

      id = R.id.consumable_type_label;
      TextView consumableTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (consumableTypeLabel == null) {
        break missingId;
      }

      id = R.id.consumable_type_name;
      TextView consumableTypeName = ViewBindings.findChildViewById(rootView, id);
      if (consumableTypeName == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.presets_label;
      TextView presetsLabel = ViewBindings.findChildViewById(rootView, id);
      if (presetsLabel == null) {
        break missingId;
      }

      id = R.id.presets_switch;
      ImageView presetsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (presetsSwitch == null) {
        break missingId;
      }

      id = R.id.status_label;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.status_switch;
      ImageView statusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (statusSwitch == null) {
        break missingId;
      }

      // unit and unit_name are separate ids checked in that order, so a layout lacking both
      // reports unit.
      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.unit_name;
      TextView unitName = ViewBindings.findChildViewById(rootView, id);
      if (unitName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast here, and a root of another type throws ClassCastException after all
      // eleven children were found.
      return new LayoutConsumableListItemBinding((ConstraintLayout) rootView, consumableName,
          consumableTypeLabel, consumableTypeName, ivEdit, presetsLabel, presetsSwitch, statusLabel,
          statusSwitch, unit, unitName, view);
    }
    // Only reached through a break, and getResourceName gives a readable id instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
