/*
 * Holds typed references to the views of the item_com_repair_second layout. Both inflate overloads
 * build the view tree from that layout and pass its root to bind. bind looks up eleven descendants
 * by id, stops and throws at the first one that is absent, and otherwise hands them with the root
 * to the private constructor. An instance keeps no other state: callers read its public final
 * fields and getRoot, which stay tied to the same views for the life of the binding.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class ItemComRepairSecondBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reached only through getRoot. bind casts it to
   * ConstraintLayout, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clEdtNum;

  /**
   * Declared as AppCompatEditText, so bind's lookup for edt_num succeeds only when that view is of
   * this class or a subclass; any other type throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final AppCompatEditText edtNum;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAdd2;

  @NonNull
  public final ImageView ivMun;

  @NonNull
  public final TextView tvMoneyMsg;

  @NonNull
  public final TextView tvMoneyMsg1;

  @NonNull
  public final TextView tvMoneyMsg2;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private ItemComRepairSecondBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout clEdtNum, @NonNull AppCompatEditText edtNum,
      @NonNull ImageView ivAdd, @NonNull ImageView ivAdd2, @NonNull ImageView ivMun,
      @NonNull TextView tvMoneyMsg, @NonNull TextView tvMoneyMsg1, @NonNull TextView tvMoneyMsg2,
      @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cl = cl;
    this.clEdtNum = clEdtNum;
    this.edtNum = edtNum;
    this.ivAdd = ivAdd;
    this.ivAdd2 = ivAdd2;
    this.ivMun = ivMun;
    this.tvMoneyMsg = tvMoneyMsg;
    this.tvMoneyMsg1 = tvMoneyMsg1;
    this.tvMoneyMsg2 = tvMoneyMsg2;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComRepairSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so layout_
    // attributes on the layout's root are not applied until the caller adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComRepairSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies matching layout params and
    // the inflated root, not the parent, is what gets bound. Attaching is done separately below;
    // with attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_com_repair_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComRepairSecondBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves this block, id names the first
    // view not found. The order below therefore decides which id is reported when several are
    // absent: with both iv_add and tv_num missing, iv_add is reported.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_edt_num;
      ConstraintLayout clEdtNum = ViewBindings.findChildViewById(rootView, id);
      if (clEdtNum == null) {
        break missingId;
      }

      id = R.id.edt_num;
      AppCompatEditText edtNum = ViewBindings.findChildViewById(rootView, id);
      if (edtNum == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_add_2;
      ImageView ivAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd2 == null) {
        break missingId;
      }

      id = R.id.iv_mun;
      ImageView ivMun = ViewBindings.findChildViewById(rootView, id);
      if (ivMun == null) {
        break missingId;
      }

      id = R.id.tv_money_msg;
      TextView tvMoneyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyMsg == null) {
        break missingId;
      }

      id = R.id.tv_money_msg_1;
      TextView tvMoneyMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyMsg1 == null) {
        break missingId;
      }

      id = R.id.tv_money_msg_2;
      TextView tvMoneyMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyMsg2 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemComRepairSecondBinding((ConstraintLayout) rootView, cl, clEdtNum, edtNum,
          ivAdd, ivAdd2, ivMun, tvMoneyMsg, tvMoneyMsg1, tvMoneyMsg2, tvNum, tvTitle);
    }
    // For example, a missing iv_add gives "Missing required view with ID:
    // com.brarenia.xunjiestar:id/iv_add".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
