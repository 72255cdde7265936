/*
 * Holds typed references to the views of one room check-again item layout, including a pass/fail
 * radio pair, a radio group and a PhotoAndAudioView. Both inflate overloads end in bind, which
 * looks up fourteen required children under the root in a fixed order and throws at the first
 * missing one. clCleanCheck is the root itself, cast to ConstraintLayout, so it and getRoot() are
 * the same object.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.ui.cus.CustomConstraintLayout;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.widget.PhotoAndAudioView;

public final class LayoutRoomCheckAgainItemBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout; bind casts the given root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkTitleTv;

  /**
   * Declared as CustomConstraintLayout, so the view with this id in the layout must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomConstraintLayout clAssignor;

  @NonNull
  public final ConstraintLayout clAssignorLayout;

  /**
   * Alias of rootView, not found by id.
   */
  @NonNull
  public final ConstraintLayout clCleanCheck;

  @NonNull
  public final ConstraintLayout clConetnt;

  /**
   * Like clAssignor, the view found for this id must be a CustomConstraintLayout.
   */
  @NonNull
  public final CustomConstraintLayout clRepair;

  @NonNull
  public final ConstraintLayout clRepairLayout;

  @NonNull
  public final RadioButton failRb;

  @NonNull
  public final RadioButton passRb;

  /**
   * Only located here; nothing in this class configures it.
   */
  @NonNull
  public final PhotoAndAudioView photoAndAudioView;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tvBcTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRepairName;

  @NonNull
  public final TextView tvRepairTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private LayoutRoomCheckAgainItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkTitleTv, @NonNull CustomConstraintLayout clAssignor,
      @NonNull ConstraintLayout clAssignorLayout, @NonNull ConstraintLayout clCleanCheck,
      @NonNull ConstraintLayout clConetnt, @NonNull CustomConstraintLayout clRepair,
      @NonNull ConstraintLayout clRepairLayout, @NonNull RadioButton failRb,
      @NonNull RadioButton passRb, @NonNull PhotoAndAudioView photoAndAudioView,
      @NonNull RadioGroup rg, @NonNull TextView tvBcTitle, @NonNull TextView tvName,
      @NonNull TextView tvRepairName, @NonNull TextView tvRepairTitle) {
    this.rootView = rootView;
    this.checkTitleTv = checkTitleTv;
    this.clAssignor = clAssignor;
    this.clAssignorLayout = clAssignorLayout;
    this.clCleanCheck = clCleanCheck;
    this.clConetnt = clConetnt;
    this.clRepair = clRepair;
    this.clRepairLayout = clRepairLayout;
    this.failRb = failRb;
    this.passRb = passRb;
    this.photoAndAudioView = photoAndAudioView;
    this.rg = rg;
    this.tvBcTitle = tvBcTitle;
    this.tvName = tvName;
    this.tvRepairName = tvRepairName;
    this.tvRepairTitle = tvRepairTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached; the root element's layout_ attributes have no parent to resolve against
   * until the view is added somewhere.
   */
  @NonNull
  public static LayoutRoomCheckAgainItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomCheckAgainItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater generate layout params from parent
    // without adding the view yet.
    View root = inflater.inflate(R.layout.layout_room_check_again_item, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before bind checks its children, so a bind failure leaves it inside
    // parent.
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere as long as every id below exists among its descendants.
   */
  @NonNull
  public static LayoutRoomCheckAgainItemBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // id is assigned before each lookup so that, on a null result, the break leaves it naming
      // the child that was missing.
      id = R.id.check_title_tv;
      TextView checkTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (checkTitleTv == null) {
        break missingId;
      }

      id = R.id.cl_assignor;
      // findChildViewById is generic, so the type comes from the variable; a view of another class
      // under this id fails the implicit cast with ClassCastException rather than returning null.
      CustomConstraintLayout clAssignor = ViewBindings.findChildViewById(rootView, id);
      if (clAssignor == null) {
        break missingId;
      }

      id = R.id.cl_assignor_layout;
      ConstraintLayout clAssignorLayout = ViewBindings.findChildViewById(rootView, id);
      if (clAssignorLayout == null) {
        break missingId;
      }

      // The lookup helper searches only the root's descendants, so the root is taken by cast.
      ConstraintLayout clCleanCheck = (ConstraintLayout) rootView;

      id = R.id.cl_conetnt;
      ConstraintLayout clConetnt = ViewBindings.findChildViewById(rootView, id);
      if (clConetnt == null) {
        break missingId;
      }

      id = R.id.cl_repair;
      CustomConstraintLayout clRepair = ViewBindings.findChildViewById(rootView, id);
      if (clRepair == null) {
        break missingId;
      }

      id = R.id.cl_repair_layout;
      ConstraintLayout clRepairLayout = ViewBindings.findChildViewById(rootView, id);
      if (clRepairLayout == null) {
        break missingId;
      }

      id = R.id.fail_rb;
      RadioButton failRb = ViewBindings.findChildViewById(rootView, id);
      if (failRb == null) {
        break missingId;
      }

      id = R.id.pass_rb;
      RadioButton passRb = ViewBindings.findChildViewById(rootView, id);
      if (passRb == null) {
        break missingId;
      }

      id = R.id.photo_and_audio_view;
      PhotoAndAudioView photoAndAudioView = ViewBindings.findChildViewById(rootView, id);
      if (photoAndAudioView == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tv_bc_title;
      TextView tvBcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBcTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_repair_name;
      TextView tvRepairName = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairName == null) {
        break missingId;
      }

      id = R.id.tv_repair_title;
      TextView tvRepairTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new LayoutRoomCheckAgainItemBinding((ConstraintLayout) rootView, checkTitleTv,
          clAssignor, clAssignorLayout, clCleanCheck, clConetnt, clRepair, clRepairLayout, failRb,
          passRb, photoAndAudioView, rg, tvBcTitle, tvName, tvRepairName, tvRepairTitle);
    }
    // Example: if cl_assignor_layout is absent, the break happens with id equal to
    // R.id.cl_assignor_layout, and its resource name ends in id/cl_assignor_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
