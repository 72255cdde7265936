/*
 * Gives callers typed access to the five views with ids in R.layout.fragment_lost_found: a
 * ConstraintLayout, a ClearableEditText, a RecyclerView, a SmartRefreshLayout and a TextView.
 * Every inflate and bind overload ends in ViewDataBinding, which builds the concrete subclass for
 * this layout. That subclass looks the views up and passes them into the protected constructor.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones, so each entry kind has a single working body.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.ui.cus.ClearableEditText;
import com.brarenia.xunjiestar.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed holder for the views of R.layout.fragment_lost_found. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class FragmentLostFoundBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ClearableEditText edtRoomKeyword;

  @NonNull
  public final RecyclerView lostList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvRoomFilter;

  /**
   * _localFieldCount sizes the parent's table of observed fields; the Impl passes 0. The view
   * arguments follow alphabetical field order, and each must be passed in its matching position.
   */
  protected FragmentLostFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearch, ClearableEditText edtRoomKeyword, RecyclerView lostList,
      SmartRefreshLayout refreshLayout, TextView tvRoomFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.edtRoomKeyword = edtRoomKeyword;
    this.lostList = lostList;
    this.refreshLayout = refreshLayout;
    this.tvRoomFilter = tvRoomFilter;
  }

  @NonNull
  public static FragmentLostFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLostFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for the layout's root view.
    return ViewDataBinding.<FragmentLostFoundBinding>inflateInternal(inflater, R.layout.fragment_lost_found, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLostFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLostFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back unattached and its layout params are not resolved
    // against any container.
    return ViewDataBinding.<FragmentLostFoundBinding>inflateInternal(inflater, R.layout.fragment_lost_found, null, false, component);
  }

  /**
   * The view must be the root of a fragment_lost_found inflation; the lookup goes by its layout tag.
   */
  public static FragmentLostFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLostFoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view; the result is cast back to
    // this type.
    return (FragmentLostFoundBinding)bind(component, view, R.layout.fragment_lost_found);
  }
}
