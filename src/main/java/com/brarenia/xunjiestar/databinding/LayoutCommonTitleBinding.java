/*
 * Holds direct references to the views of the common title layout, each checked to exist when the
 * binding is made. Both inflate overloads inflate R.layout.layout_common_title and pass the root
 * to bind. bind looks up each required child by id and fails with the name of the first one
 * missing; otherwise it builds an immutable holder. The root must be a ConstraintLayout, and it
 * also serves as titleLl.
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

public final class LayoutCommonTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final TextView rightTv;

  /**
   * This is the same object as the root view, because bind assigns the cast root rather than
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout titleLl;

  @NonNull
  public final TextView titleTv;

  private LayoutCommonTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftIv,
      @NonNull TextView rightTv, @NonNull ConstraintLayout titleLl, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.leftIv = leftIv;
    this.rightTv = rightTv;
    this.titleLl = titleLl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the inflated root as the
    // result. With attach true, LayoutInflater would return the parent, which bind cannot use. A
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_common_title, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that failed. For example, if
    // right_tv is missing, the message names right_tv, not left_iv.
    missingId: {
      id = R.id.left_iv;
      ImageView leftIv = ViewBindings.findChildViewById(rootView, id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      // No lookup is done here; the root itself becomes titleLl, and a root of another type throws
      // ClassCastException.
      ConstraintLayout titleLl = (ConstraintLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new LayoutCommonTitleBinding((ConstraintLayout) rootView, leftIv, rightTv, titleLl,
          titleTv);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
