/*
 * Wraps layout_main_header_without_hotel_name, which exposes no child views, so the binding holds
 * only its ConstraintLayout root. inflate builds the view and calls bind, and bind checks the root
 * and stores it.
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

public final class LayoutMainHeaderWithoutHotelNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutMainHeaderWithoutHotelNameBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHeaderWithoutHotelNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHeaderWithoutHotelNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null if attachToParent is true, since the view is added manually below.
    View root = inflater.inflate(R.layout.layout_main_header_without_hotel_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHeaderWithoutHotelNameBinding bind(@NonNull View rootView) {
    // A null root is the only case reported by name. The cast below still throws a
    // ClassCastException if the root is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutMainHeaderWithoutHotelNameBinding((ConstraintLayout) rootView);
  }
}
