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

/**
 * View binding for fragment_main_drawer_content: the root plus one final field per view with an id, set once
 * in bind(). The layout has no data-binding tag, so it never goes through DataBindingUtil.
 */
public final class FragmentMainDrawerContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMoreService;

  @NonNull
  public final RecyclerView rvSta;

  private FragmentMainDrawerContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMoreService, @NonNull RecyclerView rvSta) {
    this.rootView = rootView;
    this.rvMoreService = rvMoreService;
    this.rvSta = rvSta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainDrawerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainDrawerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the binding is always built from the layout's own root; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_main_drawer_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainDrawerContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_more_service;
      RecyclerView rvMoreService = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreService == null) {
        break missingId;
      }

      id = R.id.rv_sta;
      RecyclerView rvSta = ViewBindings.findChildViewById(rootView, id);
      if (rvSta == null) {
        break missingId;
      }

      return new FragmentMainDrawerContentBinding((LinearLayout) rootView, rvMoreService, rvSta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
