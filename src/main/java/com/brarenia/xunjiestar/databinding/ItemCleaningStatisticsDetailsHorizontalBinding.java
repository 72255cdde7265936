/*
 * Abstract data-binding class for the item_cleaning_statistics_details_horizontal layout. It holds
 * a ConstraintLayout header, seven TextViews and a plain View named viewLine, all stored by a
 * protected constructor from views a subclass extracts. The static inflate and bind methods pass
 * the layout id to ViewDataBinding's inflate and bind helpers. The three deprecated overloads take
 * a binding component, and the others forward to them with DataBindingUtil's default component.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.xunjiestar.R;

public abstract class ItemCleaningStatisticsDetailsHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final TextView tvBigCleanNum;

  @NonNull
  public final TextView tvCompletedNum;

  @NonNull
  public final TextView tvCompletionRate;

  @NonNull
  public final TextView tvDistributionNum;

  @NonNull
  public final TextView tvEmployeeName;

  @NonNull
  public final TextView tvMidpointNum;

  @NonNull
  public final TextView tvRoomEmpty;

  @NonNull
  public final View viewLine;

  /**
   * Parameters are sorted by field name, which differs from the slot numbering in the subclass's
   * id table, so each subclass cast must pick its slot by view id, not by position.
   */
  protected ItemCleaningStatisticsDetailsHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, TextView tvBigCleanNum,
      TextView tvCompletedNum, TextView tvCompletionRate, TextView tvDistributionNum,
      TextView tvEmployeeName, TextView tvMidpointNum, TextView tvRoomEmpty, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.tvBigCleanNum = tvBigCleanNum;
    this.tvCompletedNum = tvCompletedNum;
    this.tvCompletionRate = tvCompletionRate;
    this.tvDistributionNum = tvDistributionNum;
    this.tvEmployeeName = tvEmployeeName;
    this.tvMidpointNum = tvMidpointNum;
    this.tvRoomEmpty = tvRoomEmpty;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemCleaningStatisticsDetailsHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root is non-null here, unlike the deprecated overload,
    // which also accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemCleaningStatisticsDetailsHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only if attachToRoot is true,
    // and returns the binding for that layout.
    return ViewDataBinding.<ItemCleaningStatisticsDetailsHorizontalBinding>inflateInternal(inflater, R.layout.item_cleaning_statistics_details_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCleaningStatisticsDetailsHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the parent-taking form but with no parent, via the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemCleaningStatisticsDetailsHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach leave the returned root without a parent for the caller to
    // place.
    return ViewDataBinding.<ItemCleaningStatisticsDetailsHorizontalBinding>inflateInternal(inflater, R.layout.item_cleaning_statistics_details_horizontal, null, false, component);
  }

  @NonNull
  public static ItemCleaningStatisticsDetailsHorizontalBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemCleaningStatisticsDetailsHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the view and layout id, so it is cast to this
    // type.
    return (ItemCleaningStatisticsDetailsHorizontalBinding)bind(component, view, R.layout.item_cleaning_statistics_details_horizontal);
  }
}
