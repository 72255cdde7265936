/*
 * Gives typed access to ten views of the fragment_new_work_order_drawer_content layout: a search
 * field and icon, two RecyclerViews, a result area and bottom buttons. Either inflate overload
 * inflates that layout and passes the root to bind. bind looks up each child in a fixed order and
 * throws naming the first missing id, so a returned instance has every field set.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.widget.LeftRightTextView;

public final class FragmentNewWorkOrderDrawerContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Looked up by R.id.cl_bottom_buttons, the same id FragmentNewWorkOrderBinding uses. Each
   * binding searches only the tree passed to its own bind.
   */
  @NonNull
  public final LeftRightTextView clBottomButtons;

  @NonNull
  public final ConstraintLayout clResult;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearch;

  /**
   * bind only finds this RecyclerView and rvSecond. It sets no adapter or layout manager, so
   * callers must attach both before any items appear.
   */
  @NonNull
  public final RecyclerView rvFirst;

  @NonNull
  public final RecyclerView rvSecond;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvResult;

  private FragmentNewWorkOrderDrawerContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull LeftRightTextView clBottomButtons,
      @NonNull ConstraintLayout clResult, @NonNull ConstraintLayout clSearch,
      @NonNull EditText etSearch, @NonNull RecyclerView rvFirst, @NonNull RecyclerView rvSecond,
      @NonNull ImageView searchIcon, @NonNull TextView tvLabel, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clBottomButtons = clBottomButtons;
    this.clResult = clResult;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.rvFirst = rvFirst;
    this.rvSecond = rvSecond;
    this.searchIcon = searchIcon;
    this.tvLabel = tvLabel;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewWorkOrderDrawerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewWorkOrderDrawerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout's own root, which bind casts. A true
    // attachToParent is honoured by addView afterwards, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_work_order_drawer_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewWorkOrderDrawerContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Trace: if cl_bottom through rv_second resolve but search_icon is absent, id holds
    // R.id.search_icon at the break and the message names it. tv_label and tv_result are never
    // looked up.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_bottom_buttons;
      LeftRightTextView clBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (clBottomButtons == null) {
        break missingId;
      }

      id = R.id.cl_result;
      ConstraintLayout clResult = ViewBindings.findChildViewById(rootView, id);
      if (clResult == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_first;
      RecyclerView rvFirst = ViewBindings.findChildViewById(rootView, id);
      if (rvFirst == null) {
        break missingId;
      }

      id = R.id.rv_second;
      RecyclerView rvSecond = ViewBindings.findChildViewById(rootView, id);
      if (rvSecond == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentNewWorkOrderDrawerContentBinding((ConstraintLayout) rootView, clBottom,
          clBottomButtons, clResult, clSearch, etSearch, rvFirst, rvSecond, searchIcon, tvLabel,
          tvResult);
    }
    // The message carries the full resource name, such as "com.brarenia.xunjiestar:id/rv_first".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a tree missing any of the ten views always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
