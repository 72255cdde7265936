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
 * View binding for fragment_cleaning_statistics_details_room: the root plus one final field per view with an id, set once
 * in bind(). The layout has no data-binding tag, so it never goes through DataBindingUtil.
 */
public final class FragmentCleaningStatisticsDetailsRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoomCleanType;

  @NonNull
  public final RecyclerView rvRoomCleanRoomList;

  private FragmentCleaningStatisticsDetailsRoomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoomCleanType, @NonNull RecyclerView rvRoomCleanRoomList) {
    this.rootView = rootView;
    this.llRoomCleanType = llRoomCleanType;
    this.rvRoomCleanRoomList = rvRoomCleanRoomList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCleaningStatisticsDetailsRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCleaningStatisticsDetailsRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the binding is always built from the layout's own root; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_cleaning_statistics_details_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCleaningStatisticsDetailsRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_room_clean_type;
      LinearLayout llRoomCleanType = ViewBindings.findChildViewById(rootView, id);
      if (llRoomCleanType == null) {
        break missingId;
      }

      id = R.id.rv_room_clean_room_list;
      RecyclerView rvRoomCleanRoomList = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomCleanRoomList == null) {
        break missingId;
      }

      return new FragmentCleaningStatisticsDetailsRoomBinding((LinearLayout) rootView,
          llRoomCleanType, rvRoomCleanRoomList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
