/*
 * Gives typed access to the views of the clear statistics header layout, a LinearLayout header
 * with eight text views and a divider. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_clear_statistics_header, using DataBindingUtil.getDefaultComponent() when no
 * component is given. The data binding library then builds the concrete subclass for that layout,
 * which fills the final fields once in the constructor. No binding variables are declared, so
 * callers only read the view fields after inflation.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.xunjiestar.R;

public abstract class LayoutClearStatisticsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clHeader;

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
   * Only subclasses call this, passing views already found in the inflated tree, so each field
   * refers to a child of _root and is never looked up again.
   */
  protected LayoutClearStatisticsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clHeader, TextView tvBigCleanNum, TextView tvCompletedNum, TextView tvCompletionRate,
      TextView tvDistributionNum, TextView tvEmployeeName, TextView tvMidpointNum, TextView tvRoomEmpty,
      View viewLine) {
    // _localFieldCount is how many observable fields the subclass tracks; the header's
    // implementation passes 0.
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

  /**
   * Passing a parent gives the inflated root layout params from it, and with attachToRoot true the
   * view is also added to root. The binding itself is still what comes back, not the parent.
   */
  @NonNull
  public static LayoutClearStatisticsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link LayoutClearStatisticsHeaderBinding#inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static LayoutClearStatisticsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
   // inflateInternal inflates and binds in one step, and the component is passed through so any
   // binding adapters it supplies apply to this instance.
   return ViewDataBinding.<LayoutClearStatisticsHeaderBinding>inflateInternal(inflater, R.layout.layout_clear_statistics_header, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment, so the root has no parent layout params until the
   * caller adds it somewhere.
   */
  @NonNull
  public static LayoutClearStatisticsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link LayoutClearStatisticsHeaderBinding#inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static LayoutClearStatisticsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
   return ViewDataBinding.<LayoutClearStatisticsHeaderBinding>inflateInternal(inflater, R.layout.layout_clear_statistics_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutClearStatisticsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link LayoutClearStatisticsHeaderBinding#bind(View)} instead.
   */
  @Deprecated
  public static LayoutClearStatisticsHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the cast is
    // needed because ViewDataBinding.bind returns the base type.
    return (LayoutClearStatisticsHeaderBinding)bind(component, view, R.layout.layout_clear_statistics_header);
  }
}
