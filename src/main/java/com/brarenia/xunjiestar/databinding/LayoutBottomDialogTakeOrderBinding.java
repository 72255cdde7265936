/*
 * Binds the take-order bottom dialog layout without data binding: bind looks up every required
 * child by id, and the inflate overloads create the view tree and then hand its root to bind. The
 * root must be a ConstraintLayout and every listed child must be present; otherwise bind throws
 * instead of returning a partial binding. Once built, the object only holds the references and
 * keeps no other state.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class LayoutBottomDialogTakeOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every field is non-null because bind constructs the object only after all lookups have
   * succeeded.
   */
  @NonNull
  public final Button btnStartTakeOrder;

  @NonNull
  public final ConstraintLayout clBottomButtons;

  @NonNull
  public final ConstraintLayout clCleanInfo;

  @NonNull
  public final ConstraintLayout clServicePerson;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView rvGood;

  @NonNull
  public final TextView tvChangeService;

  @NonNull
  public final TextView tvCleanType;

  @NonNull
  public final TextView tvGuestLabel;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvJinjiTaskTag;

  @NonNull
  public final TextView tvLabelTaskStatus;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkLabel;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvRoomStatus;

  @NonNull
  public final TextView tvRoomStatusLabel;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvServiceContentLabel;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvServiceTimeLabel;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvServiceTypeLabel;

  @NonNull
  public final TextView tvTakeOrderTime;

  @NonNull
  public final TextView tvTakeOrderTimeLabel;

  @NonNull
  public final TextView tvWaiterLabel;

  @NonNull
  public final TextView tvWaiterName;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so instances come only from bind, which has checked every argument. Its parameters
   * follow the alphabetical order of the fields, and the call in bind uses that same order.
   */
  private LayoutBottomDialogTakeOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStartTakeOrder, @NonNull ConstraintLayout clBottomButtons,
      @NonNull ConstraintLayout clCleanInfo, @NonNull ConstraintLayout clServicePerson,
      @NonNull NestedScrollView nestedScrollview, @NonNull RecyclerView rvGood,
      @NonNull TextView tvChangeService, @NonNull TextView tvCleanType,
      @NonNull TextView tvGuestLabel, @NonNull TextView tvGuestName,
      @NonNull TextView tvJinjiTaskTag, @NonNull TextView tvLabelTaskStatus,
      @NonNull TextView tvRemark, @NonNull TextView tvRemarkLabel, @NonNull TextView tvRoomNum,
      @NonNull TextView tvRoomStatus, @NonNull TextView tvRoomStatusLabel,
      @NonNull TextView tvRoomType, @NonNull TextView tvServiceContentLabel,
      @NonNull TextView tvServiceTime, @NonNull TextView tvServiceTimeLabel,
      @NonNull TextView tvServiceType, @NonNull TextView tvServiceTypeLabel,
      @NonNull TextView tvTakeOrderTime, @NonNull TextView tvTakeOrderTimeLabel,
      @NonNull TextView tvWaiterLabel, @NonNull TextView tvWaiterName, @NonNull View viewLine,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btnStartTakeOrder = btnStartTakeOrder;
    this.clBottomButtons = clBottomButtons;
    this.clCleanInfo = clCleanInfo;
    this.clServicePerson = clServicePerson;
    this.nestedScrollview = nestedScrollview;
    this.rvGood = rvGood;
    this.tvChangeService = tvChangeService;
    this.tvCleanType = tvCleanType;
    this.tvGuestLabel = tvGuestLabel;
    this.tvGuestName = tvGuestName;
    this.tvJinjiTaskTag = tvJinjiTaskTag;
    this.tvLabelTaskStatus = tvLabelTaskStatus;
    this.tvRemark = tvRemark;
    this.tvRemarkLabel = tvRemarkLabel;
    this.tvRoomNum = tvRoomNum;
    this.tvRoomStatus = tvRoomStatus;
    this.tvRoomStatusLabel = tvRoomStatusLabel;
    this.tvRoomType = tvRoomType;
    this.tvServiceContentLabel = tvServiceContentLabel;
    this.tvServiceTime = tvServiceTime;
    this.tvServiceTimeLabel = tvServiceTimeLabel;
    this.tvServiceType = tvServiceType;
    this.tvServiceTypeLabel = tvServiceTypeLabel;
    this.tvTakeOrderTime = tvTakeOrderTime;
    this.tvTakeOrderTimeLabel = tvTakeOrderTimeLabel;
    this.tvWaiterLabel = tvWaiterLabel;
    this.tvWaiterName = tvWaiterName;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  /**
   * Returns the view that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached; the
   * caller places getRoot() itself.
   */
  @NonNull
  public static LayoutBottomDialogTakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload arrives here with a null parent and false.
   */
  @NonNull
  public static LayoutBottomDialogTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true; parent only supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.layout_bottom_dialog_take_order, parent, false);
    // Attaching after inflation keeps the inflated root, not the parent, as the view handed to
    // bind. parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks a required child, bind throws here, and by then the root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Takes a root already inflated from this layout and collects its children in a fixed order. A
   * root that is not a ConstraintLayout makes the cast at the return throw ClassCastException.
   */
  @NonNull
  public static LayoutBottomDialogTakeOrderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Breaking out of this labeled block skips the return, so control falls through to the
    // exception code after it.
    missingId: {
      // Each step records the id before searching, so after a break, id holds the id whose lookup
      // failed.
      id = R.id.btn_start_take_order;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself. If
      // rootView is not a ViewGroup, this first lookup returns null and btn_start_take_order is
      // the id reported.
      Button btnStartTakeOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTakeOrder == null) {
        break missingId;
      }

      id = R.id.cl_bottom_buttons;
      ConstraintLayout clBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (clBottomButtons == null) {
        break missingId;
      }

      id = R.id.cl_clean_info;
      ConstraintLayout clCleanInfo = ViewBindings.findChildViewById(rootView, id);
      if (clCleanInfo == null) {
        break missingId;
      }

      id = R.id.cl_service_person;
      ConstraintLayout clServicePerson = ViewBindings.findChildViewById(rootView, id);
      if (clServicePerson == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      // The RecyclerView is only located here; setting its adapter and layout manager is left to
      // the caller.
      id = R.id.rv_good;
      RecyclerView rvGood = ViewBindings.findChildViewById(rootView, id);
      if (rvGood == null) {
        break missingId;
      }

      id = R.id.tv_change_service;
      TextView tvChangeService = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeService == null) {
        break missingId;
      }

      id = R.id.tv_clean_type;
      TextView tvCleanType = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanType == null) {
        break missingId;
      }

      id = R.id.tv_guest_label;
      TextView tvGuestLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestLabel == null) {
        break missingId;
      }

      id = R.id.tv_guest_name;
      TextView tvGuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestName == null) {
        break missingId;
      }

      id = R.id.tv_jinji_task_tag;
      TextView tvJinjiTaskTag = ViewBindings.findChildViewById(rootView, id);
      if (tvJinjiTaskTag == null) {
        break missingId;
      }

      id = R.id.tv_label_task_status;
      TextView tvLabelTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTaskStatus == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_label;
      TextView tvRemarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkLabel == null) {
        break missingId;
      }

      id = R.id.tv_room_num;
      TextView tvRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNum == null) {
        break missingId;
      }

      id = R.id.tv_room_status;
      TextView tvRoomStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomStatus == null) {
        break missingId;
      }

      id = R.id.tv_room_status_label;
      TextView tvRoomStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomStatusLabel == null) {
        break missingId;
      }

      id = R.id.tv_room_type;
      TextView tvRoomType = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomType == null) {
        break missingId;
      }

      id = R.id.tv_service_content_label;
      TextView tvServiceContentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceContentLabel == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      TextView tvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_service_time_label;
      TextView tvServiceTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_service_type;
      TextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.tv_service_type_label;
      TextView tvServiceTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_take_order_time;
      TextView tvTakeOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_take_order_time_label;
      TextView tvTakeOrderTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeOrderTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_waiter_label;
      TextView tvWaiterLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWaiterLabel == null) {
        break missingId;
      }

      id = R.id.tv_waiter_name;
      TextView tvWaiterName = ViewBindings.findChildViewById(rootView, id);
      if (tvWaiterName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every earlier one found its view.
      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // These arguments must match the constructor's parameter order exactly. Many neighbours
      // share the TextView type, so swapping two of them would still compile but bind the wrong
      // views.
      return new LayoutBottomDialogTakeOrderBinding((ConstraintLayout) rootView, btnStartTakeOrder,
          clBottomButtons, clCleanInfo, clServicePerson, nestedScrollview, rvGood, tvChangeService,
          tvCleanType, tvGuestLabel, tvGuestName, tvJinjiTaskTag, tvLabelTaskStatus, tvRemark,
          tvRemarkLabel, tvRoomNum, tvRoomStatus, tvRoomStatusLabel, tvRoomType,
          tvServiceContentLabel, tvServiceTime, tvServiceTimeLabel, tvServiceType,
          tvServiceTypeLabel, tvTakeOrderTime, tvTakeOrderTimeLabel, tvWaiterLabel, tvWaiterName,
          viewLine, viewLine2);
    }
    // getResourceName gives "package:type/entry". For example, a missing rv_good reads
    // "com.brarenia.xunjiestar:id/rv_good".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, because the success path returns inside the block. Only the
    // first missing view in lookup order is named: if tv_remark and view_line were both absent,
    // the message would name tv_remark.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
