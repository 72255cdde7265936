/*
 * Declares the data-binding type for layout_list, whose only named child is the RecyclerView
 * rvList. The static inflate and bind overloads forward to ViewDataBinding and DataBindingUtil,
 * which create an instance of a LayoutListBinding subclass for R.layout.layout_list. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so most callers never
 * supply a component themselves.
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

public abstract class LayoutListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  protected LayoutListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static LayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_list under parent, honouring attachToParent, and
    // returns the binding created for that layout id with the given component.
    return ViewDataBinding.<LayoutListBinding>inflateInternal(inflater, R.layout.layout_list, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and no attaching, by way of the
    // deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is detached and has no container layout params.
    return ViewDataBinding.<LayoutListBinding>inflateInternal(inflater, R.layout.layout_list, null, false, component);
  }

  @NonNull
  public static LayoutListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by the layout_list layout id. The cast fixes the
    // result to LayoutListBinding.
    return (LayoutListBinding)bind(component, view, R.layout.layout_list);
  }
}
