/*
 * Binds the layout_order_clean_delivery form so callers get typed handles to its rows for room
 * number, goods list, service time, assigned person and remark, plus their labels and divider
 * lines. Control runs one way: either inflate overload creates the tree and passes the root to
 * bind, and bind resolves all twenty-one children in a fixed order before calling the private
 * constructor. A binding only exists once every lookup has succeeded, so none of the public fields
 * are ever null. The public fields are final, so callers can change view state through them but
 * cannot replace them.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class LayoutOrderCleanDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three cl fields are ConstraintLayout rows rather than plain text views, so callers can
   * attach click handling to a whole row instead of only its text.
   */
  @NonNull
  public final ConstraintLayout clAssignedPersonSelect;

  @NonNull
  public final ConstraintLayout clGoodsListSelect;

  @NonNull
  public final ConstraintLayout clServiceTimeSelect;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etRoomNumber;

  /**
   * groupGoodsList is a ConstraintLayout Group; changing its visibility changes the visibility of
   * every view it references in the layout, which is how the goods-list row can be shown or hidden
   * as a unit.
   */
  @NonNull
  public final Group groupGoodsList;

  /**
   * Each row pairs a Label text view with a Select text view; the labels and the select texts are
   * separate fields, so a caller can rewrite a row's selected value without touching its label
   * text.
   */
  @NonNull
  public final TextView tvAssignedPersonLabel;

  @NonNull
  public final TextView tvAssignedPersonSelect;

  @NonNull
  public final TextView tvGoodsListLabel;

  @NonNull
  public final TextView tvGoodsListSelect;

  @NonNull
  public final TextView tvRemarkLabel;

  @NonNull
  public final TextView tvRemarkLabelXuantian;

  @NonNull
  public final TextView tvRoomNumberLabel;

  @NonNull
  public final TextView tvRoomNumberSelect;

  @NonNull
  public final TextView tvServiceTimeLabel;

  @NonNull
  public final TextView tvServiceTimeSelect;

  /**
   * The divider views start at viewLine2; the numbering is taken from the layout ids as they
   * stand, so there is no viewLine1 field here.
   */
  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLine6;

  /**
   * Private so that bind is the only way to create a binding; the argument order must match the
   * order bind passes its locals in, since most parameters share a type and a swap would still
   * compile.
   */
  private LayoutOrderCleanDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAssignedPersonSelect,
      @NonNull ConstraintLayout clGoodsListSelect, @NonNull ConstraintLayout clServiceTimeSelect,
      @NonNull EditText etRemark, @NonNull EditText etRoomNumber, @NonNull Group groupGoodsList,
      @NonNull TextView tvAssignedPersonLabel, @NonNull TextView tvAssignedPersonSelect,
      @NonNull TextView tvGoodsListLabel, @NonNull TextView tvGoodsListSelect,
      @NonNull TextView tvRemarkLabel, @NonNull TextView tvRemarkLabelXuantian,
      @NonNull TextView tvRoomNumberLabel, @NonNull TextView tvRoomNumberSelect,
      @NonNull TextView tvServiceTimeLabel, @NonNull TextView tvServiceTimeSelect,
      @NonNull View viewLine2, @NonNull View viewLine3, @NonNull View viewLine4,
      @NonNull View viewLine5, @NonNull View viewLine6) {
    this.rootView = rootView;
    this.clAssignedPersonSelect = clAssignedPersonSelect;
    this.clGoodsListSelect = clGoodsListSelect;
    this.clServiceTimeSelect = clServiceTimeSelect;
    this.etRemark = etRemark;
    this.etRoomNumber = etRoomNumber;
    this.groupGoodsList = groupGoodsList;
    this.tvAssignedPersonLabel = tvAssignedPersonLabel;
    this.tvAssignedPersonSelect = tvAssignedPersonSelect;
    this.tvGoodsListLabel = tvGoodsListLabel;
    this.tvGoodsListSelect = tvGoodsListSelect;
    this.tvRemarkLabel = tvRemarkLabel;
    this.tvRemarkLabelXuantian = tvRemarkLabelXuantian;
    this.tvRoomNumberLabel = tvRoomNumberLabel;
    this.tvRoomNumberSelect = tvRoomNumberSelect;
    this.tvServiceTimeLabel = tvServiceTimeLabel;
    this.tvServiceTimeSelect = tvServiceTimeSelect;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned as ConstraintLayout because bind casts the root to that type; a layout whose root
    // is another type fails at that cast instead of here.
    return rootView;
  }

  @NonNull
  public static LayoutOrderCleanDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root receives no LayoutParams from a
    // container; callers that add it to a parent later may need to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderCleanDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build LayoutParams here; attachment is done separately by addView
    // so that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.layout_order_clean_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderCleanDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a null result breaks out of this
    // labelled block, id identifies exactly which view was missing. For example, if et_room_number
    // is absent, id equals R.id.et_room_number when control reaches the throw below.
    missingId: {
      id = R.id.cl_assigned_person_select;
      ConstraintLayout clAssignedPersonSelect = ViewBindings.findChildViewById(rootView, id);
      if (clAssignedPersonSelect == null) {
        break missingId;
      }

      id = R.id.cl_goods_list_select;
      ConstraintLayout clGoodsListSelect = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsListSelect == null) {
        break missingId;
      }

      id = R.id.cl_service_time_select;
      ConstraintLayout clServiceTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (clServiceTimeSelect == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_room_number;
      EditText etRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (etRoomNumber == null) {
        break missingId;
      }

      id = R.id.group_goods_list;
      // findChildViewById is generic, so this assignment casts whatever view carries the id; a
      // view of another class under group_goods_list would raise ClassCastException here rather
      // than a missing-view error.
      Group groupGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (groupGoodsList == null) {
        break missingId;
      }

      id = R.id.tv_assigned_person_label;
      TextView tvAssignedPersonLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedPersonLabel == null) {
        break missingId;
      }

      id = R.id.tv_assigned_person_select;
      TextView tvAssignedPersonSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedPersonSelect == null) {
        break missingId;
      }

      id = R.id.tv_goods_list_label;
      TextView tvGoodsListLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsListLabel == null) {
        break missingId;
      }

      id = R.id.tv_goods_list_select;
      TextView tvGoodsListSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsListSelect == null) {
        break missingId;
      }

      id = R.id.tv_remark_label;
      TextView tvRemarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkLabel == null) {
        break missingId;
      }

      // tv_remark_label_xuantian is looked up and required like every other id here, so removing
      // it from the layout makes every bind call throw.
      id = R.id.tv_remark_label_xuantian;
      TextView tvRemarkLabelXuantian = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkLabelXuantian == null) {
        break missingId;
      }

      id = R.id.tv_room_number_label;
      TextView tvRoomNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_room_number_select;
      TextView tvRoomNumberSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNumberSelect == null) {
        break missingId;
      }

      id = R.id.tv_service_time_label;
      TextView tvServiceTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_service_time_select;
      TextView tvServiceTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTimeSelect == null) {
        break missingId;
      }

      // The divider lookups run last, so a layout missing both a text view and a divider reports
      // the text view, because the first failed lookup ends the search.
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

      id = R.id.view_line4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      id = R.id.view_line5;
      View viewLine5 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine5 == null) {
        break missingId;
      }

      id = R.id.view_line6;
      View viewLine6 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine6 == null) {
        break missingId;
      }

      // This cast needs the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all the child lookups have passed.
      return new LayoutOrderCleanDeliveryBinding((ConstraintLayout) rootView,
          clAssignedPersonSelect, clGoodsListSelect, clServiceTimeSelect, etRemark, etRoomNumber,
          groupGoodsList, tvAssignedPersonLabel, tvAssignedPersonSelect, tvGoodsListLabel,
          tvGoodsListSelect, tvRemarkLabel, tvRemarkLabelXuantian, tvRoomNumberLabel,
          tvRoomNumberSelect, tvServiceTimeLabel, tvServiceTimeSelect, viewLine2, viewLine3,
          viewLine4, viewLine5, viewLine6);
    }
    // Reached only through a break, since a successful run returns from inside the block; the
    // exception is a NullPointerException carrying the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
