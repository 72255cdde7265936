/*
 * Binds layout_item_child, giving typed access to one image view and three text views. Callers get
 * an instance from inflate or bind; bind searches below the given root for each id in turn and
 * throws a NullPointerException naming the first id it cannot find, so a returned binding never
 * holds a null view.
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

public final class LayoutItemChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView; if the view carrying this id is not a TextView, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView btnForceOnline;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  private LayoutItemChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnForceOnline, @NonNull ImageView ivAvatar, @NonNull TextView tvName,
      @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.btnForceOnline = btnForceOnline;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): detached, with no parent layout parameters.
   */
  @NonNull
  public static LayoutItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemChildBinding bind(@NonNull View rootView) {
    // Breaks to the error path with the id of the first missing view.
    int id;
    // Checks run btnForceOnline, ivAvatar, tvName, tvRole; with only tvRole missing, the three
    // earlier checks pass and the message names tvRole.
    missingId: {
      id = R.id.btnForceOnline;
      TextView btnForceOnline = ViewBindings.findChildViewById(rootView, id);
      if (btnForceOnline == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      return new LayoutItemChildBinding((ConstraintLayout) rootView, btnForceOnline, ivAvatar,
          tvName, tvRole);
    }
    // At this point id holds the id of the failed lookup, never one of those that succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
