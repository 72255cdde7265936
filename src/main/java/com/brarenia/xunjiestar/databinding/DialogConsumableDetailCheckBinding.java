package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.widget.LeftRightTextView;

/**
 * View binding for dialog_consumable_detail_check: the root plus one final field per view with an id, set once
 * in bind(). The layout has no data-binding tag, so it never goes through DataBindingUtil.
 */
public final class DialogConsumableDetailCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LeftRightTextView clBottomButtons;

  @NonNull
  public final RecyclerView rvContent;

  private DialogConsumableDetailCheckBinding(@NonNull LinearLayout rootView,
      @NonNull LeftRightTextView clBottomButtons, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.clBottomButtons = clBottomButtons;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsumableDetailCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsumableDetailCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the binding is always built from the layout's own root; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_consumable_detail_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsumableDetailCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_bottom_buttons;
      LeftRightTextView clBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (clBottomButtons == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      return new DialogConsumableDetailCheckBinding((LinearLayout) rootView, clBottomButtons,
          rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
