/*
 * Holds final references to the views of the item_of_msg_second_html layout: a ConstraintLayout
 * root, one ImageView and four TextViews. Inflation and binding run in sequence, with inflate
 * building the tree and bind finding each child by id, so a returned binding has every field set.
 * A layout lacking any of these ids yields a NullPointerException instead of a binding.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class ItemOfMsgSecondHtmlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDet;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemOfMsgSecondHtmlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDetail, @NonNull TextView tvContent, @NonNull TextView tvDet,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDetail = ivDetail;
    this.tvContent = tvContent;
    this.tvDet = tvDet;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfMsgSecondHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached, and its layout_ attributes get no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfMsgSecondHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by inflate, which requires parent
    // to be non-null when it is true.
    View root = inflater.inflate(R.layout.item_of_msg_second_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfMsgSecondHtmlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the id before searching. A missing tv_det after iv_detail and tv_content
    // are found leaves id as R.id.tv_det, and tv_time and tv_title are not searched.
    missingId: {
      id = R.id.iv_detail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_det;
      TextView tvDet = ViewBindings.findChildViewById(rootView, id);
      if (tvDet == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemOfMsgSecondHtmlBinding((ConstraintLayout) rootView, ivDetail, tvContent, tvDet,
          tvTime, tvTitle);
    }
    // getResourceName converts the stored int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
