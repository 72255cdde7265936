/*
 * Gives typed access to the dialog_app_update layout: a ConstraintLayout root holding five
 * TextViews and a ScrollView, two of the TextViews named as cancel and confirm buttons. inflate
 * builds the tree, and bind resolves the six children by ID beneath the root in the order the
 * fields are declared. It returns a binding only when none is missing. Each bind call searches
 * afresh, and nothing is cached between calls or shared between instances.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btCancle;

  @NonNull
  public final TextView btSure;

  @NonNull
  public final ScrollView sl;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvVer;

  private DialogAppUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btCancle,
      @NonNull TextView btSure, @NonNull ScrollView sl, @NonNull TextView textView5,
      @NonNull TextView tvMsg, @NonNull TextView tvVer) {
    this.rootView = rootView;
    this.btCancle = btCancle;
    this.btSure = btSure;
    this.sl = sl;
    this.textView5 = textView5;
    this.tvMsg = tvMsg;
    this.tvVer = tvVer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. addView below does the attaching, so bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // If several views are absent, only the first missing one in the order bt_cancle, bt_sure, sl,
    // textView5, tv_msg, tv_ver is reported.
    missingId: {
      id = R.id.bt_cancle;
      TextView btCancle = ViewBindings.findChildViewById(rootView, id);
      if (btCancle == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      TextView btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.sl;
      // The result of findChildViewById is cast to ScrollView on assignment, so a view with this
      // ID of another class throws ClassCastException rather than yielding null.
      ScrollView sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_ver;
      TextView tvVer = ViewBindings.findChildViewById(rootView, id);
      if (tvVer == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, which is what lets the fields carry
      // @NonNull.
      return new DialogAppUpdateBinding((ConstraintLayout) rootView, btCancle, btSure, sl,
          textView5, tvMsg, tvVer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
