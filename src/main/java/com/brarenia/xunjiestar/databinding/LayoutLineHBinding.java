/*
 * Wraps layout_line_h, a layout with no child references, whose binding holds only its root View.
 * inflate creates the view and then calls bind. bind simply checks that the root is non-null and
 * stores it, and getRoot returns it unchanged.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarenia.xunjiestar.R;

public final class LayoutLineHBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutLineHBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLineHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLineHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the view is added by hand
    // below.
    View root = inflater.inflate(R.layout.layout_line_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLineHBinding bind(@NonNull View rootView) {
    // No child lookups are needed, so the only failure bind reports is a null root, named
    // "rootView" in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutLineHBinding(rootView);
  }
}
