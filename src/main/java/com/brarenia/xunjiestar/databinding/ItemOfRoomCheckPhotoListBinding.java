/*
 * Binds one photo cell of the room-check photo list and exposes a delete image and a
 * ShapeableImageView for the photo. The root is only cast and stored. bind looks up the two
 * children under it and throws, naming the first missing id, if either is absent.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brarenia.xunjiestar.R;

/**
 * Binding for the room-check photo list item. It inflates
 * R.layout.item_of_room_check_photo_list and holds the listed views as fields.
 */
public final class ItemOfRoomCheckPhotoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Typed as the Material ShapeableImageView, so the iv_photo view must be that class or a
   * subclass for bind's assignment to succeed.
   */
  @NonNull
  public final ShapeableImageView ivPhoto;

  private ItemOfRoomCheckPhotoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ShapeableImageView ivPhoto) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfRoomCheckPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfRoomCheckPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false inside the inflater so root is the cell itself; a true attachToParent
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_of_room_check_photo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfRoomCheckPhotoListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // iv_delete is checked before iv_photo, so if both are missing only iv_delete is reported.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // Root is cast only after both children are found, so a missing child is reported before a
      // wrong root class would surface as ClassCastException.
      return new ItemOfRoomCheckPhotoListBinding((ConstraintLayout) rootView, ivDelete, ivPhoto);
    }
    // id holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
