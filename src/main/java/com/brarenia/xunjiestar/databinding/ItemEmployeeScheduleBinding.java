/*
 * Holds the views of the item_employee_schedule layout: a ConstraintLayout root, an inner content
 * ConstraintLayout, a RecyclerView and four text views. inflate builds the view tree and delegates
 * to bind, which looks up each child by id. bind throws if any child is absent, so every returned
 * instance has all its fields set. Callers use getRoot to get the top-level view to place in a
 * list or a container.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class ItemEmployeeScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView banciName;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RecyclerView rvEmployee;

  @NonNull
  public final TextView tvBcTime;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ItemEmployeeScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView banciName, @NonNull ConstraintLayout clContent,
      @NonNull RecyclerView rvEmployee, @NonNull TextView tvBcTime, @NonNull TextView tvExpand,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.banciName = banciName;
    this.clContent = clContent;
    this.rvEmployee = rvEmployee;
    this.tvBcTime = tvBcTime;
    this.tvExpand = tvExpand;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmployeeScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmployeeScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with false and then added by hand, so the root can take layout params
    // from parent and bind still receives the new root rather than parent; when attachToParent is
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_employee_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmployeeScheduleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before it searches, so a break leaves the id of the first missing
    // view for the error message; the lookups run in this fixed order and stop at the first
    // failure.
    missingId: {
      id = R.id.banci_name;
      TextView banciName = ViewBindings.findChildViewById(rootView, id);
      if (banciName == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.rv_employee;
      RecyclerView rvEmployee = ViewBindings.findChildViewById(rootView, id);
      if (rvEmployee == null) {
        break missingId;
      }

      id = R.id.tv_bc_time;
      TextView tvBcTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBcTime == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other view type throws
      // ClassCastException.
      return new ItemEmployeeScheduleBinding((ConstraintLayout) rootView, banciName, clContent,
          rvEmployee, tvBcTime, tvExpand, tvNum);
    }
    // getResourceName turns the numeric id into its full resource name, for example one ending in
    // id/tv_num when tv_num is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
