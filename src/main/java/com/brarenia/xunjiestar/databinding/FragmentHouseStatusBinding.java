/*
 * Declares typed handles for every view of the fragment_house_status layout, including a nested
 * LayoutHouseStatusTitleBinding for the title block, and provides entry points that create or
 * attach a binding. The constructor stores all twenty-five handles once in final fields, so a
 * binding keeps the views it was built with. The inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout ID. The bind overloads wrap a view already
 * inflated from that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHouseStatusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBuilding;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clFilterRoomType;

  @NonNull
  public final ConstraintLayout clFloor;

  @NonNull
  public final ConstraintLayout clRoomType;

  /**
   * The subclass reads this from slot 1 of its array.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivGoTop;

  @NonNull
  public final ImageView ivRightDown;

  /**
   * Holds a binding for the nested title block rather than a bare view, so callers reach the
   * title's views through this object. The subclass builds it with
   * LayoutHouseStatusTitleBinding.bind on the view in slot 2, or passes null if that slot is
   * empty.
   */
  @NonNull
  public final LayoutHouseStatusTitleBinding layoutHouseStatusTitle;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView rightTv2;

  @NonNull
  public final RecyclerView rvRoomList;

  @NonNull
  public final RecyclerView rvRoomType;

  @NonNull
  public final TextView toggleButton;

  @NonNull
  public final TextView tv;

  /**
   * Typed as CustomTextView, so that class's own methods are available without a cast.
   */
  @NonNull
  public final CustomTextView tvAutoRefresh;

  @NonNull
  public final TextView tvBuild;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvRoomType;

  /**
   * Parameters come in field-name order, and the caller must match it exactly. Several share a
   * type: six ConstraintLayouts, seven ImageViews counting rightTv2, and six plain TextViews. A
   * swap among them would compile and silently cross the handles.
   */
  protected FragmentHouseStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBuilding, ConstraintLayout clEmpty, ConstraintLayout clFilterRoomType,
      ConstraintLayout clFloor, ConstraintLayout clRoomType, ConstraintLayout clRoot,
      ImageView ivArrow, ImageView ivArrow1, ImageView ivArrow2, ImageView ivEmpty,
      ImageView ivGoTop, ImageView ivRightDown, LayoutHouseStatusTitleBinding layoutHouseStatusTitle,
      LinearLayout llFilter, SmartRefreshLayout refreshLayout, ImageView rightTv2,
      RecyclerView rvRoomList, RecyclerView rvRoomType, TextView toggleButton, TextView tv,
      CustomTextView tvAutoRefresh, TextView tvBuild, TextView tvEmpty, TextView tvFloor,
      TextView tvRoomType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBuilding = clBuilding;
    this.clEmpty = clEmpty;
    this.clFilterRoomType = clFilterRoomType;
    this.clFloor = clFloor;
    this.clRoomType = clRoomType;
    this.clRoot = clRoot;
    this.ivArrow = ivArrow;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivEmpty = ivEmpty;
    this.ivGoTop = ivGoTop;
    this.ivRightDown = ivRightDown;
    this.layoutHouseStatusTitle = layoutHouseStatusTitle;
    this.llFilter = llFilter;
    this.refreshLayout = refreshLayout;
    this.rightTv2 = rightTv2;
    this.rvRoomList = rvRoomList;
    this.rvRoomType = rvRoomType;
    this.toggleButton = toggleButton;
    this.tv = tv;
    this.tvAutoRefresh = tvAutoRefresh;
    this.tvBuild = tvBuild;
    this.tvEmpty = tvEmpty;
    this.tvFloor = tvFloor;
    this.tvRoomType = tvRoomType;
  }

  /**
   * With attachToParent false, the parent only supplies layout parameters for the root, and the
   * caller adds the view itself.
   */
  @NonNull
  public static FragmentHouseStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object and hands it to inflateInternal as given.
   */
  @Deprecated
  @NonNull
  public static FragmentHouseStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentHouseStatusBinding>inflateInternal(inflater, R.layout.fragment_house_status, parent, attachToParent, component);
  }

  /**
   * With no parent, the root's XML layout parameters are not applied until the view is placed in a
   * container.
   */
  @NonNull
  public static FragmentHouseStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHouseStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHouseStatusBinding>inflateInternal(inflater, R.layout.fragment_house_status, null, false, component);
  }

  /**
   * The view should be the root inflated from fragment_house_status. The overload below casts the
   * result to this type.
   */
  public static FragmentHouseStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHouseStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHouseStatusBinding)bind(component, view, R.layout.fragment_house_status);
  }
}
