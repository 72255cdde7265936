/*
 * Binds a layout with a ConstraintLayout root to eleven child views by id: ten TextViews and one
 * divider View. Either inflate overload inflates the resource and passes the root to bind, and
 * bind also works on a root inflated elsewhere. bind looks the views up one by one in a fixed
 * order and stops at the first one absent, so an instance exists only when all eleven were found.
 * The constructor only stores references, and getRoot returns the root that bind received.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class LayoutItemRoomTypeOfCleanStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBigCleanNum;

  @NonNull
  public final TextView tvCheckRoomCompletedNum;

  @NonNull
  public final TextView tvCheckoutNum;

  @NonNull
  public final TextView tvCompletionRate;

  @NonNull
  public final TextView tvMidpointNum;

  @NonNull
  public final TextView tvOccupiedNum;

  @NonNull
  public final TextView tvRoomEmpty;

  @NonNull
  public final TextView tvRoomTypeName;

  @NonNull
  public final TextView tvThemeRoomCompletedNum;

  @NonNull
  public final TextView tvThemeRoomDistributionNum;

  @NonNull
  public final View viewLine;

  private LayoutItemRoomTypeOfCleanStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBigCleanNum, @NonNull TextView tvCheckRoomCompletedNum,
      @NonNull TextView tvCheckoutNum, @NonNull TextView tvCompletionRate,
      @NonNull TextView tvMidpointNum, @NonNull TextView tvOccupiedNum,
      @NonNull TextView tvRoomEmpty, @NonNull TextView tvRoomTypeName,
      @NonNull TextView tvThemeRoomCompletedNum, @NonNull TextView tvThemeRoomDistributionNum,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvBigCleanNum = tvBigCleanNum;
    this.tvCheckRoomCompletedNum = tvCheckRoomCompletedNum;
    this.tvCheckoutNum = tvCheckoutNum;
    this.tvCompletionRate = tvCompletionRate;
    this.tvMidpointNum = tvMidpointNum;
    this.tvOccupiedNum = tvOccupiedNum;
    this.tvRoomEmpty = tvRoomEmpty;
    this.tvRoomTypeName = tvRoomTypeName;
    this.tvThemeRoomCompletedNum = tvThemeRoomCompletedNum;
    this.tvThemeRoomDistributionNum = tvThemeRoomDistributionNum;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRoomTypeOfCleanStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no LayoutParams until a caller adds
    // the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRoomTypeOfCleanStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so the result is the inflated root that bind
    // expects; attaching follows separately and requires parent to be non-null when the flag is
    // true.
    View root = inflater.inflate(R.layout.layout_item_room_type_of_clean_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRoomTypeOfCleanStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks fixes the reported id: with tv_big_clean_num and
      // tv_room_type_name both absent, the exception names tv_big_clean_num, because the block
      // exits at the first null and never reaches the later lookup.
      id = R.id.tv_big_clean_num;
      // findChildViewById casts its result without checking, so a view with this id of a class
      // other than TextView throws ClassCastException here instead of reaching the null check.
      TextView tvBigCleanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBigCleanNum == null) {
        break missingId;
      }

      id = R.id.tv_check_room_completed_num;
      TextView tvCheckRoomCompletedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckRoomCompletedNum == null) {
        break missingId;
      }

      id = R.id.tv_checkout_num;
      TextView tvCheckoutNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutNum == null) {
        break missingId;
      }

      id = R.id.tv_completion_rate;
      TextView tvCompletionRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletionRate == null) {
        break missingId;
      }

      id = R.id.tv_midpoint_num;
      TextView tvMidpointNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMidpointNum == null) {
        break missingId;
      }

      id = R.id.tv_occupied_num;
      TextView tvOccupiedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupiedNum == null) {
        break missingId;
      }

      id = R.id.tv_room_empty;
      TextView tvRoomEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomEmpty == null) {
        break missingId;
      }

      id = R.id.tv_room_type_name;
      TextView tvRoomTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTypeName == null) {
        break missingId;
      }

      id = R.id.tv_theme_room_completed_num;
      TextView tvThemeRoomCompletedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeRoomCompletedNum == null) {
        break missingId;
      }

      id = R.id.tv_theme_room_distribution_num;
      TextView tvThemeRoomDistributionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeRoomDistributionNum == null) {
        break missingId;
      }

      // id is assigned inside the call argument but still before the lookup, so a missing
      // view_line leaves its id in place for the message.
      View viewLine = ViewBindings.findChildViewById(rootView, id = R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException; the eleven
      // views are passed in the constructor's parameter order.
      return new LayoutItemRoomTypeOfCleanStatisticsBinding((ConstraintLayout) rootView, tvBigCleanNum,
          tvCheckRoomCompletedNum, tvCheckoutNum, tvCompletionRate, tvMidpointNum, tvOccupiedNum,
          tvRoomEmpty, tvRoomTypeName, tvThemeRoomCompletedNum, tvThemeRoomDistributionNum,
          viewLine);
    }
    // getResourceName gives the package:type/entry form of the failing id, for example one ending
    // in id/tv_midpoint_num, and throws Resources.NotFoundException for an id these resources do
    // not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
