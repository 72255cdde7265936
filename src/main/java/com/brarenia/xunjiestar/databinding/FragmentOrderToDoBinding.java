/*
 * Inflates the order to-do layout and binds its ten required child views into final public fields,
 * with the root ConstraintLayout behind getRoot. Both inflate overloads end in bind, which looks
 * up each view by id in a fixed order inside a labeled block. The first lookup that finds nothing
 * leaves the block and throws with that id's resource name. Only a fully resolved set reaches the
 * private constructor, so every field is non-null once an instance exists.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.widget.FilterTagGroup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOrderToDoBinding implements ViewBinding {
  /**
   * The inflated layout root, handed out by getRoot and cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FilterTagGroup filterGroup;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llLostList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView refreshTime;

  @NonNull
  public final RecyclerView rvRoomList;

  @NonNull
  public final TextView tvAutoRefresh;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvRefresh;

  /**
   * Only stores references. All lookups and null checks happen in bind before this runs.
   */
  private FragmentOrderToDoBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull FilterTagGroup filterGroup, @NonNull ImageView ivRefresh,
      @NonNull LinearLayout llLostList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView refreshTime, @NonNull RecyclerView rvRoomList,
      @NonNull TextView tvAutoRefresh, @NonNull TextView tvFilter, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.divider = divider;
    this.filterGroup = filterGroup;
    this.ivRefresh = ivRefresh;
    this.llLostList = llLostList;
    this.refreshLayout = refreshLayout;
    this.refreshTime = refreshTime;
    this.rvRoomList = rvRoomList;
    this.tvAutoRefresh = tvAutoRefresh;
    this.tvFilter = tvFilter;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderToDoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is always false
    // here and is done by hand below.
    View root = inflater.inflate(R.layout.fragment_order_to_do, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    // Binding the detached or just-attached root gives the same result, since bind only searches
    // below rootView.
    return bind(root);
  }

  @NonNull
  public static FragmentOrderToDoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return and falls through to the throw, so a lookup that
    // finds nothing stops all later lookups.
    missingId: {
      id = R.id.divider;
      // findChildViewById searches the root's descendants, not the root itself.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.filterGroup;
      FilterTagGroup filterGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ll_lost_list;
      LinearLayout llLostList = ViewBindings.findChildViewById(rootView, id);
      if (llLostList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refresh_time;
      TextView refreshTime = ViewBindings.findChildViewById(rootView, id);
      if (refreshTime == null) {
        break missingId;
      }

      id = R.id.rv_room_list;
      RecyclerView rvRoomList = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomList == null) {
        break missingId;
      }

      id = R.id.tv_auto_refresh;
      TextView tvAutoRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRefresh == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the bound root is not a ConstraintLayout.
      return new FragmentOrderToDoBinding((ConstraintLayout) rootView, divider, filterGroup,
          ivRefresh, llLostList, refreshLayout, refreshTime, rvRoomList, tvAutoRefresh, tvFilter,
          tvRefresh);
    }
    // id still holds the failed lookup. For example, if divider and filterGroup are found but
    // iv_refresh is not, the message names the iv_refresh resource in its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
