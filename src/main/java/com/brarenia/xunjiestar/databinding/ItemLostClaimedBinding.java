/*
 * Wraps an inflated item_lost_claimed layout in typed, non-null references to eleven child views
 * plus its root, so callers avoid repeated id lookups. Both inflate overloads inflate the layout
 * without attaching it, add it to the parent themselves when asked, and then hand the root to
 * bind, the only place instances are built. bind looks each id up in a fixed order, stops at the
 * first one absent and reports it by resource name. rootView and materialCardView end up as the
 * same object.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.ui.cus.CusShadowView;
import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;

/**
 * A view binding class for the layout item_lost_claimed.xml.
 */
public final class ItemLostClaimedBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it holds the same instance as materialCardView.
   */
  @NonNull
  private final CusShadowView rootView;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final LinearLayout llFileType;

  @NonNull
  public final LinearLayout llXc;

  /**
   * Not looked up by id: bind fills it with the root view itself, cast to CusShadowView.
   */
  @NonNull
  public final CusShadowView materialCardView;

  @NonNull
  public final TextView tvDiscoveredName;

  @NonNull
  public final TextView tvFileType;

  @NonNull
  public final TextView tvNameMsg;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final CustomTextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind, which checks every view first, is the only way to build an instance; the
   * constructor only stores references.
   */
  private ItemLostClaimedBinding(@NonNull CusShadowView rootView, @NonNull ImageFilterView ivAvatar,
      @NonNull LinearLayout llFileType, @NonNull LinearLayout llXc,
      @NonNull CusShadowView materialCardView, @NonNull TextView tvDiscoveredName,
      @NonNull TextView tvFileType, @NonNull TextView tvNameMsg, @NonNull TextView tvRemark,
      @NonNull TextView tvRoomNum, @NonNull CustomTextView tvState, @NonNull TextView tvTime,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llFileType = llFileType;
    this.llXc = llXc;
    this.materialCardView = materialCardView;
    this.tvDiscoveredName = tvDiscoveredName;
    this.tvFileType = tvFileType;
    this.tvNameMsg = tvNameMsg;
    this.tvRemark = tvRemark;
    this.tvRoomNum = tvRoomNum;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CusShadowView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLostClaimedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLostClaimedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use the parent to build the root's layout
    // params while the attach step happens below; a true attachToParent needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_lost_claimed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLostClaimedBinding bind(@NonNull View rootView) {
    // Holds the id being searched for; after a break it still names the view that was not found,
    // which the code after the block turns into the error message.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return; reaching the end
    // of the block means all eleven children were found.
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById searches the root's descendants and returns null when the id is absent,
      // so a layout without this view fails here rather than later.
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_file_type;
      LinearLayout llFileType = ViewBindings.findChildViewById(rootView, id);
      if (llFileType == null) {
        break missingId;
      }

      id = R.id.ll_xc;
      LinearLayout llXc = ViewBindings.findChildViewById(rootView, id);
      if (llXc == null) {
        break missingId;
      }

      // The root itself doubles as the card view; the cast throws ClassCastException if the
      // layout's root is not a CusShadowView.
      CusShadowView materialCardView = (CusShadowView) rootView;

      id = R.id.tv_discovered_name;
      TextView tvDiscoveredName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoveredName == null) {
        break missingId;
      }

      id = R.id.tv_file_type;
      TextView tvFileType = ViewBindings.findChildViewById(rootView, id);
      if (tvFileType == null) {
        break missingId;
      }

      id = R.id.tv_name_msg;
      TextView tvNameMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMsg == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_room_num;
      TextView tvRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNum == null) {
        break missingId;
      }

      id = R.id.tv_state;
      CustomTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemLostClaimedBinding((CusShadowView) rootView, ivAvatar, llFileType, llXc,
          materialCardView, tvDiscoveredName, tvFileType, tvNameMsg, tvRemark, tvRoomNum, tvState,
          tvTime, viewLine);
    }
    // Example: if iv_avatar and ll_file_type are found but ll_xc is not, id still equals
    // R.id.ll_xc, so the exception names ll_xc by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
