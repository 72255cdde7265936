/*
 * Holds references to the views of the view_image_feedback layout: a LinearLayout root that
 * contains a CustomConstraintLayout and a MediaImageGridView. inflate builds the layout and passes
 * its root to bind. bind builds the instance only if both ids resolve, and otherwise throws with
 * the name of the missing id.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.ui.cus.CustomConstraintLayout;
import com.brarenia.ui.cus.gridimg.MediaImageGridView;
import com.brarenia.xunjiestar.R;

public final class ViewImageFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomConstraintLayout clImgGrid;

  @NonNull
  public final MediaImageGridView imgGrid;

  private ViewImageFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull CustomConstraintLayout clImgGrid, @NonNull MediaImageGridView imgGrid) {
    this.rootView = rootView;
    this.clImgGrid = clImgGrid;
    this.imgGrid = imgGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind casts to LinearLayout.
    // A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_image_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // cl_img_grid is checked before img_grid, so when both are absent the error names cl_img_grid.
    missingId: {
      id = R.id.cl_img_grid;
      CustomConstraintLayout clImgGrid = ViewBindings.findChildViewById(rootView, id);
      if (clImgGrid == null) {
        break missingId;
      }

      id = R.id.img_grid;
      MediaImageGridView imgGrid = ViewBindings.findChildViewById(rootView, id);
      if (imgGrid == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ViewImageFeedbackBinding((LinearLayout) rootView, clImgGrid, imgGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
