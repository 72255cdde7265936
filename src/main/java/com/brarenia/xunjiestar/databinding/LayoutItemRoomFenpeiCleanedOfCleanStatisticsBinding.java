/*
 * Binds a layout with a ConstraintLayout root to five child views by id: an ImageView, two
 * TextViews, a CustomTextView and a divider View. Both inflate overloads inflate the resource and
 * pass the root to bind. bind resolves the views in a fixed order and either returns a fully
 * populated instance or throws a NullPointerException naming the first missing id.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;

public final class LayoutItemRoomFenpeiCleanedOfCleanStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFenpeiCleanedNum;

  @NonNull
  public final CustomTextView tvIsFillStatus;

  @NonNull
  public final View viewLine;

  private LayoutItemRoomFenpeiCleanedOfCleanStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView tvDate, @NonNull TextView tvFenpeiCleanedNum,
      @NonNull CustomTextView tvIsFillStatus, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvDate = tvDate;
    this.tvFenpeiCleanedNum = tvFenpeiCleanedNum;
    this.tvIsFillStatus = tvIsFillStatus;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRoomFenpeiCleanedOfCleanStatisticsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRoomFenpeiCleanedOfCleanStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value while still letting a parent
    // produce its LayoutParams; a true attachToParent then adds it by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_item_room_fenpei_cleaned_of_clean_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRoomFenpeiCleanedOfCleanStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Because imageView is checked first, a layout missing both it and tv_date reports only
      // imageView.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_fenpei_cleaned_num;
      TextView tvFenpeiCleanedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFenpeiCleanedNum == null) {
        break missingId;
      }

      id = R.id.tv_is_fillStatus;
      // The unchecked generic cast means a view with this id that is not a CustomTextView throws
      // ClassCastException here rather than counting as missing.
      CustomTextView tvIsFillStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvIsFillStatus == null) {
        break missingId;
      }

      // id is written inside the argument but before the lookup runs, so a break still leaves
      // view_line in id for the message.
      View viewLine = ViewBindings.findChildViewById(rootView, id = R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutItemRoomFenpeiCleanedOfCleanStatisticsBinding((ConstraintLayout) rootView,
          imageView, tvDate, tvFenpeiCleanedNum, tvIsFillStatus, viewLine);
    }
    // The name comes out in package:type/entry form, such as one ending in id/tv_date when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
