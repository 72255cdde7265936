/*
 * Gives typed access to the views of R.layout.activity_reason_statistics: a FrameLayout and the
 * included title bar's binding. Inflating runs through ViewDataBinding.inflateInternal, and
 * attaching to an existing root runs through ViewDataBinding.bind, both keyed by that layout id.
 * The concrete subclass fills both fields through the protected constructor. With no variables in
 * the layout, the binding only holds views.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.activity_reason_statistics. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class ActivityReasonStatisticsBinding extends ViewDataBinding {
  /**
   * Typed as FrameLayout, so callers can use it as a container without a cast.
   */
  @NonNull
  public final FrameLayout fragmentId;

  @NonNull
  public final LayoutTitleBarBinding titleContent;

  /**
   * Takes the views in alphabetical field order, after the observable-slot count that the subclass
   * sets to 0.
   */
  protected ActivityReasonStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentId, LayoutTitleBarBinding titleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentId = fragmentId;
    this.titleContent = titleContent;
  }

  @NonNull
  public static ActivityReasonStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReasonStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReasonStatisticsBinding>inflateInternal(inflater, R.layout.activity_reason_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReasonStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReasonStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root comes back detached, with its layout_ attributes unresolved
    // until it is added to a container.
    return ViewDataBinding.<ActivityReasonStatisticsBinding>inflateInternal(inflater, R.layout.activity_reason_statistics, null, false, component);
  }

  /**
   * The view must be the root of a activity_reason_statistics inflation; the lookup goes by its layout tag.
   */
  public static ActivityReasonStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReasonStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the result of the shared layout-id lookup to this class.
    return (ActivityReasonStatisticsBinding)bind(component, view, R.layout.activity_reason_statistics);
  }
}
