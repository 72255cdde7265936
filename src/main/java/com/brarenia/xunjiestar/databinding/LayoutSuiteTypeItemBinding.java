/*
 * Wraps R.layout.layout_suite_type_item as a holder exposing a name, a code with its label and a
 * CustomTextView. inflate builds the tree and hands it to bind. bind resolves the four children in
 * order and stops at the first absent one, throwing with that id's resource name.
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

import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;

/**
 * Immutable holder: one instance corresponds to one inflated tree and keeps strong references to
 * its views.
 */
public final class LayoutSuiteTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeLabel;

  /**
   * tv_set must be a CustomTextView in the layout, because the lookup result is assigned to that
   * type.
   */
  @NonNull
  public final CustomTextView tvSet;

  @NonNull
  public final TextView tvSuiteTypeName;

  private LayoutSuiteTypeItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCode,
      @NonNull TextView tvCodeLabel, @NonNull CustomTextView tvSet,
      @NonNull TextView tvSuiteTypeName) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvCodeLabel = tvCodeLabel;
    this.tvSet = tvSet;
    this.tvSuiteTypeName = tvSuiteTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuiteTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuiteTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's own root, which the ConstraintLayout
    // cast in bind expects.
    View root = inflater.inflate(R.layout.layout_suite_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuiteTypeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order tv_code, tv_code_label, tv_set, tv_suite_type_name decides which id is reported
      // when several are absent.
      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_label;
      TextView tvCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLabel == null) {
        break missingId;
      }

      id = R.id.tv_set;
      CustomTextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_suite_type_name;
      TextView tvSuiteTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSuiteTypeName == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null, so the constructor never receives a
      // null child.
      return new LayoutSuiteTypeItemBinding((ConstraintLayout) rootView, tvCode, tvCodeLabel, tvSet,
          tvSuiteTypeName);
    }
    // Turns the numeric id kept from the failed lookup into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
