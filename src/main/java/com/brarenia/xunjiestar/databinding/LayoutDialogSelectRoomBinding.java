package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.ui.cus.ClearableEditText;
import com.brarenia.ui.tablayout.CustomTabLayout;
import com.brarenia.xunjiestar.R;

/**
 * View binding for layout_dialog_select_room: the root plus one final field per view with an id, set once
 * in bind(). The layout has no data-binding tag, so it never goes through DataBindingUtil.
 */
public final class LayoutDialogSelectRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearableEditText edtRoomKeyword;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvFloor;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TextView tvSave;

  private LayoutDialogSelectRoomBinding(@NonNull LinearLayout rootView,
      @NonNull ClearableEditText edtRoomKeyword, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvFloor, @NonNull CustomTabLayout tabLayout, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.edtRoomKeyword = edtRoomKeyword;
    this.ivClose = ivClose;
    this.rvFloor = rvFloor;
    this.tabLayout = tabLayout;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSelectRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSelectRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the binding is always built from the layout's own root; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_dialog_select_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSelectRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edt_room_keyword;
      ClearableEditText edtRoomKeyword = ViewBindings.findChildViewById(rootView, id);
      if (edtRoomKeyword == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_floor;
      RecyclerView rvFloor = ViewBindings.findChildViewById(rootView, id);
      if (rvFloor == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new LayoutDialogSelectRoomBinding((LinearLayout) rootView, edtRoomKeyword, ivClose,
          rvFloor, tabLayout, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
