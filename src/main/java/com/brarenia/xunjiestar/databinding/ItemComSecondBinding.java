/*
 * Binds the item_com_second layout to typed fields. It uses the same eleven views under the same
 * ids as ItemComRepairSecondBinding, but inflates a different layout resource. inflate builds the
 * tree and passes it to bind. bind resolves each view by id in field order, aborts with an
 * exception at the first one missing, and otherwise constructs an instance whose public final
 * fields and getRoot give callers direct access to the views.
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

public final class ItemComSecondBinding implements ViewBinding {
  /**
   * Private root view, exposed only through getRoot. bind casts the passed view to
   * ConstraintLayout, so a differently typed layout root throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clEdtNum;

  /**
   * bind accepts the edt_num view only if it is an AppCompatEditText or a subclass; any other
   * widget under that id makes the assignment in bind throw ClassCastException.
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

  private ItemComSecondBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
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
  public static ItemComSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes unused, so the caller sets
    // layout params or adds the view to a container that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view while still letting a non-null
    // parent produce layout params. The optional addView below needs a non-null parent, or it
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_com_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComSecondBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break leaves it on the first missing view. When
    // cl_edt_num and tv_title are both absent, only cl_edt_num is reported, because it is checked
    // earlier.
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

      return new ItemComSecondBinding((ConstraintLayout) rootView, cl, clEdtNum, edtNum, ivAdd,
          ivAdd2, ivMun, tvMoneyMsg, tvMoneyMsg1, tvMoneyMsg2, tvNum, tvTitle);
    }
    // For example, a missing tv_money_msg_1 gives "Missing required view with ID:
    // com.brarenia.xunjiestar:id/tv_money_msg_1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
