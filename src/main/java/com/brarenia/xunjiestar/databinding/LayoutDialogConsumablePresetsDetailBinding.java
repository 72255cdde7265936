/*
 * Binds the consumable presets detail dialog layout, keeping five child views plus the root in
 * final fields. inflate builds the view tree and passes its root to bind. bind finds the views by
 * id in a set order and, on the first lookup that comes back null, throws a NullPointerException
 * carrying that id's resource name. The layout's top view has to be a ConstraintLayout, because
 * bind casts it.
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

import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;

/**
 * A view binding for the layout_dialog_consumable_presets_detail layout.
 */
public final class LayoutDialogConsumablePresetsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivClose;

  /**
   * Same object as rootView; bind sets both from the one cast.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final CustomTextView tvGet;

  /**
   * Only bind calls this, once all five lookups have succeeded.
   */
  private LayoutDialogConsumablePresetsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout root, @NonNull TextView tvDepartment,
      @NonNull CustomTextView tvGet) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.ivClose = ivClose;
    this.root = root;
    this.tvDepartment = tvDepartment;
    this.tvGet = tvGet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogConsumablePresetsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogConsumablePresetsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root, not the parent.
    // Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_consumable_presets_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogConsumablePresetsDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and lands on the throw below, with id still set to the failed
    // lookup.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Needs no null check because it is the root itself; a root of another type fails this cast
      // with ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_get;
      CustomTextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      return new LayoutDialogConsumablePresetsDetailBinding((ConstraintLayout) rootView, imageView1,
          imageView2, ivClose, root, tvDepartment, tvGet);
    }
    // For example, a layout lacking tv_get ends here with id equal to R.id.tv_get, after the four
    // earlier lookups have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
