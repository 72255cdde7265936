/*
 * Binds R.layout.layout_select_photo, a LinearLayout holding an ImagePickerGridView and a message
 * TextView, to a typed holder. The inflate overloads create the tree and delegate to bind. bind
 * checks both children and either returns a complete holder or throws, naming the absent id.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.ui.cus.imgpicker.ImagePickerGridView;
import com.brarenia.xunjiestar.R;

/**
 * Immutable once built; the root and both children are fixed at bind time.
 */
public final class LayoutSelectPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImagePickerGridView imagePickerGridView;

  @NonNull
  public final TextView tvPhotoMsg;

  private LayoutSelectPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull ImagePickerGridView imagePickerGridView, @NonNull TextView tvPhotoMsg) {
    this.rootView = rootView;
    this.imagePickerGridView = imagePickerGridView;
    this.tvPhotoMsg = tvPhotoMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams here; attaching happens separately, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The picker is looked up first, so if both children are absent the exception names
      // imagePickerGridView.
      id = R.id.imagePickerGridView;
      ImagePickerGridView imagePickerGridView = ViewBindings.findChildViewById(rootView, id);
      if (imagePickerGridView == null) {
        break missingId;
      }

      id = R.id.tv_photo_msg;
      TextView tvPhotoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoMsg == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout.
      return new LayoutSelectPhotoBinding((LinearLayout) rootView, imagePickerGridView,
          tvPhotoMsg);
    }
    // id still holds whichever lookup failed last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
