/*
 * Gives typed access to the views of R.layout.activity_month_on_job_detail: a RecyclerView, two
 * TextViews and the binding of an included title bar. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind with the same id. Either way, the concrete subclass is built and passes the
 * views it found up through the protected constructor. The layout declares no variables, so
 * callers only read the fields and never set data on this binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.activity_month_on_job_detail. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class ActivityMonthOnJobDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMonthList;

  /**
   * Holds the included title bar's own binding rather than a View, so its child views are reached
   * through that object.
   */
  @NonNull
  public final LayoutTitleBarBinding titleContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalOnlineTime;

  protected ActivityMonthOnJobDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMonthList, LayoutTitleBarBinding titleContent,
      TextView tvTime, TextView tvTotalOnlineTime) {
    // Passes the observable-slot count on to the base class; the concrete subclass sets it to 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMonthList = rvMonthList;
    this.titleContent = titleContent;
    this.tvTime = tvTime;
    this.tvTotalOnlineTime = tvTotalOnlineTime;
  }

  @NonNull
  public static ActivityMonthOnJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component, which stays null until the app calls
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMonthOnJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMonthOnJobDetailBinding>inflateInternal(inflater, R.layout.activity_month_on_job_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMonthOnJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMonthOnJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, and its root's layout_
    // attributes are not yet applied as LayoutParams.
    return ViewDataBinding.<ActivityMonthOnJobDetailBinding>inflateInternal(inflater, R.layout.activity_month_on_job_detail, null, false, component);
  }

  /**
   * The view must be the root of a activity_month_on_job_detail inflation; the lookup goes by its layout tag.
   */
  public static ActivityMonthOnJobDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonthOnJobDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMonthOnJobDetailBinding)bind(component, view, R.layout.activity_month_on_job_detail);
  }
}
