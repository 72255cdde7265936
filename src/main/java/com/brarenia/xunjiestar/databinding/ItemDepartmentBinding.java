/*
 * Binds the item_department layout, a ConstraintLayout root holding one ImageView and one
 * TextView, to typed fields. The inflate overloads feed the inflated root into bind, which finds
 * both children by id, throws naming the first id that is absent, and otherwise builds the
 * instance through the private constructor.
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

public final class ItemDepartmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBumen;

  @NonNull
  public final TextView tvDepartment;

  private ItemDepartmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBumen,
      @NonNull TextView tvDepartment) {
    this.rootView = rootView;
    this.ivBumen = ivBumen;
    this.tvDepartment = tvDepartment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the call returns the layout root rather than the parent; parent is
    // still used for layout params, and addView below attaches it when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartmentBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds that lookup's id, so the error reports the missing view.
    int id;
    missingId: {
      id = R.id.iv_bumen;
      ImageView ivBumen = ViewBindings.findChildViewById(rootView, id);
      if (ivBumen == null) {
        break missingId;
      }

      // This id is camel case, R.id.tvDepartment, unlike iv_bumen above; a layout that renames it
      // fails the lookup.
      id = R.id.tvDepartment;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ItemDepartmentBinding((ConstraintLayout) rootView, ivBumen, tvDepartment);
    }
    // Example: if iv_bumen is missing, the block is left at once, tvDepartment is never searched,
    // and the message carries the resource name of iv_bumen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
