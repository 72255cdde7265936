/*
 * Gives typed access to the two children of an inflated list-item layout, an image view and a text
 * view, so callers need no id lookups of their own. inflate builds the layout and passes its root
 * to bind. bind can also be called on a view that is already inflated. It resolves each child by
 * id and returns a binding whose fields are all set, or throws on the first id it cannot find.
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

public final class LayoutItemEmployeeBumenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBumen;

  @NonNull
  public final TextView tvBumen;

  private LayoutItemEmployeeBumenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBumen, @NonNull TextView tvBumen) {
    this.rootView = rootView;
    this.ivBumen = ivBumen;
    this.tvBumen = tvBumen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemEmployeeBumenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemEmployeeBumenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the item's own root instead
    // of the parent; the parent still supplies layout params. Attaching happens below only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_employee_bumen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemEmployeeBumenBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the id that failed; if
    // tv_bumen is absent, id is R.id.tv_bumen when control reaches the throw.
    missingId: {
      id = R.id.iv_bumen;
      ImageView ivBumen = ViewBindings.findChildViewById(rootView, id);
      if (ivBumen == null) {
        break missingId;
      }

      id = R.id.tv_bumen;
      TextView tvBumen = ViewBindings.findChildViewById(rootView, id);
      if (tvBumen == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the given root is a ConstraintLayout.
      return new LayoutItemEmployeeBumenBinding((ConstraintLayout) rootView, ivBumen, tvBumen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
