/*
 * Abstract data binding for the function-center layout, holding its single list view as a typed
 * field. Each inflate overload funnels into the library's inflateInternal with this layout id, and
 * bind goes through the library's layout lookup; both yield the concrete subclass, which fills
 * rvFunction from its slot 1.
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
 * Typed holder for the views of R.layout.fragment_function_center. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class FragmentFunctionCenterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFunction;

  /**
   * The local field count passed up is the number of observable fields the subclass tracks; the
   * concrete subclass passes 0.
   */
  protected FragmentFunctionCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvFunction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFunction = rvFunction;
  }

  @NonNull
  public static FragmentFunctionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overloads supply the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFunctionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFunctionCenterBinding>inflateInternal(inflater, R.layout.fragment_function_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFunctionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFunctionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned root is unattached and the caller adds it.
    return ViewDataBinding.<FragmentFunctionCenterBinding>inflateInternal(inflater, R.layout.fragment_function_center, null, false, component);
  }

  /**
   * The view must be the root of a fragment_function_center inflation; the lookup goes by its layout tag.
   */
  public static FragmentFunctionCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFunctionCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves by layout id through the library, then narrows to this type.
    return (FragmentFunctionCenterBinding)bind(component, view, R.layout.fragment_function_center);
  }
}
