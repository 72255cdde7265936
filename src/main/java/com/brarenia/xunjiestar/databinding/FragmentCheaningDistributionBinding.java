/*
 * Holds the seven views of fragment_cheaning_distribution as final public fields and offers static
 * ways to get an instance. The inflate overloads inflate that layout through the base class's
 * inflateInternal. The bind overloads look up the binding for a root that is already inflated. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones
 * that take it, so every path ends in the same base calls keyed by
 * R.layout.fragment_cheaning_distribution.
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
import com.google.android.material.tabs.TabLayout;

/**
 * Typed holder for the views of R.layout.fragment_cheaning_distribution. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class FragmentCheaningDistributionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRoomList;

  @NonNull
  public final RecyclerView rvRoomType;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView toggleButton;

  @NonNull
  public final TextView tvChooseNum;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRoomFilter;

  protected FragmentCheaningDistributionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvRoomList, RecyclerView rvRoomType, TabLayout tabLayout,
      TextView toggleButton, TextView tvChooseNum, TextView tvNext, TextView tvRoomFilter) {
    // The local field count goes to the base class; the Impl passes 0, so no observable fields are
    // tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRoomList = rvRoomList;
    this.rvRoomType = rvRoomType;
    this.tabLayout = tabLayout;
    this.toggleButton = toggleButton;
    this.tvChooseNum = tvChooseNum;
    this.tvNext = tvNext;
    this.tvRoomFilter = tvRoomFilter;
  }

  @NonNull
  public static FragmentCheaningDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheaningDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. The returned binding is the
    // one the base class creates for this layout id.
    return ViewDataBinding.<FragmentCheaningDistributionBinding>inflateInternal(inflater, R.layout.fragment_cheaning_distribution, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheaningDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheaningDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentCheaningDistributionBinding>inflateInternal(inflater, R.layout.fragment_cheaning_distribution, null, false, component);
  }

  /**
   * The view must be the root of a fragment_cheaning_distribution inflation; the lookup goes by its layout tag.
   */
  public static FragmentCheaningDistributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheaningDistributionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects which binding class the base lookup builds.
    return (FragmentCheaningDistributionBinding)bind(component, view, R.layout.fragment_cheaning_distribution);
  }
}
