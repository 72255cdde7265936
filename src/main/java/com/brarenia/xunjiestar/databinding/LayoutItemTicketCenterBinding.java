/*
 * Binds the layout_item_ticket_center layout: an image view, three text views and two plain
 * dividers under a ConstraintLayout root. inflate creates the tree from the resource and passes
 * its root to bind, which resolves the six children by id in a fixed order. A binding is built
 * only when all of them are found, so its public fields are never null; otherwise the first
 * missing id is reported through an exception.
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

/**
 * Constructed only by bind; the final fields keep every reference tied to the tree returned by
 * getRoot.
 */
public final class LayoutItemTicketCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  private LayoutItemTicketCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRedPoint, @NonNull TextView tvMessageContent,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderTitle, @NonNull View viewLine,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.ivRedPoint = ivRedPoint;
    this.tvMessageContent = tvMessageContent;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTitle = tvOrderTitle;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTicketCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; the root is attached separately,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LayoutItemTicketCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_ticket_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root, since it is cast to ConstraintLayout when the binding is
   * built.
   */
  @NonNull
  public static LayoutItemTicketCenterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.iv_red_point;
      // The generic lookup casts to ImageView, so a different view class with this id throws
      // ClassCastException rather than taking the missing-id path.
      ImageView ivRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_message_content;
      TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      // Dividers are held as View, so any view class with these ids is accepted.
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

      return new LayoutItemTicketCenterBinding((ConstraintLayout) rootView, ivRedPoint,
          tvMessageContent, tvOrderTime, tvOrderTitle, viewLine, viewLine2);
    }
    // id names the failed lookup; for example, if tv_order_time and view_line2 are both missing,
    // tv_order_time is reported because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
