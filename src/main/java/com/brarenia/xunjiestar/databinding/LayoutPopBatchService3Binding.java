/*
 * Holds typed references to the children of the layout_pop_batch_service3 layout: three
 * ImageViews, three RelativeLayouts and two plain Views under a LinearLayout root. Either inflate
 * overload builds the tree and passes its root to bind, which finds each child by ID and hands
 * them all to the private constructor. bind also works on a tree inflated elsewhere. All fields
 * are final and set once, so an instance exists only if every child was found and the root is a
 * LinearLayout.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class LayoutPopBatchService3Binding implements ViewBinding {
  /**
   * Private and returned only through getRoot, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivJiedan;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final ImageView ivZhipai;

  @NonNull
  public final RelativeLayout tvAll;

  @NonNull
  public final RelativeLayout tvCancel;

  @NonNull
  public final RelativeLayout tvPass;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private LayoutPopBatchService3Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivJiedan,
      @NonNull ImageView ivUndo, @NonNull ImageView ivZhipai, @NonNull RelativeLayout tvAll,
      @NonNull RelativeLayout tvCancel, @NonNull RelativeLayout tvPass, @NonNull View viewLine1,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.ivJiedan = ivJiedan;
    this.ivUndo = ivUndo;
    this.ivZhipai = ivZhipai;
    this.tvAll = tvAll;
    this.tvCancel = tvCancel;
    this.tvPass = tvPass;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopBatchService3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopBatchService3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false. parent only supplies layout params for the root, and
    // attaching by hand below lets bind receive the root rather than parent.
    View root = inflater.inflate(R.layout.layout_pop_batch_service3, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopBatchService3Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_jiedan;
      ImageView ivJiedan = ViewBindings.findChildViewById(rootView, id);
      if (ivJiedan == null) {
        // Leaving the block here keeps id at R.id.iv_jiedan, and none of the later children are
        // looked up.
        break missingId;
      }

      id = R.id.iv_undo;
      ImageView ivUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.iv_zhipai;
      ImageView ivZhipai = ViewBindings.findChildViewById(rootView, id);
      if (ivZhipai == null) {
        break missingId;
      }

      id = R.id.tv_all;
      RelativeLayout tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RelativeLayout tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      RelativeLayout tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all eight
      // lookups succeed.
      return new LayoutPopBatchService3Binding((LinearLayout) rootView, ivJiedan, ivUndo, ivZhipai,
          tvAll, tvCancel, tvPass, viewLine1, viewLine2);
    }
    // Example: with iv_jiedan present and iv_undo absent, id equals R.id.iv_undo here and the
    // message ends with id/iv_undo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
