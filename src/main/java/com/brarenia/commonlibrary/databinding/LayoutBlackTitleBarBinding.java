/*
 * View binding for the layout_black_title_bar layout. inflate builds the layout and passes its
 * root to bind. bind looks up a header ConstraintLayout, a back ImageFilterView, and right and
 * title TextViews below the root ConstraintLayout, in that fixed order. If a view is missing, bind
 * stops at the first one and throws NullPointerException naming it; otherwise it returns a binding
 * that holds all four views.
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

/**
 * A view binding class for the layout file `layout_black_title_bar.xml`.
 */
public final class LayoutBlackTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeaderRoot;

  @NonNull
  public final ImageFilterView ivBack;

  @NonNull
  public final TextView tvHeaderRight;

  @NonNull
  public final TextView tvHeaderTitle;

  private LayoutBlackTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeaderRoot, @NonNull ImageFilterView ivBack,
      @NonNull TextView tvHeaderRight, @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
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
  public static LayoutBlackTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlackTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind always gets this layout's root and not the parent,
    // then adds the view to the parent only when asked.
    View root = inflater.inflate(R.layout.layout_black_title_bar, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable, but when attachToParent is true it must be non-null or this
      // throws NullPointerException.
      parent.addView(root);
    }
    return LayoutBlackTitleBarBinding.bind(root);
  }

  @NonNull
  public static LayoutBlackTitleBarBinding bind(@NonNull View rootView) {
    // id holds the first child that could not be found
    int id;
    // Labeled block: each failed lookup breaks out while id still names the view that was not
    // found. Example: if tv_header_right is absent, id is R.id.tv_header_right and tv_header_title
    // is never looked up. Reaching the return means all four views were found.
    missingId: {
      id = R.id.cl_header_root;
      // findChildViewById searches below rootView and not rootView itself, so cl_header_root must
      // be a descendant, separate from the root ConstraintLayout.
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

      // The root cast throws ClassCastException unless the inflated root is a ConstraintLayout.
      return new LayoutBlackTitleBarBinding((ConstraintLayout) rootView, clHeaderRoot, ivBack,
          tvHeaderRight, tvHeaderTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
