/*
 * Gives typed access to the nine views of the fragment_clean_to_do_inner_clean_to layout. Among
 * them are a RecyclerView, a SmartRefreshLayout and the app's CleanFilterTagGroup. Callers get an
 * instance through the static inflate or bind methods, each of which ends in ViewDataBinding with
 * R.layout.fragment_clean_to_do_inner_clean_to. The protected constructor only stores the views it
 * is given, so the references stay fixed once the binding is built.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.widget.CleanFilterTagGroup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCleanToDoInnerCleanToBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final View divider;

  /**
   * Held with the app's own widget type; the found view is cast to CleanFilterTagGroup, so the
   * layout must declare that class.
   */
  @NonNull
  public final CleanFilterTagGroup filterGroup;

  @NonNull
  public final ImageView ivExplain;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llLostList;

  /**
   * Typed as the library class so its refresh API can be used directly, without casting.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRoomList;

  @NonNull
  public final TextView tvFilter;

  /**
   * Stores the nine views in declaration order, and a subclass must pass them in exactly this
   * order. Two share the ImageView type, so swapping ivExplain and ivRefresh would compile yet
   * point each field at the other view.
   */
  protected FragmentCleanToDoInnerCleanToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFilter, View divider,
      CleanFilterTagGroup filterGroup, ImageView ivExplain, ImageView ivRefresh,
      LinearLayout llLostList, SmartRefreshLayout refreshLayout, RecyclerView rvRoomList,
      TextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFilter = clFilter;
    this.divider = divider;
    this.filterGroup = filterGroup;
    this.ivExplain = ivExplain;
    this.ivRefresh = ivRefresh;
    this.llLostList = llLostList;
    this.refreshLayout = refreshLayout;
    this.rvRoomList = rvRoomList;
    this.tvFilter = tvFilter;
  }

  /**
   * With attachToRoot false, the tree comes back unattached and root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentCleanToDoInnerCleanToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCleanToDoInnerCleanToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCleanToDoInnerCleanToBinding>inflateInternal(inflater, R.layout.fragment_clean_to_do_inner_clean_to, root, attachToRoot, component);
  }

  /**
   * No parent at all, which is the same as passing a null root and false for attachToRoot.
   */
  @NonNull
  public static FragmentCleanToDoInnerCleanToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCleanToDoInnerCleanToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCleanToDoInnerCleanToBinding>inflateInternal(inflater, R.layout.fragment_clean_to_do_inner_clean_to, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; it should be that layout's root view.
   */
  @NonNull
  public static FragmentCleanToDoInnerCleanToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCleanToDoInnerCleanToBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because the library chooses the binding class from the layout id passed
    // here.
    return (FragmentCleanToDoInnerCleanToBinding)bind(component, view, R.layout.fragment_clean_to_do_inner_clean_to);
  }
}
