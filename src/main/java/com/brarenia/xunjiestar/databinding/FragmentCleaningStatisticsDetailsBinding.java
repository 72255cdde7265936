/*
 * Holds the root LinearLayout and fifteen required views of fragment_cleaning_statistics_details:
 * two lists and thirteen text labels. inflate inflates the layout detached, adds the root to the
 * parent afterwards when asked, and then calls bind. bind looks up every view by id under the root
 * in a fixed order. It either builds the binding from all of them or throws, naming the first id
 * it could not find. The private constructor only stores what bind found.
 */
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
 * View binding for fragment_cleaning_statistics_details: the root plus one final field per view with an id, set once
 * in bind(). The layout has no data-binding tag, so it never goes through DataBindingUtil.
 */
public final class FragmentCleaningStatisticsDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same LinearLayout that bind was
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRoomFenpeiCleanedList;

  @NonNull
  public final RecyclerView rvRoomTypeList;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCheckRoomCompletedNum;

  @NonNull
  public final TextView tvCheckRoomNum;

  @NonNull
  public final TextView tvCheckoutNum;

  @NonNull
  public final TextView tvCleanedNum;

  @NonNull
  public final TextView tvOccupiedNum;

  @NonNull
  public final TextView tvRoomEmptyNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalBigCleanNum;

  @NonNull
  public final TextView tvTotalMidpointNum;

  @NonNull
  public final TextView tvTotalOccupiedNum;

  @NonNull
  public final TextView tvTotalThemeRoomCompletedNum;

  @NonNull
  public final TextView tvTotalThemeRoomDistributionNum;

  /**
   * The constructor is private, so bind is the only way in and every field has passed its null
   * check.
   */
  private FragmentCleaningStatisticsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRoomFenpeiCleanedList, @NonNull RecyclerView rvRoomTypeList,
      @NonNull TextView tvAdd, @NonNull TextView tvCheckRoomCompletedNum,
      @NonNull TextView tvCheckRoomNum, @NonNull TextView tvCheckoutNum,
      @NonNull TextView tvCleanedNum, @NonNull TextView tvOccupiedNum,
      @NonNull TextView tvRoomEmptyNum, @NonNull TextView tvTime,
      @NonNull TextView tvTotalBigCleanNum, @NonNull TextView tvTotalMidpointNum,
      @NonNull TextView tvTotalOccupiedNum, @NonNull TextView tvTotalThemeRoomCompletedNum,
      @NonNull TextView tvTotalThemeRoomDistributionNum) {
    this.rootView = rootView;
    this.rvRoomFenpeiCleanedList = rvRoomFenpeiCleanedList;
    this.rvRoomTypeList = rvRoomTypeList;
    this.tvAdd = tvAdd;
    this.tvCheckRoomCompletedNum = tvCheckRoomCompletedNum;
    this.tvCheckRoomNum = tvCheckRoomNum;
    this.tvCheckoutNum = tvCheckoutNum;
    this.tvCleanedNum = tvCleanedNum;
    this.tvOccupiedNum = tvOccupiedNum;
    this.tvRoomEmptyNum = tvRoomEmptyNum;
    this.tvTime = tvTime;
    this.tvTotalBigCleanNum = tvTotalBigCleanNum;
    this.tvTotalMidpointNum = tvTotalMidpointNum;
    this.tvTotalOccupiedNum = tvTotalOccupiedNum;
    this.tvTotalThemeRoomCompletedNum = tvTotalThemeRoomCompletedNum;
    this.tvTotalThemeRoomDistributionNum = tvTotalThemeRoomDistributionNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The typed return lets callers use the root as a LinearLayout without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentCleaningStatisticsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCleaningStatisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the binding is always built from the layout's own root; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_cleaning_statistics_details, parent, false);
    if (attachToParent) {
      // This runs before bind, so when a view is missing, the exception is thrown after the root
      // has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root LinearLayout, and its descendants must include every id
   * below. Otherwise bind throws before any binding exists.
   */
  @NonNull
  public static FragmentCleaningStatisticsDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first miss, so later views are not checked. For
    // example, if tv_time and tv_add are both missing, tv_add is reported, since it is third in
    // line and tv_time is tenth.
    missingId: {
      id = R.id.rv_room_fenpei_cleaned_list;
      // findChildViewById searches below rootView, so an id carried only by rootView itself is not
      // found.
      RecyclerView rvRoomFenpeiCleanedList = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomFenpeiCleanedList == null) {
        break missingId;
      }

      id = R.id.rv_room_type_list;
      RecyclerView rvRoomTypeList = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomTypeList == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_check_room_completed_num;
      TextView tvCheckRoomCompletedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckRoomCompletedNum == null) {
        break missingId;
      }

      id = R.id.tv_check_room_num;
      TextView tvCheckRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckRoomNum == null) {
        break missingId;
      }

      id = R.id.tv_checkout_num;
      TextView tvCheckoutNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutNum == null) {
        break missingId;
      }

      id = R.id.tv_cleaned_num;
      TextView tvCleanedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanedNum == null) {
        break missingId;
      }

      id = R.id.tv_occupied_num;
      TextView tvOccupiedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupiedNum == null) {
        break missingId;
      }

      id = R.id.tv_room_empty_num;
      TextView tvRoomEmptyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomEmptyNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_big_clean_num;
      TextView tvTotalBigCleanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBigCleanNum == null) {
        break missingId;
      }

      id = R.id.tv_total_midpoint_num;
      TextView tvTotalMidpointNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMidpointNum == null) {
        break missingId;
      }

      id = R.id.tv_total_occupied_num;
      TextView tvTotalOccupiedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOccupiedNum == null) {
        break missingId;
      }

      id = R.id.tv_total_theme_room_completed_num;
      TextView tvTotalThemeRoomCompletedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalThemeRoomCompletedNum == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all fifteen views were found.
      id = R.id.tv_total_theme_room_distribution_num;
      TextView tvTotalThemeRoomDistributionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalThemeRoomDistributionNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example when
      // bind is called on some other view.
      return new FragmentCleaningStatisticsDetailsBinding((LinearLayout) rootView,
          rvRoomFenpeiCleanedList, rvRoomTypeList, tvAdd, tvCheckRoomCompletedNum, tvCheckRoomNum,
          tvCheckoutNum, tvCleanedNum, tvOccupiedNum, tvRoomEmptyNum, tvTime, tvTotalBigCleanNum,
          tvTotalMidpointNum, tvTotalOccupiedNum, tvTotalThemeRoomCompletedNum,
          tvTotalThemeRoomDistributionNum);
    }
    // getResourceName gives the id in its full package:type/name form, so the message names the
    // exact view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning a binding with null fields, keeps the NonNull promise
    // on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
