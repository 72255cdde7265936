/*
 * Binds a message-center list item holding three text views under a ConstraintLayout root. inflate
 * creates the item detached, attaches it if asked, and hands the root to bind. bind finds each
 * text view by id and returns a binding with all three set, or throws naming the first id it could
 * not find.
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

public final class LayoutItemMineMessageCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMessageContext;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMessageTitle;

  private LayoutItemMineMessageCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMessageContext, @NonNull TextView tvMessageTime,
      @NonNull TextView tvMessageTitle) {
    this.rootView = rootView;
    this.tvMessageContext = tvMessageContext;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTitle = tvMessageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMineMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMineMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item root instead of the parent, which is what bind must
    // receive; the parent is used for layout params only, and must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_item_mine_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMineMessageCenterBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is context, time, then title. A break after a miss leaves id at that view's
    // id, so a missing tv_message_time is reported even if tv_message_title is also absent.
    missingId: {
      id = R.id.tv_message_context;
      // The generic lookup casts the found view to TextView; a view of another class under this id
      // fails with ClassCastException instead of the missing-view error.
      TextView tvMessageContext = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContext == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is given a root of another
      // type.
      return new LayoutItemMineMessageCenterBinding((ConstraintLayout) rootView, tvMessageContext,
          tvMessageTime, tvMessageTitle);
    }
    // getResourceName maps the failed int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
