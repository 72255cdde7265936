/*
 * Ties the item_day_on_job_detail2 layout to typed references for its ConstraintLayout root and
 * fourteen child views. Both inflate overloads end in bind, and callers holding an already
 * inflated view call bind directly. bind looks up every required child by id and only then calls
 * the private constructor, so an instance never holds a null view: if any id is absent, bind
 * throws before an object exists. All fields are final, so a binding stays tied to the one view
 * tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class ItemDayOnJobDetail2Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, so callers cannot swap the root after the
   * children were looked up inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTvOffCause;

  @NonNull
  public final ConstraintLayout clTvOnCause;

  @NonNull
  public final ImageView ivOffLive;

  @NonNull
  public final ImageView ivOnLive;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final TextView tvOffCause;

  @NonNull
  public final TextView tvOffLineDuration;

  @NonNull
  public final TextView tvOnCause;

  @NonNull
  public final TextView tvOperationOff;

  @NonNull
  public final TextView tvOperationOn;

  @NonNull
  public final TextView tvTimeOffLine;

  @NonNull
  public final TextView tvTimeOnLine;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLineMonth2;

  /**
   * Private so that bind is the only route to an instance, which means every argument has already
   * passed a null check; the constructor itself only stores references.
   */
  private ItemDayOnJobDetail2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTvOffCause, @NonNull ConstraintLayout clTvOnCause,
      @NonNull ImageView ivOffLive, @NonNull ImageView ivOnLive,
      @NonNull LinearLayout llContentLayout, @NonNull TextView tvOffCause,
      @NonNull TextView tvOffLineDuration, @NonNull TextView tvOnCause,
      @NonNull TextView tvOperationOff, @NonNull TextView tvOperationOn,
      @NonNull TextView tvTimeOffLine, @NonNull TextView tvTimeOnLine, @NonNull View viewBottom,
      @NonNull View viewLineMonth2) {
    this.rootView = rootView;
    this.clTvOffCause = clTvOffCause;
    this.clTvOnCause = clTvOnCause;
    this.ivOffLive = ivOffLive;
    this.ivOnLive = ivOnLive;
    this.llContentLayout = llContentLayout;
    this.tvOffCause = tvOffCause;
    this.tvOffLineDuration = tvOffLineDuration;
    this.tvOnCause = tvOnCause;
    this.tvOperationOff = tvOperationOff;
    this.tvOperationOn = tvOperationOn;
    this.tvTimeOffLine = tvTimeOffLine;
    this.tvTimeOnLine = tvTimeOnLine;
    this.viewBottom = viewBottom;
    this.viewLineMonth2 = viewLineMonth2;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's XML layout params are not turned into real params and the
   * view is left detached for the caller to add later.
   */
  @NonNull
  public static ItemDayOnJobDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because it is then the target of
   * addView.
   */
  @NonNull
  public static ItemDayOnJobDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because LayoutInflater returns the parent, not the new root,
    // when it attaches, and bind needs the layout's own root; passing parent still gives the root
    // layout params suited to that container.
    View root = inflater.inflate(R.layout.item_day_on_job_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayOnJobDetail2Binding bind(@NonNull View rootView) {
    // Holds the id being tried; after a failed lookup it still names the view that was missing,
    // which the error path below relies on.
    int id;
    // Lookups run in a fixed order, and the first null leaves this labeled block, so views after
    // it are never searched; reaching the return means all fourteen were found.
    missingId: {
      id = R.id.cl_tv_off_cause;
      ConstraintLayout clTvOffCause = ViewBindings.findChildViewById(rootView, id);
      if (clTvOffCause == null) {
        break missingId;
      }

      id = R.id.cl_tv_on_cause;
      ConstraintLayout clTvOnCause = ViewBindings.findChildViewById(rootView, id);
      if (clTvOnCause == null) {
        break missingId;
      }

      id = R.id.iv_off_live;
      ImageView ivOffLive = ViewBindings.findChildViewById(rootView, id);
      if (ivOffLive == null) {
        break missingId;
      }

      id = R.id.iv_on_live;
      ImageView ivOnLive = ViewBindings.findChildViewById(rootView, id);
      if (ivOnLive == null) {
        break missingId;
      }

      id = R.id.ll_contentLayout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.tv_off_cause;
      TextView tvOffCause = ViewBindings.findChildViewById(rootView, id);
      if (tvOffCause == null) {
        break missingId;
      }

      id = R.id.tv_off_line_duration;
      TextView tvOffLineDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvOffLineDuration == null) {
        break missingId;
      }

      id = R.id.tv_on_cause;
      TextView tvOnCause = ViewBindings.findChildViewById(rootView, id);
      if (tvOnCause == null) {
        break missingId;
      }

      id = R.id.tv_operation_off;
      TextView tvOperationOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationOff == null) {
        break missingId;
      }

      id = R.id.tv_operation_on;
      TextView tvOperationOn = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationOn == null) {
        break missingId;
      }

      id = R.id.tv_time_off_line;
      TextView tvTimeOffLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOffLine == null) {
        break missingId;
      }

      id = R.id.tv_time_on_line;
      TextView tvTimeOnLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOnLine == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_line_month2;
      View viewLineMonth2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineMonth2 == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout; any other root type fails here
      // with ClassCastException, even though every child was found.
      return new ItemDayOnJobDetail2Binding((ConstraintLayout) rootView, clTvOffCause, clTvOnCause,
          ivOffLive, ivOnLive, llContentLayout, tvOffCause, tvOffLineDuration, tvOnCause,
          tvOperationOff, tvOperationOn, tvTimeOffLine, tvTimeOnLine, viewBottom, viewLineMonth2);
    }
    // Example: if cl_tv_off_cause and cl_tv_on_cause are found but iv_off_live is not, id is
    // R.id.iv_off_live and getResourceName returns a name in package:type/entry form ending in
    // id/iv_off_live, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that no longer matches this class fail at bind time instead of
    // at a later view access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
