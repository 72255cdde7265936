/*
 * Binds the add-photo cell of the room-check photo list. Its root ConstraintLayout is also exposed
 * as clAddPhoto, alongside an image, a text view and a spacer view. inflate hands the new root to
 * bind, which casts the root first, then looks up the three children and either returns a full
 * binding or throws naming the first missing id.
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
 * Binding for the add-photo cell of the room-check photo list. It inflates
 * R.layout.item_of_room_check_photo_list_add and holds the listed views as fields.
 */
public final class ItemOfRoomCheckPhotoListAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind stores the root here, so it is the same instance getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clAddPhoto;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Typed TextView, so the view under id iv_add_photo must be a TextView or subclass, or bind's
   * assignment throws ClassCastException.
   */
  @NonNull
  public final TextView ivAddPhoto;

  /**
   * Plain View, so any view class under id spacer satisfies the lookup.
   */
  @NonNull
  public final View spacer;

  private ItemOfRoomCheckPhotoListAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddPhoto, @NonNull ImageView ivAdd, @NonNull TextView ivAddPhoto,
      @NonNull View spacer) {
    this.rootView = rootView;
    this.clAddPhoto = clAddPhoto;
    this.ivAdd = ivAdd;
    this.ivAddPhoto = ivAddPhoto;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfRoomCheckPhotoListAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfRoomCheckPhotoListAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_of_room_check_photo_list_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfRoomCheckPhotoListAddBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a non-ConstraintLayout root fails with
      // ClassCastException even when every child is present.
      ConstraintLayout clAddPhoto = (ConstraintLayout) rootView;

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_add_photo;
      TextView ivAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPhoto == null) {
        break missingId;
      }

      // Last lookup; if iv_add was missing, this and iv_add_photo were never checked.
      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      return new ItemOfRoomCheckPhotoListAddBinding((ConstraintLayout) rootView, clAddPhoto, ivAdd,
          ivAddPhoto, spacer);
    }
    // Converts the id left by the failing step into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
