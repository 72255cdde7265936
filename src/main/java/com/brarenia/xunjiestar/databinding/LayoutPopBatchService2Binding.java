/*
 * Binds the layout_pop_batch_service2 layout, exposing four image views, four RelativeLayout
 * containers and three divider views. Either inflate overload creates the tree and passes the root
 * to bind. bind finds the eleven children by id in a fixed order and builds the binding only when
 * none is missing. Otherwise it throws with the name of the first absent id, so every public field
 * of a returned binding is non-null.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class LayoutPopBatchService2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAllChoose;

  @NonNull
  public final ImageView ivJiedan;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final ImageView ivZhipai;

  @NonNull
  public final RelativeLayout rlChooseAll;

  /**
   * tvCancel, tvGuestJiedan and tvZhipai are RelativeLayout containers despite their tv prefix, so
   * TextView methods are not available on them; the layout must declare those ids as
   * RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout tvCancel;

  @NonNull
  public final RelativeLayout tvGuestJiedan;

  @NonNull
  public final RelativeLayout tvZhipai;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Private so that instances come only from bind; the parameters are ordered images, then
   * containers, then lines, matching the call in bind.
   */
  private LayoutPopBatchService2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAllChoose, @NonNull ImageView ivJiedan, @NonNull ImageView ivUndo,
      @NonNull ImageView ivZhipai, @NonNull RelativeLayout rlChooseAll,
      @NonNull RelativeLayout tvCancel, @NonNull RelativeLayout tvGuestJiedan,
      @NonNull RelativeLayout tvZhipai, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine3) {
    this.rootView = rootView;
    this.ivAllChoose = ivAllChoose;
    this.ivJiedan = ivJiedan;
    this.ivUndo = ivUndo;
    this.ivZhipai = ivZhipai;
    this.rlChooseAll = rlChooseAll;
    this.tvCancel = tvCancel;
    this.tvGuestJiedan = tvGuestJiedan;
    this.tvZhipai = tvZhipai;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout because bind casts the root to that class; other bindings in this
    // package return ConstraintLayout instead.
    return rootView;
  }

  @NonNull
  public static LayoutPopBatchService2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to attach the root and provide
    // LayoutParams if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopBatchService2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate LayoutParams for the root; attachment comes from the
    // explicit addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_pop_batch_service2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopBatchService2Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id before searching, so a break from any step leaves id pointing at
    // that step's view for the error message.
    missingId: {
      id = R.id.iv_all_choose;
      ImageView ivAllChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivAllChoose == null) {
        break missingId;
      }

      id = R.id.iv_jiedan;
      ImageView ivJiedan = ViewBindings.findChildViewById(rootView, id);
      if (ivJiedan == null) {
        break missingId;
      }

      id = R.id.iv_undo;
      ImageView ivUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.iv_zhipai;
      ImageView ivZhipai = ViewBindings.findChildViewById(rootView, id);
      if (ivZhipai == null) {
        break missingId;
      }

      id = R.id.rl_choose_all;
      RelativeLayout rlChooseAll = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseAll == null) {
        break missingId;
      }

      // findChildViewById casts to the declared type at each assignment, so a view under tv_cancel
      // that is not a RelativeLayout raises ClassCastException here rather than the missing-view
      // error.
      id = R.id.tv_cancel;
      RelativeLayout tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_guest_jiedan;
      RelativeLayout tvGuestJiedan = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestJiedan == null) {
        break missingId;
      }

      id = R.id.tv_zhipai;
      RelativeLayout tvZhipai = ViewBindings.findChildViewById(rootView, id);
      if (tvZhipai == null) {
        break missingId;
      }

      // The three line lookups come last, so when a line and an earlier view are both missing, the
      // earlier view is the one reported.
      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // The root element must be a LinearLayout, or this cast throws once all eleven child lookups
      // have passed.
      return new LayoutPopBatchService2Binding((LinearLayout) rootView, ivAllChoose, ivJiedan,
          ivUndo, ivZhipai, rlChooseAll, tvCancel, tvGuestJiedan, tvZhipai, viewLine1, viewLine2,
          viewLine3);
    }
    // Runs only after a break; it converts the failing id to its resource name and throws a
    // NullPointerException that carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
