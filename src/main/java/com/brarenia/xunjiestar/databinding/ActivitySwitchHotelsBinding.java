/*
 * Holds typed references to the views of the activity_switch_hotels layout, so callers avoid
 * repeated ID lookups. Both inflate overloads build the view tree from the layout resource and
 * pass its root to bind. bind looks up each required child by ID and builds the holder only when
 * every one is found; otherwise it throws with the name of the first missing ID. The root must be
 * a ConstraintLayout, and it also serves as the main field.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;

public final class ActivitySwitchHotelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivBack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvRoomManager;

  @NonNull
  public final CustomTextView tvQuit;

  @NonNull
  public final TextView tvSwitchTitle;

  @NonNull
  public final View viewDivider;

  private ActivitySwitchHotelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivBack, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvRoomManager, @NonNull CustomTextView tvQuit,
      @NonNull TextView tvSwitchTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.main = main;
    this.rvRoomManager = rvRoomManager;
    this.tvQuit = tvQuit;
    this.tvSwitchTitle = tvSwitchTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchHotelsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params in the XML root are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false, and the view is added by hand afterwards. The
    // result is therefore the inflated root rather than the parent. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_switch_hotels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchHotelsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each lookup stores its ID in id before searching, so a break reports exactly the view that
    // failed. For example, if rv_room_manager is absent, id still holds R.id.rv_room_manager when
    // control leaves the block.
    missingId: {
      id = R.id.iv_back;
      ImageFilterView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // No lookup is done here because the root itself is this view. A root that is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_room_manager;
      RecyclerView rvRoomManager = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomManager == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      CustomTextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tv_switch_title;
      TextView tvSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ActivitySwitchHotelsBinding((ConstraintLayout) rootView, ivBack, main,
          rvRoomManager, tvQuit, tvSwitchTitle, viewDivider);
    }
    // getResourceName turns the numeric ID back into its resource name, so the exception message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
