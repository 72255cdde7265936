/*
 * Binds the item_of_work_order_finish_list layout, keeping its ConstraintLayout root plus one
 * LinearLayout and twelve TextViews as final fields. inflate creates the layout and passes its
 * root to bind. bind finds each child by id in a fixed order, then calls the private constructor.
 * If a child is missing, bind throws a NullPointerException naming the first one it failed to
 * find. Callers set text through the fields and show the root returned by getRoot.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class ItemOfWorkOrderFinishListBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind casts it to ConstraintLayout after finding every
   * child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child that is not a TextView; it is found by id like the others.
   */
  @NonNull
  public final LinearLayout llServiceContent;

  @NonNull
  public final TextView tvAcceptTimeLabel;

  @NonNull
  public final TextView tvAcceptTimeValue;

  @NonNull
  public final TextView tvCreateTimeLabel;

  @NonNull
  public final TextView tvCreateTimeValue;

  @NonNull
  public final TextView tvExecutorLabel;

  @NonNull
  public final TextView tvExecutorName;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvServiceContentLabel;

  @NonNull
  public final TextView tvServiceDurationLabel;

  @NonNull
  public final TextView tvServiceDurationValue;

  @NonNull
  public final TextView tvServiceType;

  /**
   * Reached only from bind after all thirteen lookups succeeded, so no argument is null.
   */
  private ItemOfWorkOrderFinishListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llServiceContent, @NonNull TextView tvAcceptTimeLabel,
      @NonNull TextView tvAcceptTimeValue, @NonNull TextView tvCreateTimeLabel,
      @NonNull TextView tvCreateTimeValue, @NonNull TextView tvExecutorLabel,
      @NonNull TextView tvExecutorName, @NonNull TextView tvRoomNum, @NonNull TextView tvRoomType,
      @NonNull TextView tvServiceContentLabel, @NonNull TextView tvServiceDurationLabel,
      @NonNull TextView tvServiceDurationValue, @NonNull TextView tvServiceType) {
    this.rootView = rootView;
    this.llServiceContent = llServiceContent;
    this.tvAcceptTimeLabel = tvAcceptTimeLabel;
    this.tvAcceptTimeValue = tvAcceptTimeValue;
    this.tvCreateTimeLabel = tvCreateTimeLabel;
    this.tvCreateTimeValue = tvCreateTimeValue;
    this.tvExecutorLabel = tvExecutorLabel;
    this.tvExecutorName = tvExecutorName;
    this.tvRoomNum = tvRoomNum;
    this.tvRoomType = tvRoomType;
    this.tvServiceContentLabel = tvServiceContentLabel;
    this.tvServiceDurationLabel = tvServiceDurationLabel;
    this.tvServiceDurationValue = tvServiceDurationValue;
    this.tvServiceType = tvServiceType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfWorkOrderFinishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfWorkOrderFinishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root, and attaches it
    // below only if asked.
    View root = inflater.inflate(R.layout.item_of_work_order_finish_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfWorkOrderFinishListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // Every lookup that returns null breaks here to the throw, carrying the id that failed;
    // success returns from inside the block. If tv_create_time_value is the first absent child in
    // the order below, the message names it even if later children are missing too.
    missingId: {
      id = R.id.ll_service_content;
      LinearLayout llServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (llServiceContent == null) {
        break missingId;
      }

      id = R.id.tv_accept_time_label;
      TextView tvAcceptTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_accept_time_value;
      TextView tvAcceptTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_create_time_label;
      TextView tvCreateTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_create_time_value;
      TextView tvCreateTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_executor_label;
      TextView tvExecutorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExecutorLabel == null) {
        break missingId;
      }

      id = R.id.tv_executor_name;
      TextView tvExecutorName = ViewBindings.findChildViewById(rootView, id);
      if (tvExecutorName == null) {
        break missingId;
      }

      // The id tv_room_num is also looked up by the room-status item binding; the search here is
      // confined to this item's root, so the two never pick up each other's view.
      id = R.id.tv_room_num;
      TextView tvRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNum == null) {
        break missingId;
      }

      id = R.id.tv_room_type;
      TextView tvRoomType = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomType == null) {
        break missingId;
      }

      id = R.id.tv_service_content_label;
      TextView tvServiceContentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceContentLabel == null) {
        break missingId;
      }

      id = R.id.tv_service_duration_label;
      TextView tvServiceDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDurationLabel == null) {
        break missingId;
      }

      id = R.id.tv_service_duration_value;
      TextView tvServiceDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDurationValue == null) {
        break missingId;
      }

      id = R.id.tv_service_type;
      TextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      // The root is cast only after every child has been found; a root of another type then throws
      // a ClassCastException rather than the missing-view error.
      return new ItemOfWorkOrderFinishListBinding((ConstraintLayout) rootView, llServiceContent,
          tvAcceptTimeLabel, tvAcceptTimeValue, tvCreateTimeLabel, tvCreateTimeValue,
          tvExecutorLabel, tvExecutorName, tvRoomNum, tvRoomType, tvServiceContentLabel,
          tvServiceDurationLabel, tvServiceDurationValue, tvServiceType);
    }
    // Builds a readable resource name from the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
