/*
 * Holds direct references to four views of the fragment_public_area_selection layout and provides
 * static entry points that produce a binding for it. Each inflate or bind overload without a
 * component argument forwards to its deprecated counterpart with
 * DataBindingUtil.getDefaultComponent(). Those counterparts hand the fixed layout id to
 * ViewDataBinding, so every path ends in the same layout. The view references arrive through the
 * protected constructor from a concrete subclass and are not reassigned afterwards.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.ui.tablayout.CustomTabLayout;
import com.brarenia.xunjiestar.R;

public abstract class FragmentPublicAreaSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RecyclerView revFloor;

  @NonNull
  public final RecyclerView revPublicArea;

  @NonNull
  public final CustomTabLayout tabLayout;

  /**
   * Called by a subclass that has already located the views; _localFieldCount goes unchanged to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected FragmentPublicAreaSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, RecyclerView revFloor,
      RecyclerView revPublicArea, CustomTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.revFloor = revFloor;
    this.revPublicArea = revPublicArea;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentPublicAreaSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPublicAreaSelectionBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns the inflated root detached and without parent
    // layout parameters.
    return ViewDataBinding.<FragmentPublicAreaSelectionBinding>inflateInternal(inflater, R.layout.fragment_public_area_selection, null, false, component);
  }

  @NonNull
  public static FragmentPublicAreaSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPublicAreaSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentPublicAreaSelectionBinding>inflateInternal(inflater, R.layout.fragment_public_area_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPublicAreaSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPublicAreaSelectionBinding bind(@NonNull View view, Object component) {
    // The cast relies on the view belonging to fragment_public_area_selection, because the binding
    // class is chosen from that layout id.
    return (FragmentPublicAreaSelectionBinding)bind(component, view, R.layout.fragment_public_area_selection);
  }
}
