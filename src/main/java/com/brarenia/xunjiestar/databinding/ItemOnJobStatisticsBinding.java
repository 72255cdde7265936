package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

/**
 * View binding for item_on_job_statistics: the root plus one final field per view with an id, set once
 * in bind(). The layout has no data-binding tag, so it never goes through DataBindingUtil.
 */
public final class ItemOnJobStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDailyAverageText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnlineTxet;

  private ItemOnJobStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDailyAverageText, @NonNull TextView tvName,
      @NonNull TextView tvOnlineTxet) {
    this.rootView = rootView;
    this.tvDailyAverageText = tvDailyAverageText;
    this.tvName = tvName;
    this.tvOnlineTxet = tvOnlineTxet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnJobStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnJobStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the binding is always built from the layout's own root; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_on_job_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnJobStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_daily_average_text;
      TextView tvDailyAverageText = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyAverageText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online_txet;
      TextView tvOnlineTxet = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineTxet == null) {
        break missingId;
      }

      return new ItemOnJobStatisticsBinding((LinearLayout) rootView, tvDailyAverageText, tvName,
          tvOnlineTxet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
