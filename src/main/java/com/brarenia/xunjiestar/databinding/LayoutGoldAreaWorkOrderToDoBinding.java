/*
 * Gives direct, typed references to the views of layout_gold_area_work_order_to_do so callers need
 * no id lookups of their own. The constructor is private, so an instance comes from inflate, which
 * builds the view tree and passes its root to bind, or from bind called on an existing tree. bind
 * resolves nine descendant views in a fixed order and either returns a binding whose fields are
 * all non-null or throws, so a partly filled binding never exists.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.ui.cus.CustomConstraintLayout;
import com.brarenia.ui.tablayout.CustomTabView;
import com.brarenia.xunjiestar.R;

public final class LayoutGoldAreaWorkOrderToDoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clGoldStaticsService;

  @NonNull
  public final CustomConstraintLayout clTab;

  @NonNull
  public final ImageView ivOrderStatistics;

  @NonNull
  public final CustomTabView tabView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvDaiChuLi;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine4;

  private LayoutGoldAreaWorkOrderToDoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clGoldStaticsService,
      @NonNull CustomConstraintLayout clTab, @NonNull ImageView ivOrderStatistics,
      @NonNull CustomTabView tabView, @NonNull TextView textView3, @NonNull TextView tvDaiChuLi,
      @NonNull View viewLine, @NonNull View viewLine4) {
    this.rootView = rootView;
    this.cl = cl;
    this.clGoldStaticsService = clGoldStaticsService;
    this.clTab = clTab;
    this.ivOrderStatistics = ivOrderStatistics;
    this.tabView = tabView;
    this.textView3 = textView3;
    this.tvDaiChuLi = tvDaiChuLi;
    this.viewLine = viewLine;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot() to a
   * hierarchy itself, and the inflater ignores layout parameters declared on the layout's root.
   */
  @NonNull
  public static LayoutGoldAreaWorkOrderToDoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so it can build fitting layout parameters; attaching
   * happens afterward through addView, and only when attachToParent is true, which then needs a
   * non-null parent.
   */
  @NonNull
  public static LayoutGoldAreaWorkOrderToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_gold_area_work_order_to_do, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoldAreaWorkOrderToDoBinding bind(@NonNull View rootView) {
    // Breaks to the error path with the id of the first missing view.
    int id;
    // Any failed lookup jumps past the constructor to the shared throw below with id still set;
    // for example, if cl is found but cl_gold_statics_service is not, the second check breaks and
    // the message names cl_gold_statics_service.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_gold_statics_service;
      ConstraintLayout clGoldStaticsService = ViewBindings.findChildViewById(rootView, id);
      if (clGoldStaticsService == null) {
        break missingId;
      }

      id = R.id.cl_tab;
      CustomConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.iv_order_statistics;
      ImageView ivOrderStatistics = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatistics == null) {
        break missingId;
      }

      id = R.id.tabView;
      CustomTabView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_dai_chu_li;
      TextView tvDaiChuLi = ViewBindings.findChildViewById(rootView, id);
      if (tvDaiChuLi == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast then throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutGoldAreaWorkOrderToDoBinding((ConstraintLayout) rootView, cl,
          clGoldStaticsService, clTab, ivOrderStatistics, tabView, textView3, tvDaiChuLi, viewLine,
          viewLine4);
    }
    // Turns the integer id back into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
