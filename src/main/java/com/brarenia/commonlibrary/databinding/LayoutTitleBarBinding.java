/*
 * Gives typed access to the title bar layout: a ConstraintLayout root holding a nested
 * ConstraintLayout, the ImageFilterView ivBack and the two TextViews tvHeaderRight and
 * tvHeaderTitle. inflate builds the view tree from layout_title_bar and hands it to bind, which
 * resolves each child by ID and throws if one is absent. The root is exposed both through getRoot
 * and through clHeader.
 */
package com.brarenia.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.commonlibrary.R;

public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the layout root, not a child; bind casts rootView into it, so it and getRoot refer to
   * the same object.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * This is a child found under the cl_header_root ID; the actual root is clHeader.
   */
  @NonNull
  public final ConstraintLayout clHeaderRoot;

  @NonNull
  public final ImageFilterView ivBack;

  @NonNull
  public final TextView tvHeaderRight;

  @NonNull
  public final TextView tvHeaderTitle;

  private LayoutTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clHeaderRoot,
      @NonNull ImageFilterView ivBack, @NonNull TextView tvHeaderRight,
      @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.clHeaderRoot = clHeaderRoot;
    this.ivBack = ivBack;
    this.tvHeaderRight = tvHeaderRight;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params, and bind still receives the
    // layout's own root. The addView below attaches it on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException instead of the missing-ID message.
      ConstraintLayout clHeader = (ConstraintLayout) rootView;

      // id is updated before each search so that, on a break, it holds the first child not found.
      // The checks run in the order cl_header_root, iv_back, tv_header_right, tv_header_title.
      id = R.id.cl_header_root;
      ConstraintLayout clHeaderRoot = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderRoot == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageFilterView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_header_right;
      TextView tvHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRight == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      return new LayoutTitleBarBinding((ConstraintLayout) rootView, clHeader, clHeaderRoot, ivBack,
          tvHeaderRight, tvHeaderTitle);
    }
    // Turns the failing numeric ID into its resource name for the exception text, which is thrown
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
