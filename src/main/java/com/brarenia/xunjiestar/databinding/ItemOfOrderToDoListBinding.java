/*
 * Wraps one inflated order to-do list item so callers reach its twenty-three child views through
 * typed fields. Control enters through either inflate overload, which inflates the layout and
 * hands the root to bind; bind can also be called directly on a view that is already inflated.
 * bind resolves every child in a fixed order. It then either builds the binding through the
 * private constructor or throws, naming the first id it could not find. Once built, the object
 * only holds references: every field is final and set once, and no text, listener or adapter is
 * touched.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;

/**
 * Binding for the order to-do list item. It inflates R.layout.item_of_order_to_do_list
 * and holds the listed views as fields.
 */
public final class ItemOfOrderToDoListBinding implements ViewBinding {
  /**
   * Root of the item, kept private and exposed only through getRoot; it is the very view bind
   * received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a Barrier (or subclass) under the root, since the typed assignment in bind casts the
   * generic lookup result and throws ClassCastException otherwise.
   */
  @NonNull
  public final Barrier barrierGoodsOrRemark;

  @NonNull
  public final CheckBox cbSelected;

  @NonNull
  public final ConstraintLayout clBottomInnerButton;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout clDone;

  @NonNull
  public final View dottedLine;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llTimeOut;

  @NonNull
  public final TextView performer;

  @NonNull
  public final TextView performerLabel;

  /**
   * Only the RecyclerView reference is held; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvGoods;

  /**
   * Declared as CustomTextView, so the view with id tv_change must be that class or a subclass for
   * bind's assignment to succeed.
   */
  @NonNull
  public final CustomTextView tvChange;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateTimeLabel;

  @NonNull
  public final TextView tvDoneTime;

  @NonNull
  public final TextView tvDoneTimeLabel;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRoomNumber;

  @NonNull
  public final TextView tvTags;

  /**
   * Like tvChange, typed as CustomTextView, so the tv_take view must be of that class.
   */
  @NonNull
  public final CustomTextView tvTake;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvTotalTimeLabel;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * it stores references and does nothing else.
   */
  private ItemOfOrderToDoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierGoodsOrRemark, @NonNull CheckBox cbSelected,
      @NonNull ConstraintLayout clBottomInnerButton, @NonNull ConstraintLayout clButton,
      @NonNull ConstraintLayout clDone, @NonNull View dottedLine, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llTimeOut, @NonNull TextView performer,
      @NonNull TextView performerLabel, @NonNull RecyclerView rvGoods,
      @NonNull CustomTextView tvChange, @NonNull TextView tvCreateTime,
      @NonNull TextView tvCreateTimeLabel, @NonNull TextView tvDoneTime,
      @NonNull TextView tvDoneTimeLabel, @NonNull TextView tvOrderType, @NonNull TextView tvRemark,
      @NonNull TextView tvRoomNumber, @NonNull TextView tvTags, @NonNull CustomTextView tvTake,
      @NonNull TextView tvTotalTime, @NonNull TextView tvTotalTimeLabel) {
    this.rootView = rootView;
    this.barrierGoodsOrRemark = barrierGoodsOrRemark;
    this.cbSelected = cbSelected;
    this.clBottomInnerButton = clBottomInnerButton;
    this.clButton = clButton;
    this.clDone = clDone;
    this.dottedLine = dottedLine;
    this.ivArrow = ivArrow;
    this.llTimeOut = llTimeOut;
    this.performer = performer;
    this.performerLabel = performerLabel;
    this.rvGoods = rvGoods;
    this.tvChange = tvChange;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeLabel = tvCreateTimeLabel;
    this.tvDoneTime = tvDoneTime;
    this.tvDoneTimeLabel = tvDoneTimeLabel;
    this.tvOrderType = tvOrderType;
    this.tvRemark = tvRemark;
    this.tvRoomNumber = tvRoomNumber;
    this.tvTags = tvTags;
    this.tvTake = tvTake;
    this.tvTotalTime = tvTotalTime;
    this.tvTotalTimeLabel = tvTotalTimeLabel;
  }

  /**
   * Satisfies ViewBinding by returning the same ConstraintLayout that bind received, with no copy
   * or lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfOrderToDoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach: the root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfOrderToDoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root from it, but always with
    // attach false; with attach true the inflater would return the parent instead, so attaching is
    // done on the next lines and root stays the item view.
    View root = inflater.inflate(R.layout.item_of_order_to_do_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the one-argument overload
      // always passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfOrderToDoListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Labeled block: a failed lookup breaks out past the return with id still holding the id that
    // failed; reaching the return means every child was found.
    missingId: {
      id = R.id.barrier_goods_or_remark;
      Barrier barrierGoodsOrRemark = ViewBindings.findChildViewById(rootView, id);
      if (barrierGoodsOrRemark == null) {
        break missingId;
      }

      // Example: if barrier_goods_or_remark exists but cb_selected does not, id is set to
      // R.id.cb_selected before this lookup, the null check breaks, and the message names
      // cb_selected; the remaining views are never searched.
      id = R.id.cb_selected;
      CheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.cl_bottom_inner_button;
      ConstraintLayout clBottomInnerButton = ViewBindings.findChildViewById(rootView, id);
      if (clBottomInnerButton == null) {
        break missingId;
      }

      id = R.id.cl_button;
      ConstraintLayout clButton = ViewBindings.findChildViewById(rootView, id);
      if (clButton == null) {
        break missingId;
      }

      id = R.id.cl_done;
      ConstraintLayout clDone = ViewBindings.findChildViewById(rootView, id);
      if (clDone == null) {
        break missingId;
      }

      id = R.id.dotted_line;
      View dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_time_out;
      LinearLayout llTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (llTimeOut == null) {
        break missingId;
      }

      id = R.id.performer;
      TextView performer = ViewBindings.findChildViewById(rootView, id);
      if (performer == null) {
        break missingId;
      }

      id = R.id.performer_label;
      TextView performerLabel = ViewBindings.findChildViewById(rootView, id);
      if (performerLabel == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_change;
      CustomTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_create_time_label;
      TextView tvCreateTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_done_time;
      TextView tvDoneTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneTime == null) {
        break missingId;
      }

      id = R.id.tv_done_time_label;
      TextView tvDoneTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_room_number;
      TextView tvRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNumber == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.tv_take;
      CustomTextView tvTake = ViewBindings.findChildViewById(rootView, id);
      if (tvTake == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_total_time_label;
      TextView tvTotalTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTimeLabel == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a missing child is reported before
      // a wrong root class could surface as ClassCastException.
      return new ItemOfOrderToDoListBinding((ConstraintLayout) rootView, barrierGoodsOrRemark,
          cbSelected, clBottomInnerButton, clButton, clDone, dottedLine, ivArrow, llTimeOut,
          performer, performerLabel, rvGoods, tvChange, tvCreateTime, tvCreateTimeLabel,
          tvDoneTime, tvDoneTimeLabel, tvOrderType, tvRemark, tvRoomNumber, tvTags, tvTake,
          tvTotalTime, tvTotalTimeLabel);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name, and would throw Resources.NotFoundException for an id these
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind and inflate get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
