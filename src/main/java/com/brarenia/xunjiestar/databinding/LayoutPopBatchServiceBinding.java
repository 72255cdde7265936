/*
 * Holds typed references to the layout_pop_batch_service layout's three TextViews and two plain
 * Views under a LinearLayout root. The inflate overloads create the tree and call bind. bind
 * builds an instance only when all five children are found and the root casts to LinearLayout, and
 * throws otherwise.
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

import com.brarenia.xunjiestar.R;

public final class LayoutPopBatchServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCleaned;

  @NonNull
  public final TextView tvDistribution;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private LayoutPopBatchServiceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvCleaned, @NonNull TextView tvDistribution, @NonNull View viewLine1,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCleaned = tvCleaned;
    this.tvDistribution = tvDistribution;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopBatchServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from inflation, and whichever container later
    // receives getRoot decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopBatchServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching by hand keeps layout params fitted to parent and still hands
    // bind the inflated root instead of parent.
    View root = inflater.inflate(R.layout.layout_pop_batch_service, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopBatchServiceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        // Breaking out here leaves id at R.id.tv_cancel, so tv_cancel is the name in the exception
        // and the other four are never searched.
        break missingId;
      }

      id = R.id.tv_cleaned;
      TextView tvCleaned = ViewBindings.findChildViewById(rootView, id);
      if (tvCleaned == null) {
        break missingId;
      }

      id = R.id.tv_distribution;
      TextView tvDistribution = ViewBindings.findChildViewById(rootView, id);
      if (tvDistribution == null) {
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

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new LayoutPopBatchServiceBinding((LinearLayout) rootView, tvCancel, tvCleaned,
          tvDistribution, viewLine1, viewLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing view_line2, the message is the fixed prefix followed by a name ending in
    // id/view_line2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
