/*
 * Holds typed references to twenty-seven views of the fragment_new_work_order layout, found once
 * so callers do not search the tree again. Callers get an instance either from an inflate
 * overload, which inflates the layout and passes its root to bind, or by calling bind on a view
 * inflated elsewhere. bind looks up each child in a fixed order and throws a NullPointerException
 * naming the first id it cannot find, so a returned instance has every field set. All fields are
 * final and set once in the private constructor, so they point at the views of that one inflated
 * tree.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.widget.LeftRightTextView;

public final class FragmentNewWorkOrderBinding implements ViewBinding {
  /**
   * Not exposed directly; getRoot returns it, which is how this class meets the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAssignedPersonSelect;

  /**
   * Typed as the app's LeftRightTextView even though its name has the cl prefix used here for
   * ConstraintLayouts. bind assigns the lookup result to this type, so a view of another class
   * under this id fails with a ClassCastException inside bind.
   */
  @NonNull
  public final LeftRightTextView clBottomButtons;

  @NonNull
  public final ConstraintLayout clGoodsListSelect;

  @NonNull
  public final ConstraintLayout clServiceTimeSelect;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etRoomNumber;

  /**
   * A ConstraintLayout Group passes its visibility to the views it references in the layout, so
   * changing this one value shows or hides all of them together.
   */
  @NonNull
  public final Group groupGoodsList;

  @NonNull
  public final RadioButton radioCleanService;

  @NonNull
  public final RadioButton radioDeliveryService;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvAssignedPersonLabel;

  @NonNull
  public final TextView tvAssignedPersonSelect;

  @NonNull
  public final TextView tvGoodsListLabel;

  @NonNull
  public final TextView tvGoodsListSelect;

  @NonNull
  public final TextView tvOrderTypeLabel;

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
   * This field and viewLine2 to viewLine6 are held as plain View, so bind checks only that a view
   * with each id exists, not which class it is.
   */
  @NonNull
  public final View viewLine;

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
   * Private, so bind is the only way to build an instance, and bind has already checked every
   * argument for null. Parameters follow the order of the field declarations.
   */
  private FragmentNewWorkOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAssignedPersonSelect, @NonNull LeftRightTextView clBottomButtons,
      @NonNull ConstraintLayout clGoodsListSelect, @NonNull ConstraintLayout clServiceTimeSelect,
      @NonNull EditText etRemark, @NonNull EditText etRoomNumber, @NonNull Group groupGoodsList,
      @NonNull RadioButton radioCleanService, @NonNull RadioButton radioDeliveryService,
      @NonNull RadioGroup radioGroup, @NonNull TextView tvAssignedPersonLabel,
      @NonNull TextView tvAssignedPersonSelect, @NonNull TextView tvGoodsListLabel,
      @NonNull TextView tvGoodsListSelect, @NonNull TextView tvOrderTypeLabel,
      @NonNull TextView tvRemarkLabel, @NonNull TextView tvRemarkLabelXuantian,
      @NonNull TextView tvRoomNumberLabel, @NonNull TextView tvRoomNumberSelect,
      @NonNull TextView tvServiceTimeLabel, @NonNull TextView tvServiceTimeSelect,
      @NonNull View viewLine, @NonNull View viewLine2, @NonNull View viewLine3,
      @NonNull View viewLine4, @NonNull View viewLine5, @NonNull View viewLine6) {
    this.rootView = rootView;
    this.clAssignedPersonSelect = clAssignedPersonSelect;
    this.clBottomButtons = clBottomButtons;
    this.clGoodsListSelect = clGoodsListSelect;
    this.clServiceTimeSelect = clServiceTimeSelect;
    this.etRemark = etRemark;
    this.etRoomNumber = etRoomNumber;
    this.groupGoodsList = groupGoodsList;
    this.radioCleanService = radioCleanService;
    this.radioDeliveryService = radioDeliveryService;
    this.radioGroup = radioGroup;
    this.tvAssignedPersonLabel = tvAssignedPersonLabel;
    this.tvAssignedPersonSelect = tvAssignedPersonSelect;
    this.tvGoodsListLabel = tvGoodsListLabel;
    this.tvGoodsListSelect = tvGoodsListSelect;
    this.tvOrderTypeLabel = tvOrderTypeLabel;
    this.tvRemarkLabel = tvRemarkLabel;
    this.tvRemarkLabelXuantian = tvRemarkLabelXuantian;
    this.tvRoomNumberLabel = tvRoomNumberLabel;
    this.tvRoomNumberSelect = tvRoomNumberSelect;
    this.tvServiceTimeLabel = tvServiceTimeLabel;
    this.tvServiceTimeSelect = tvServiceTimeSelect;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
  }

  /**
   * Returns the view that was passed to bind, the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentNewWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when the caller wants attachment. The parent still supplies
    // layout params, and the inflater returns the layout's own root rather than the parent, which
    // bind needs to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_new_work_order, parent, false);
    if (attachToParent) {
      // Adding the view after inflation keeps the layout params taken from parent, because addView
      // reuses a child's existing params. A true attachToParent therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout and contains all the ids below, whether it
   * came from inflate or from the caller.
   */
  @NonNull
  public static FragmentNewWorkOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that failed.
    // For example, if the first four lookups succeed and et_remark is absent, id still equals
    // R.id.et_remark when control leaves the block. Only that first gap is reported, and later ids
    // are never checked.
    missingId: {
      id = R.id.cl_assigned_person_select;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when nothing matches. The assignment narrows the generic result to the
      // declared type.
      ConstraintLayout clAssignedPersonSelect = ViewBindings.findChildViewById(rootView, id);
      if (clAssignedPersonSelect == null) {
        break missingId;
      }

      id = R.id.cl_bottom_buttons;
      LeftRightTextView clBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (clBottomButtons == null) {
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
      Group groupGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (groupGoodsList == null) {
        break missingId;
      }

      id = R.id.radio_clean_service;
      RadioButton radioCleanService = ViewBindings.findChildViewById(rootView, id);
      if (radioCleanService == null) {
        break missingId;
      }

      id = R.id.radio_delivery_service;
      RadioButton radioDeliveryService = ViewBindings.findChildViewById(rootView, id);
      if (radioDeliveryService == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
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

      id = R.id.tv_order_type_label;
      TextView tvOrderTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_remark_label;
      TextView tvRemarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkLabel == null) {
        break missingId;
      }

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

      // Reached only when all twenty-seven lookups returned non-null. The cast fails with a
      // ClassCastException if the root is not a ConstraintLayout, even though every child check
      // has passed.
      return new FragmentNewWorkOrderBinding((ConstraintLayout) rootView, clAssignedPersonSelect,
          clBottomButtons, clGoodsListSelect, clServiceTimeSelect, etRemark, etRoomNumber,
          groupGoodsList, radioCleanService, radioDeliveryService, radioGroup, tvAssignedPersonLabel,
          tvAssignedPersonSelect, tvGoodsListLabel, tvGoodsListSelect, tvOrderTypeLabel,
          tvRemarkLabel, tvRemarkLabelXuantian, tvRoomNumberLabel, tvRoomNumberSelect,
          tvServiceTimeLabel, tvServiceTimeSelect, viewLine, viewLine2, viewLine3, viewLine4,
          viewLine5, viewLine6);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.brarenia.xunjiestar:id/et_remark", so the message names the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding that is
    // missing a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
