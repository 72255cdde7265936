/*
 * Wraps the empty-state layout (a retry Button, ProgressBar, ImageView and message TextView inside
 * a RelativeLayout) in typed fields, so callers resolve each child once instead of looking it up
 * by ID. inflate builds the view tree from layout_empty and passes it to bind, which finds every
 * child by ID and creates the instance; getRoot and mainRl both return that same root.
 */
package com.brarenia.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.commonlibrary.R;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button againBt;

  @NonNull
  public final ProgressBar emptyPb;

  @NonNull
  public final ImageView imageIv;

  /**
   * This is the root view itself, which bind casts, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainRl;

  @NonNull
  public final TextView messageTv;

  private LayoutEmptyBinding(@NonNull RelativeLayout rootView, @NonNull Button againBt,
      @NonNull ProgressBar emptyPb, @NonNull ImageView imageIv, @NonNull RelativeLayout mainRl,
      @NonNull TextView messageTv) {
    this.rootView = rootView;
    this.againBt = againBt;
    this.emptyPb = emptyPb;
    this.imageIv = imageIv;
    this.mainRl = mainRl;
    this.messageTv = messageTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params, and bind always receives the
    // layout's own root. The addView below attaches it when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so when a child is missing the break leaves this block with id
    // naming it; e.g. a layout without message_tv reports that ID.
    missingId: {
      id = R.id.again_bt;
      Button againBt = ViewBindings.findChildViewById(rootView, id);
      if (againBt == null) {
        break missingId;
      }

      id = R.id.empty_pb;
      ProgressBar emptyPb = ViewBindings.findChildViewById(rootView, id);
      if (emptyPb == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a RelativeLayout or a ClassCastException is
      // thrown here.
      RelativeLayout mainRl = (RelativeLayout) rootView;

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      return new LayoutEmptyBinding((RelativeLayout) rootView, againBt, emptyPb, imageIv, mainRl,
          messageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
