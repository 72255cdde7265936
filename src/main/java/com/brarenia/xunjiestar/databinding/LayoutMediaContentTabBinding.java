/*
 * Binds the layout_media_content_tab layout, where a LinearLayout root holds a FrameLayout with ID
 * container and a CustomTabView with ID tabView. inflate creates the tree and passes its root to
 * bind, which finds both children, in that order, before building the object through the private
 * constructor.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.ui.tablayout.CustomTabView;
import com.brarenia.xunjiestar.R;

public final class LayoutMediaContentTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Typed as CustomTabView, so a view of another class under tabView makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final CustomTabView tabView;

  private LayoutMediaContentTabBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull CustomTabView tabView) {
    this.rootView = rootView;
    this.container = container;
    this.tabView = tabView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaContentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaContentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root, not the parent, comes back; the parent only
    // supplies layout parameters and, when attachToParent is true, must not be null.
    View root = inflater.inflate(R.layout.layout_media_content_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaContentTabBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tabView;
      CustomTabView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found.
      return new LayoutMediaContentTabBinding((LinearLayout) rootView, container, tabView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
