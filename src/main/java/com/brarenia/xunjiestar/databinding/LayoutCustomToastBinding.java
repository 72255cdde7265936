/*
 * Wraps the custom toast layout. inflate builds the view tree from layout_custom_toast and passes
 * its root to bind, which finds the icon, the message and the inner layout by ID and keeps them in
 * final fields. bind checks the children in a fixed order and stops at the first one it cannot
 * find, turning that ID into a resource name for the exception.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class LayoutCustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customToastIcon;

  @NonNull
  public final TextView customToastMessage;

  @NonNull
  public final LinearLayout linearInside;

  private LayoutCustomToastBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView customToastIcon, @NonNull TextView customToastMessage,
      @NonNull LinearLayout linearInside) {
    this.rootView = rootView;
    this.customToastIcon = customToastIcon;
    this.customToastMessage = customToastMessage;
    this.linearInside = linearInside;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so parent can still supply layout params, and it is
    // added separately below; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomToastBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the view that
    // was not found. For example, if the icon is found but the message is not, the error names
    // custom_toast_message.
    missingId: {
      id = R.id.custom_toast_icon;
      ImageView customToastIcon = ViewBindings.findChildViewById(rootView, id);
      if (customToastIcon == null) {
        break missingId;
      }

      id = R.id.custom_toast_message;
      TextView customToastMessage = ViewBindings.findChildViewById(rootView, id);
      if (customToastMessage == null) {
        break missingId;
      }

      id = R.id.linear_inside;
      LinearLayout linearInside = ViewBindings.findChildViewById(rootView, id);
      if (linearInside == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutCustomToastBinding((LinearLayout) rootView, customToastIcon,
          customToastMessage, linearInside);
    }
    // This point is reached only through a break, so a binding is never built with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
