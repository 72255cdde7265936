/*
 * Holds typed references to the first section of the room check details layout: pass, not-pass,
 * fix and con containers with their icons and labels, clean-type texts, room number and two
 * divider lines. Both inflate overloads end in bind, which resolves twenty-one required
 * descendants under the root in a fixed order and throws at the first that is absent, so a
 * returned instance has every field set. Unlike the check-again bindings, no field aliases the
 * root; it is reachable only through getRoot(). All fields are final, so a binding keeps pointing
 * at the same views for its lifetime.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class LayoutRoomCheckDetailsPart1Binding implements ViewBinding {
  /**
   * Must be a ConstraintLayout; bind casts the given root to it and throws ClassCastException
   * otherwise.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCon;

  @NonNull
  public final ConstraintLayout clFix;

  @NonNull
  public final ConstraintLayout clNotPass;

  @NonNull
  public final ConstraintLayout clPass;

  /**
   * Must be an ImageView in the layout; a view of another class under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView ivNoPass;

  @NonNull
  public final ImageView ivPass;

  @NonNull
  public final ImageView ivRoomInfo;

  @NonNull
  public final TextView tvBigCleanTime;

  @NonNull
  public final TextView tvCleanType;

  @NonNull
  public final TextView tvCleanTypeBetween;

  @NonNull
  public final TextView tvCleanTypeChange;

  @NonNull
  public final TextView tvCon;

  @NonNull
  public final TextView tvEndReason;

  @NonNull
  public final TextView tvFix;

  @NonNull
  public final TextView tvLabelBigCleanTime;

  @NonNull
  public final TextView tvLabelCleanType;

  @NonNull
  public final TextView tvNoPass;

  @NonNull
  public final TextView tvPass;

  /**
   * Shares the tv_room_num id with the check-again info binding; each binding searches only under
   * its own root, so the two do not collide.
   */
  @NonNull
  public final TextView tvRoomNum;

  /**
   * Found by id like any other child; its class here is plain View, so any view type under this id
   * is accepted.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  /**
   * Private; instances come only from bind after every lookup has returned non-null.
   */
  private LayoutRoomCheckDetailsPart1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCon, @NonNull ConstraintLayout clFix,
      @NonNull ConstraintLayout clNotPass, @NonNull ConstraintLayout clPass,
      @NonNull ImageView ivNoPass, @NonNull ImageView ivPass, @NonNull ImageView ivRoomInfo,
      @NonNull TextView tvBigCleanTime, @NonNull TextView tvCleanType,
      @NonNull TextView tvCleanTypeBetween, @NonNull TextView tvCleanTypeChange,
      @NonNull TextView tvCon, @NonNull TextView tvEndReason, @NonNull TextView tvFix,
      @NonNull TextView tvLabelBigCleanTime, @NonNull TextView tvLabelCleanType,
      @NonNull TextView tvNoPass, @NonNull TextView tvPass, @NonNull TextView tvRoomNum,
      @NonNull View viewLine, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.clCon = clCon;
    this.clFix = clFix;
    this.clNotPass = clNotPass;
    this.clPass = clPass;
    this.ivNoPass = ivNoPass;
    this.ivPass = ivPass;
    this.ivRoomInfo = ivRoomInfo;
    this.tvBigCleanTime = tvBigCleanTime;
    this.tvCleanType = tvCleanType;
    this.tvCleanTypeBetween = tvCleanTypeBetween;
    this.tvCleanTypeChange = tvCleanTypeChange;
    this.tvCon = tvCon;
    this.tvEndReason = tvEndReason;
    this.tvFix = tvFix;
    this.tvLabelBigCleanTime = tvLabelBigCleanTime;
    this.tvLabelCleanType = tvLabelCleanType;
    this.tvNoPass = tvNoPass;
    this.tvPass = tvPass;
    this.tvRoomNum = tvRoomNum;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not applied until the
   * view is added to a parent.
   */
  @NonNull
  public static LayoutRoomCheckDetailsPart1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static LayoutRoomCheckDetailsPart1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent, if given, only supplies layout params, and adding
    // the view is done below.
    View root = inflater.inflate(R.layout.layout_room_check_details_part1, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is added, so a missing child throws with the root already in
    // parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere; every id checked below must exist among its descendants.
   */
  @NonNull
  public static LayoutRoomCheckDetailsPart1Binding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // id is set before every lookup, so a null result breaks out with id naming exactly the
      // child that was missing.
      id = R.id.cl_con;
      ConstraintLayout clCon = ViewBindings.findChildViewById(rootView, id);
      if (clCon == null) {
        break missingId;
      }

      id = R.id.cl_fix;
      ConstraintLayout clFix = ViewBindings.findChildViewById(rootView, id);
      if (clFix == null) {
        break missingId;
      }

      id = R.id.cl_not_pass;
      ConstraintLayout clNotPass = ViewBindings.findChildViewById(rootView, id);
      if (clNotPass == null) {
        break missingId;
      }

      id = R.id.cl_pass;
      ConstraintLayout clPass = ViewBindings.findChildViewById(rootView, id);
      if (clPass == null) {
        break missingId;
      }

      // The generic lookup takes its type from the variable, so the found view is cast to
      // ImageView on assignment.
      id = R.id.iv_no_pass;
      ImageView ivNoPass = ViewBindings.findChildViewById(rootView, id);
      if (ivNoPass == null) {
        break missingId;
      }

      id = R.id.iv_pass;
      ImageView ivPass = ViewBindings.findChildViewById(rootView, id);
      if (ivPass == null) {
        break missingId;
      }

      id = R.id.iv_room_info;
      ImageView ivRoomInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomInfo == null) {
        break missingId;
      }

      id = R.id.tv_big_clean_time;
      TextView tvBigCleanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBigCleanTime == null) {
        break missingId;
      }

      id = R.id.tv_clean_type;
      TextView tvCleanType = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanType == null) {
        break missingId;
      }

      id = R.id.tv_clean_type_between;
      TextView tvCleanTypeBetween = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanTypeBetween == null) {
        break missingId;
      }

      id = R.id.tv_clean_type_change;
      TextView tvCleanTypeChange = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanTypeChange == null) {
        break missingId;
      }

      id = R.id.tv_con;
      TextView tvCon = ViewBindings.findChildViewById(rootView, id);
      if (tvCon == null) {
        break missingId;
      }

      id = R.id.tv_end_reason;
      TextView tvEndReason = ViewBindings.findChildViewById(rootView, id);
      if (tvEndReason == null) {
        break missingId;
      }

      id = R.id.tv_fix;
      TextView tvFix = ViewBindings.findChildViewById(rootView, id);
      if (tvFix == null) {
        break missingId;
      }

      id = R.id.tv_label_big_clean_time;
      TextView tvLabelBigCleanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBigCleanTime == null) {
        break missingId;
      }

      id = R.id.tv_label_clean_type;
      TextView tvLabelCleanType = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCleanType == null) {
        break missingId;
      }

      id = R.id.tv_no_pass;
      TextView tvNoPass = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPass == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_room_num;
      TextView tvRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNum == null) {
        break missingId;
      }

      // view_line is also looked up by the second details binding; lookups stay within each root,
      // so both can use it.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view.
      return new LayoutRoomCheckDetailsPart1Binding((ConstraintLayout) rootView, clCon, clFix,
          clNotPass, clPass, ivNoPass, ivPass, ivRoomInfo, tvBigCleanTime, tvCleanType,
          tvCleanTypeBetween, tvCleanTypeChange, tvCon, tvEndReason, tvFix, tvLabelBigCleanTime,
          tvLabelCleanType, tvNoPass, tvPass, tvRoomNum, viewLine, viewLine1);
    }
    // Example: if every child up to tv_clean_type exists but tv_clean_type_between does not, id
    // holds R.id.tv_clean_type_between here and its resource name ends in
    // id/tv_clean_type_between.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is named, even when later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
