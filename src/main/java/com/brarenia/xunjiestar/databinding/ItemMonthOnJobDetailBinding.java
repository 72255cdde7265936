/*
 * Binds the item_month_on_job_detail layout: a ConstraintLayout root holding four TextViews and
 * three plain View lines, each exposed as a non-null field. Instances are built only by bind,
 * which both inflate overloads call after inflating the layout detached and optionally adding it
 * to the parent. bind resolves all seven ids in declaration order and, at the first missing one,
 * throws a NullPointerException naming it.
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
 * A view binding class for the layout item_month_on_job_detail.xml.
 */
public final class ItemMonthOnJobDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFirstGoLive;

  @NonNull
  public final TextView tvLastOffline;

  @NonNull
  public final TextView tvOfflineMidway;

  @NonNull
  public final View viewLineMonth1;

  @NonNull
  public final View viewLineMonth2;

  @NonNull
  public final View viewLineMonth3;

  /**
   * Stores references only; bind checks all seven views non-null before this runs.
   */
  private ItemMonthOnJobDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvFirstGoLive, @NonNull TextView tvLastOffline,
      @NonNull TextView tvOfflineMidway, @NonNull View viewLineMonth1,
      @NonNull View viewLineMonth2, @NonNull View viewLineMonth3) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvFirstGoLive = tvFirstGoLive;
    this.tvLastOffline = tvLastOffline;
    this.tvOfflineMidway = tvOfflineMidway;
    this.viewLineMonth1 = viewLineMonth1;
    this.viewLineMonth2 = viewLineMonth2;
    this.viewLineMonth3 = viewLineMonth3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthOnJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthOnJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, because the add happens below; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_month_on_job_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthOnJobDetailBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it still holds the id of the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_first_go_live;
      TextView tvFirstGoLive = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstGoLive == null) {
        break missingId;
      }

      id = R.id.tv_last_offline;
      TextView tvLastOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvLastOffline == null) {
        break missingId;
      }

      id = R.id.tv_offline_midway;
      TextView tvOfflineMidway = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineMidway == null) {
        break missingId;
      }

      id = R.id.view_line_month1;
      View viewLineMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineMonth1 == null) {
        break missingId;
      }

      // A layout lacking only view_line_month2 passes the five lookups before this one and breaks
      // here, so the message names view_line_month2.
      id = R.id.view_line_month2;
      View viewLineMonth2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineMonth2 == null) {
        break missingId;
      }

      id = R.id.view_line_month3;
      View viewLineMonth3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineMonth3 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemMonthOnJobDetailBinding((ConstraintLayout) rootView, tvDate, tvFirstGoLive,
          tvLastOffline, tvOfflineMidway, viewLineMonth1, viewLineMonth2, viewLineMonth3);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
