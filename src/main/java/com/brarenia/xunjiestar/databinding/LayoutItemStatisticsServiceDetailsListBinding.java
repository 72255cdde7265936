/*
 * Binds the layout_item_statistics_service_details_list layout: four text views and two plain
 * divider views under a ConstraintLayout root. inflate builds the tree from the resource and
 * passes its root to bind. bind looks up each child by id and either returns a binding whose
 * public fields are all non-null or throws naming the first id it could not find.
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
 * Constructed only by bind; its references are final and do not change afterwards.
 */
public final class LayoutItemStatisticsServiceDetailsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCheckStatus;

  @NonNull
  public final TextView tvCompletionTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvRoomNumber;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  private LayoutItemStatisticsServiceDetailsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCheckStatus, @NonNull TextView tvCompletionTime,
      @NonNull TextView tvDuration, @NonNull TextView tvRoomNumber, @NonNull View viewLine,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.tvCheckStatus = tvCheckStatus;
    this.tvCompletionTime = tvCompletionTime;
    this.tvDuration = tvDuration;
    this.tvRoomNumber = tvRoomNumber;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStatisticsServiceDetailsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params to the inflater; the root is attached
   * afterwards by addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static LayoutItemStatisticsServiceDetailsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_statistics_service_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to ConstraintLayout once the lookups pass, so it must be this layout's root
   * rather than a child or another layout's root.
   */
  @NonNull
  public static LayoutItemStatisticsServiceDetailsListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.tvCheckStatus;
      TextView tvCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckStatus == null) {
        break missingId;
      }

      id = R.id.tvCompletionTime;
      TextView tvCompletionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletionTime == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvRoomNumber;
      TextView tvRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNumber == null) {
        break missingId;
      }

      // Both dividers are typed as View, so any view class with these ids satisfies the lookup.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      return new LayoutItemStatisticsServiceDetailsListBinding((ConstraintLayout) rootView,
          tvCheckStatus, tvCompletionTime, tvDuration, tvRoomNumber, viewLine, viewLine2);
    }
    // id still holds the failed lookup; for example, a tree lacking both tvDuration and view_line
    // reports tvDuration, which is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
