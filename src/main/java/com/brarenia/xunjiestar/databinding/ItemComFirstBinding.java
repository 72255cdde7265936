/*
 * View binding for item_com_first, whose ConstraintLayout root holds a ConstraintLayout clContent,
 * an ImageView ivBumen, and TextViews tvNum and tvTitle. inflate inflates without attaching, adds
 * the root to the parent on request, then calls bind. bind looks up the four children in a fixed
 * order and builds the binding, or throws a NullPointerException naming the first child not found.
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

public final class ItemComFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivBumen;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after all four children have been found.
   */
  private ItemComFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivBumen, @NonNull TextView tvNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivBumen = ivBumen;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so the returned view is the layout root that bind casts.
    View root = inflater.inflate(R.layout.item_com_first, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComFirstBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    // Each id is stored before its lookup, so a break leaves the failing id for the message; the
    // extra braces around each break change nothing.
    missingId: {
      // The search covers the root's children and their descendants, not the root itself, so
      // clContent is a different view from the root.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
         { break missingId; }
      }

      id = R.id.iv_bumen;
      ImageView ivBumen = ViewBindings.findChildViewById(rootView, id);
      if (ivBumen == null) {
         { break missingId; }
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
         { break missingId; }
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
         { break missingId; }
      }

      // The root is cast to ConstraintLayout here, so a root of any other type throws
      // ClassCastException.
      return new ItemComFirstBinding((ConstraintLayout) rootView, clContent, ivBumen, tvNum,
          tvTitle);
    }
    // Resolves the failing id to its resource name so the exception identifies which child was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
