/*
 * View binding for item_clean_to_do, a ConstraintLayout root holding thirteen children: two
 * ConstraintLayouts, two ImageViews, six TextViews and three plain Views. inflate builds the tree
 * without attaching and then optionally adds it to the parent, and both inflate methods converge
 * on bind. bind looks up every child by id in a fixed order and either constructs the binding with
 * all references or throws for the first one absent. Because the constructor is reached only after
 * all lookups succeed, no field is null in a constructed instance.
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

import com.brarenia.xunjiestar.R;

public final class ItemCleanToDoBinding implements ViewBinding {
  /**
   * Reached through getRoot; unlike the public fields it is the root itself, not a child found by
   * id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under the root, so it is a separate view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clAlreadyClean;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCleanStatistics;

  @NonNull
  public final TextView tvCheckToDo;

  @NonNull
  public final TextView tvCheckToDoNum;

  @NonNull
  public final TextView tvCleanAlready;

  @NonNull
  public final TextView tvCleanDone;

  @NonNull
  public final TextView tvCleanDoneNum;

  @NonNull
  public final TextView tvCleanToDo;

  /**
   * The three line fields are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Private, so instances come only from bind after every child has been found.
   */
  private ItemCleanToDoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAlreadyClean, @NonNull ConstraintLayout clBg,
      @NonNull ImageView ivBg, @NonNull ImageView ivCleanStatistics, @NonNull TextView tvCheckToDo,
      @NonNull TextView tvCheckToDoNum, @NonNull TextView tvCleanAlready,
      @NonNull TextView tvCleanDone, @NonNull TextView tvCleanDoneNum,
      @NonNull TextView tvCleanToDo, @NonNull View viewLine, @NonNull View viewLine2,
      @NonNull View viewLine3) {
    this.rootView = rootView;
    this.clAlreadyClean = clAlreadyClean;
    this.clBg = clBg;
    this.ivBg = ivBg;
    this.ivCleanStatistics = ivCleanStatistics;
    this.tvCheckToDo = tvCheckToDo;
    this.tvCheckToDoNum = tvCheckToDoNum;
    this.tvCleanAlready = tvCleanAlready;
    this.tvCleanDone = tvCleanDone;
    this.tvCleanDoneNum = tvCleanDoneNum;
    this.tvCleanToDo = tvCleanToDo;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCleanToDoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false attach, leaving the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCleanToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.item_clean_to_do, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCleanToDoBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    // Each step stores its id before searching, so a break leaves the failing id in place; for
    // example, if cl_bg is absent the message names cl_bg, and the later children are never
    // searched.
    missingId: {
      id = R.id.cl_already_clean;
      // findChildViewById searches the root's children and their descendants for the id, returning
      // null when none matches.
      ConstraintLayout clAlreadyClean = ViewBindings.findChildViewById(rootView, id);
      if (clAlreadyClean == null) {
        break missingId;
      }

      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_clean_statistics;
      ImageView ivCleanStatistics = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanStatistics == null) {
        break missingId;
      }

      id = R.id.tv_check_to_do;
      TextView tvCheckToDo = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckToDo == null) {
        break missingId;
      }

      id = R.id.tv_check_to_do_num;
      TextView tvCheckToDoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckToDoNum == null) {
        break missingId;
      }

      id = R.id.tv_clean_already;
      TextView tvCleanAlready = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanAlready == null) {
        break missingId;
      }

      id = R.id.tv_clean_done;
      TextView tvCleanDone = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanDone == null) {
        break missingId;
      }

      id = R.id.tv_clean_done_num;
      TextView tvCleanDoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanDoneNum == null) {
        break missingId;
      }

      id = R.id.tv_clean_to_do;
      TextView tvCleanToDo = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanToDo == null) {
        break missingId;
      }

      // Any view type is accepted for the three line ids, since only View is required.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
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

      // Arguments must follow the constructor's parameter order; many share the TextView or View
      // type, so a swapped pair would still compile but bind the wrong views.
      return new ItemCleanToDoBinding((ConstraintLayout) rootView, clAlreadyClean, clBg, ivBg,
          ivCleanStatistics, tvCheckToDo, tvCheckToDoNum, tvCleanAlready, tvCleanDone,
          tvCleanDoneNum, tvCleanToDo, viewLine, viewLine2, viewLine3);
    }
    // Only the failing lookup's id reaches here, resolved to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
