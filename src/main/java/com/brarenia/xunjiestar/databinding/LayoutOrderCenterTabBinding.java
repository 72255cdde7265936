/*
 * Wraps the layout_order_center_tab layout in a typed holder. inflate builds the view tree and
 * hands its root to bind, which looks up the indicator view and the title text by id. If either is
 * absent, bind throws before any binding exists, so a returned binding always holds both
 * references.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class LayoutOrderCenterTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View tabIndicator;

  @NonNull
  public final TextView tabTitle;

  private LayoutOrderCenterTabBinding(@NonNull LinearLayout rootView,
      @NonNull View tabIndicator, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabIndicator = tabIndicator;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is stored privately and exposed only here, typed as the LinearLayout that bind cast
    // it to.
    return rootView;
  }

  @NonNull
  public static LayoutOrderCenterTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderCenterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent generate LayoutParams for the
    // root while leaving attachment to the explicit addView below; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_order_center_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderCenterTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_indicator;
      View tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      return new LayoutOrderCenterTabBinding((LinearLayout) rootView, tabIndicator, tabTitle);
    }
    // id still holds the id of the lookup that broke out, so the message names the first missing
    // view, in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
