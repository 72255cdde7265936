/*
 * Holds the four views of fragment_clean_log as final public fields: two time labels, a
 * SmartRefreshLayout and a RecyclerView. Each inflate overload ends in the base class's
 * inflateInternal for that layout. Each bind overload ends in the base lookup for an inflated
 * root. The forms without a component fill in DataBindingUtil's default one.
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

import com.brarenia.xunjiestar.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed holder for the views of R.layout.fragment_clean_log. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class FragmentCleanLogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  protected FragmentCleanLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvEndTime,
      TextView tvStartTime) {
    // The count given here is how many observable fields the base class tracks; the Impl gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static FragmentCleanLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves the same as the four-argument form with the default component; that form is
    // deprecated, this one is not.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCleanLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCleanLogBinding>inflateInternal(inflater, R.layout.fragment_clean_log, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCleanLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCleanLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the caller places the returned root view in a
    // hierarchy.
    return ViewDataBinding.<FragmentCleanLogBinding>inflateInternal(inflater, R.layout.fragment_clean_log, null, false, component);
  }

  /**
   * The view must be the root of a fragment_clean_log inflation; the lookup goes by its layout tag.
   */
  public static FragmentCleanLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCleanLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding's fields are the views under view. The cast relies on the layout id
    // choosing this class.
    return (FragmentCleanLogBinding)bind(component, view, R.layout.fragment_clean_log);
  }
}
