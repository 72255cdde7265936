/*
 * Binds the layout_item_statistics_service_type layout, whose ConstraintLayout root is exposed
 * both through getRoot and as clHeader. inflate builds the tree from the resource and hands its
 * root to bind, which finds the two text views by id and either returns a binding or throws naming
 * the missing id.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

/**
 * Instances come only from bind; clHeader and rootView hold the same object, so a change made
 * through one shows through the other.
 */
public final class LayoutItemStatisticsServiceTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final TextView tvServiceNum;

  @NonNull
  public final TextView tvServiceType;

  private LayoutItemStatisticsServiceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull TextView tvServiceNum,
      @NonNull TextView tvServiceType) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.tvServiceNum = tvServiceNum;
    this.tvServiceType = tvServiceType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStatisticsServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only when asked, in which case parent must be
   * non-null.
   */
  @NonNull
  public static LayoutItemStatisticsServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_statistics_service_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout before any lookup, so a root of another type throws
   * ClassCastException even when both text views exist.
   */
  @NonNull
  public static LayoutItemStatisticsServiceTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // The header is the root layout itself.
      ConstraintLayout clHeader = (ConstraintLayout) rootView;

      // Only these two children are looked up, so the failure path can name only tv_service_num or
      // tv_service_type.
      id = R.id.tv_service_num;
      TextView tvServiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNum == null) {
        break missingId;
      }

      id = R.id.tv_service_type;
      TextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      return new LayoutItemStatisticsServiceTypeBinding((ConstraintLayout) rootView, clHeader,
          tvServiceNum, tvServiceType);
    }
    // Reached only through a break; the resource name of id makes the exception identify the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
