/*
 * Gives typed access to the dialog_consumable_detail layout: a RecyclerView, a plain View, and an
 * included bottom layout exposed through its own LayoutConsumableBottomViewBinding. inflate builds
 * the tree, and bind looks up the three children by ID under the ConstraintLayout root. The
 * included layout's root is passed to that nested binding's bind before the remaining lookups. A
 * missing child ends bind with a NullPointerException naming its ID.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class DialogConsumableDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding, not the include's View, and callers reach its views through it.
   */
  @NonNull
  public final LayoutConsumableBottomViewBinding layoutBottom;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final View view;

  private DialogConsumableDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutConsumableBottomViewBinding layoutBottom, @NonNull RecyclerView rvContent,
      @NonNull View view) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.rvContent = rvContent;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsumableDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsumableDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the new root. addView attaches it afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_consumable_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsumableDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.layout_bottom;
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // Built as soon as the include is found, so any exception from the nested bind surfaces
      // before rv_content is checked.
      LayoutConsumableBottomViewBinding binding_layoutBottom = LayoutConsumableBottomViewBinding.bind(layoutBottom);

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as View, so any class of view with this ID is accepted.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new DialogConsumableDetailBinding((ConstraintLayout) rootView, binding_layoutBottom,
          rvContent, view);
    }
    // The int ID is turned into its full resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
