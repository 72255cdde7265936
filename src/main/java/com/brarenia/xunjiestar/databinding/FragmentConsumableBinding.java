/*
 * Wraps the fragment_consumable layout in a typed holder for its search bar, two RecyclerViews,
 * three TextViews and an included bottom layout. inflate builds the tree and defers to bind, which
 * finds each of the ten required children under the root in a fixed order. If all are present,
 * bind passes them to the private constructor. The first child that is missing makes bind throw,
 * with that child's resource name in the message.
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

/**
 * All fields are final and set once from bind, so an instance always refers to the tree it was
 * created from.
 */
public final class FragmentConsumableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etSearch;

  /**
   * Holds the nested binding for the included bottom layout, so that layout's children are reached
   * through this object.
   */
  @NonNull
  public final LayoutConsumableBottomViewBinding layoutBottom;

  @NonNull
  public final RecyclerView rvFirst;

  @NonNull
  public final RecyclerView rvSecond;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView tvRoomClean;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvRoomSta;

  private FragmentConsumableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull View divider, @NonNull EditText etSearch,
      @NonNull LayoutConsumableBottomViewBinding layoutBottom, @NonNull RecyclerView rvFirst,
      @NonNull RecyclerView rvSecond, @NonNull ImageView searchIcon,
      @NonNull TextView tvRoomClean, @NonNull TextView tvRoomNum, @NonNull TextView tvRoomSta) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.divider = divider;
    this.etSearch = etSearch;
    this.layoutBottom = layoutBottom;
    this.rvFirst = rvFirst;
    this.rvSecond = rvSecond;
    this.searchIcon = searchIcon;
    this.tvRoomClean = tvRoomClean;
    this.tvRoomNum = tvRoomNum;
    this.tvRoomSta = tvRoomSta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsumableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsumableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later lets the inflater create layout params for that parent;
    // attachToParent true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_consumable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsumableBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The first lookup that fails decides the reported ID. If both cl_search and tv_room_sta are
      // absent, only cl_search is named.
      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // The included root is fetched as a plain View and handed to the bottom layout's own binding
      // before the next lookup.
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      LayoutConsumableBottomViewBinding bindingLayoutBottom = LayoutConsumableBottomViewBinding.bind(layoutBottom);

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

      id = R.id.tv_room_clean;
      TextView tvRoomClean = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomClean == null) {
        break missingId;
      }

      id = R.id.tv_room_num;
      TextView tvRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNum == null) {
        break missingId;
      }

      id = R.id.tv_room_sta;
      TextView tvRoomSta = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomSta == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeeded, and it is the only normal exit from the labeled
      // block.
      return new FragmentConsumableBinding((ConstraintLayout) rootView, clSearch, divider, etSearch,
          bindingLayoutBottom, rvFirst, rvSecond, searchIcon, tvRoomClean, tvRoomNum, tvRoomSta);
    }
    // Reached only by a break, with id left at the lookup that failed. The full resource name
    // makes the message identify the exact layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
