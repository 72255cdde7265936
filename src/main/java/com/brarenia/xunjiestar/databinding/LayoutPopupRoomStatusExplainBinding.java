/*
 * Binds a popup layout whose only exposed view is its ConstraintLayout root; no child views are
 * looked up, so bind cannot fail on a missing id. inflate builds the tree from the layout resource
 * and hands the root to bind.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarenia.xunjiestar.R;

public final class LayoutPopupRoomStatusExplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutPopupRoomStatusExplainBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupRoomStatusExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupRoomStatusExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so a true attachToParent needs a non-null parent for the manual
    // addView.
    View root = inflater.inflate(R.layout.layout_popup_room_status_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupRoomStatusExplainBinding bind(@NonNull View rootView) {
    // Checked explicitly because there are no child lookups that would otherwise fail on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new LayoutPopupRoomStatusExplainBinding((ConstraintLayout) rootView);
  }
}
