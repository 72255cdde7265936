/*
 * Binds the title layout layout_house_status_title, exposing two text views, one image view and
 * the root itself as titleLl. bind finds the children by id and returns the binding only if all of
 * them are present, otherwise it throws naming the missing id.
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

public final class LayoutHouseStatusTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final ImageView rightIv;

  /**
   * Same object as rootView; it is exposed as its own field in addition to getRoot.
   */
  @NonNull
  public final ConstraintLayout titleLl;

  @NonNull
  public final TextView titleTv;

  private LayoutHouseStatusTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leftTv, @NonNull ImageView rightIv, @NonNull ConstraintLayout titleLl,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.leftTv = leftTv;
    this.rightIv = rightIv;
    this.titleLl = titleLl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHouseStatusTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the inflated root is added with addView, so parent must not be
   * null in that case.
   */
  @NonNull
  public static LayoutHouseStatusTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_house_status_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHouseStatusTitleBinding bind(@NonNull View rootView) {
    // Breaks to the error path with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.left_tv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.right_iv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      // titleLl is the root itself rather than a lookup result; findChildViewById searches only
      // below the root, and this step has no failure path, so id is left unchanged.
      ConstraintLayout titleLl = (ConstraintLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Both the root and titleLl receive the same cast view.
      return new LayoutHouseStatusTitleBinding((ConstraintLayout) rootView, leftTv, rightIv, titleLl,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
