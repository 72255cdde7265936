/*
 * Holds typed references to the two text views of the activity_test_net layout. The inflate
 * overloads build the tree and pass its root to bind, which finds each child by ID. bind returns
 * the holder only when both views exist and the root is a ConstraintLayout; otherwise it throws
 * naming the first missing view.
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

public final class ActivityTestNetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvPost;

  private ActivityTestNetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvGet,
      @NonNull TextView tvPost) {
    this.rootView = rootView;
    this.tvGet = tvGet;
    this.tvPost = tvPost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestNetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view manually, so root is always the inflated
    // view. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_test_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestNetBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is set before each lookup so the code after the block can name whichever view was not
    // found; if tv_post is missing, the message names tv_post.
    missingId: {
      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ActivityTestNetBinding((ConstraintLayout) rootView, tvGet, tvPost);
    }
    // getResourceName converts the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
