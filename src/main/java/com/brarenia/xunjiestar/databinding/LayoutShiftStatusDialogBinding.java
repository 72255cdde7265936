/*
 * Binds R.layout.layout_shift_status_dialog into a holder exposing a close icon, several
 * TextViews, a plain view and three divider Views. bind resolves the children by id in a fixed
 * order and reuses the root itself for the root field, so that field needs no lookup. Any absent
 * child makes bind throw with that child's resource name, so callers either get every reference or
 * none.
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
 * Holds one inflated dialog tree; all eleven references are set once and never reassigned.
 */
public final class LayoutShiftStatusDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Refers to the same object as rootView, and the getRoot accessor returns that object too.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvOpen;

  /**
   * Typed as plain View, so any widget with id view passes this lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  private LayoutShiftStatusDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout root, @NonNull TextView tvAll,
      @NonNull TextView tvClose, @NonNull TextView tvDepartment, @NonNull TextView tvOpen,
      @NonNull View view, @NonNull View viewDivider1, @NonNull View viewDivider2,
      @NonNull View viewDivider3) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.root = root;
    this.tvAll = tvAll;
    this.tvClose = tvClose;
    this.tvDepartment = tvDepartment;
    this.tvOpen = tvOpen;
    this.view = view;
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
  public static LayoutShiftStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShiftStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached even when a parent is given; attaching is a separate step that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_shift_status_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShiftStatusDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first; if iv_close is absent, id equals R.id.iv_close and the message names it.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // No lookup is made for the root, so it can never trigger the break. It leaves id unchanged,
      // which is why a later failure still reports its own id.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // The id named view resolves through R.id.view like any other child; it is not the root.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The three dividers are checked in numeric order, so the lowest-numbered absent divider is
      // the one reported.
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

      // Casts rootView twice, once here and once at the root assignment above, and both casts
      // require a ConstraintLayout root.
      return new LayoutShiftStatusDialogBinding((ConstraintLayout) rootView, ivClose, root, tvAll,
          tvClose, tvDepartment, tvOpen, view, viewDivider1, viewDivider2, viewDivider3);
    }
    // Reached only through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
