/*
 * Gives typed access to the area, reason, order count and order percent texts of
 * item_repair_statistics. ItemRepairStatisticsBindingImpl numbers them area 1, reason 2, count 3
 * and percent 4, while the constructor takes them in name order. The Impl therefore passes
 * bindings[1], [3], [4] and [2]. The root LinearLayout is slot 0 and is not exposed. All factories
 * go through the data-binding library, and no variables are bound.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.item_repair_statistics. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class ItemRepairStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderPercent;

  @NonNull
  public final TextView tvReason;

  /**
   * For example, tvReason is slot 2 but the last parameter, so it arrives as bindings[2] at the
   * end of the Impl's call. A parameter added here needs its own slot and its cast in that call.
   */
  protected ItemRepairStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvArea, TextView tvOrderCount, TextView tvOrderPercent, TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvArea = tvArea;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderPercent = tvOrderPercent;
    this.tvReason = tvReason;
  }

  @NonNull
  public static ItemRepairStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. The binding still covers the layout's
    // own root.
    return ViewDataBinding.<ItemRepairStatisticsBinding>inflateInternal(inflater, R.layout.item_repair_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRepairStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created detached, for callers that attach it later.
    return ViewDataBinding.<ItemRepairStatisticsBinding>inflateInternal(inflater, R.layout.item_repair_statistics, null, false, component);
  }

  /**
   * The view must be the root of a item_repair_statistics inflation; the lookup goes by its layout tag.
   */
  public static ItemRepairStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRepairStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from item_repair_statistics, carrying that layout's tag.
    return (ItemRepairStatisticsBinding)bind(component, view, R.layout.item_repair_statistics);
  }
}
