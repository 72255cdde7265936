/*
 * Holds the single RecyclerView of fragment_clean_log_detail in a final public field and gives
 * static inflate and bind entry points. The inflate overloads inflate that layout through the base
 * class's inflateInternal. The bind overloads look up the binding for an inflated root. Those
 * without a component pass DataBindingUtil's default component on to the deprecated forms that do
 * the work.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.fragment_clean_log_detail. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class FragmentCleanLogDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentCleanLogDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    // The count goes to the base class as the number of observable fields to track; the Impl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCleanLogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCleanLogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout's root is added to root.
    return ViewDataBinding.<FragmentCleanLogDetailBinding>inflateInternal(inflater, R.layout.fragment_clean_log_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCleanLogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCleanLogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned unattached for the caller to add.
    return ViewDataBinding.<FragmentCleanLogDetailBinding>inflateInternal(inflater, R.layout.fragment_clean_log_detail, null, false, component);
  }

  /**
   * The view must be the root of a fragment_clean_log_detail inflation; the lookup goes by its layout tag.
   */
  public static FragmentCleanLogDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCleanLogDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id choosing this binding class.
    return (FragmentCleanLogDetailBinding)bind(component, view, R.layout.fragment_clean_log_detail);
  }
}
