/*
 * Binds the consumable type dialog layout, holding eleven child views plus the root. Every inflate
 * overload ends in bind, which resolves each id in turn inside a labeled block. The first id with
 * no matching view breaks out, and its resource name goes into a NullPointerException. Callers
 * therefore get either a binding with every field set or no binding at all. The root field is the
 * cast top view, which must be a ConstraintLayout.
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
 * A view binding for the layout_dialog_consumable_type layout.
 */
public final class LayoutDialogConsumableTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind assigns this and the public root field the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvBuCao;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvJinLei;

  @NonNull
  public final TextView tvYiHao;

  /**
   * Bound to R.id.view; like the other children it is required, and its absence makes bind throw.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  /**
   * Private, so every instance has passed bind's null checks for all eleven views.
   */
  private LayoutDialogConsumableTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilter, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout root, @NonNull TextView tvBuCao, @NonNull TextView tvDepartment,
      @NonNull TextView tvJinLei, @NonNull TextView tvYiHao, @NonNull View view,
      @NonNull View viewBottom, @NonNull View viewDivider1, @NonNull View viewDivider2,
      @NonNull View viewDivider3) {
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.ivClose = ivClose;
    this.root = root;
    this.tvBuCao = tvBuCao;
    this.tvDepartment = tvDepartment;
    this.tvJinLei = tvJinLei;
    this.tvYiHao = tvYiHao;
    this.view = view;
    this.viewBottom = viewBottom;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogConsumableTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach; the root gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogConsumableTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is false here even when attachToParent is true, so the call
    // returns the new root. parent only supplies layout params until addView attaches the root
    // below.
    View root = inflater.inflate(R.layout.layout_dialog_consumable_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so the missing-view check also covers freshly inflated
    // layouts.
    return bind(root);
  }

  @NonNull
  public static LayoutDialogConsumableTypeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break.
    int id;
    missingId: {
      id = R.id.cl_filter;
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Takes no id and cannot break the block; if the root is another type, this cast throws
      // ClassCastException instead.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_bu_cao;
      TextView tvBuCao = ViewBindings.findChildViewById(rootView, id);
      if (tvBuCao == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_jin_lei;
      TextView tvJinLei = ViewBindings.findChildViewById(rootView, id);
      if (tvJinLei == null) {
        break missingId;
      }

      id = R.id.tv_yi_hao;
      TextView tvYiHao = ViewBindings.findChildViewById(rootView, id);
      if (tvYiHao == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_divider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.view_divider3;
      View viewDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider3 == null) {
        break missingId;
      }

      return new LayoutDialogConsumableTypeBinding((ConstraintLayout) rootView, clFilter, ivClose,
          root, tvBuCao, tvDepartment, tvJinLei, tvYiHao, view, viewBottom, viewDivider1,
          viewDivider2, viewDivider3);
    }
    // Because id is set before each lookup, the message names exactly the first missing view. If
    // view_divider2 is absent, it reports that id even though view_divider3 was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
