package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

/**
 * View binding for dialog_personnel_selection: the root plus one final field per view with an id, set once
 * in bind(). The layout has no data-binding tag, so it never goes through DataBindingUtil.
 */
public final class DialogPersonnelSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LayoutEdtSearchBinding incSearch;

  @NonNull
  public final RecyclerView rvDepartments;

  @NonNull
  public final RecyclerView rvPersonnel;

  private DialogPersonnelSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull LayoutEdtSearchBinding incSearch,
      @NonNull RecyclerView rvDepartments, @NonNull RecyclerView rvPersonnel) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.incSearch = incSearch;
    this.rvDepartments = rvDepartments;
    this.rvPersonnel = rvPersonnel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonnelSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonnelSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the binding is always built from the layout's own root; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_personnel_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonnelSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.inc_search;
      View incSearch = ViewBindings.findChildViewById(rootView, id);
      if (incSearch == null) {
        break missingId;
      }
      LayoutEdtSearchBinding binding_incSearch = LayoutEdtSearchBinding.bind(incSearch);

      id = R.id.rv_departments;
      RecyclerView rvDepartments = ViewBindings.findChildViewById(rootView, id);
      if (rvDepartments == null) {
        break missingId;
      }

      id = R.id.rv_personnel;
      RecyclerView rvPersonnel = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonnel == null) {
        break missingId;
      }

      return new DialogPersonnelSelectionBinding((LinearLayout) rootView, btnConfirm,
          binding_incSearch, rvDepartments, rvPersonnel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
