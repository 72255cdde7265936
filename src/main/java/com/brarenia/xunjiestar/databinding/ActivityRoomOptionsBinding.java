/*
 * Holds typed references to the room options layout's views: a RecyclerView, a CustomTabLayout and
 * two included layouts, a search field and a title bar, each wrapped in its own binding. The
 * inflate overloads create the views from activity_room_options, and the bind overloads wrap a
 * view that already came from it. All of them hand the layout id to ViewDataBinding, which returns
 * the concrete subclass.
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

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.ui.tablayout.CustomTabLayout;
import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.activity_room_options. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class ActivityRoomOptionsBinding extends ViewDataBinding {
  /**
   * An included layout, so its children are reached through this nested binding rather than
   * directly.
   */
  @NonNull
  public final LayoutEdtSearchBinding incSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final LayoutTitleBarBinding titleContent;

  /**
   * Parameter order is alphabetical by field and differs from the Impl's slot numbers; the Impl
   * maps slots 3, 4, 2 and 1 onto these four in turn.
   */
  protected ActivityRoomOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEdtSearchBinding incSearch, RecyclerView recyclerView, CustomTabLayout tabLayout,
      LayoutTitleBarBinding titleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incSearch = incSearch;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.titleContent = titleContent;
  }

  @NonNull
  public static ActivityRoomOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomOptionsBinding>inflateInternal(inflater, R.layout.activity_room_options, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the caller's component, where the one-argument overload supplies DataBindingUtil's
    // default.
    return ViewDataBinding.<ActivityRoomOptionsBinding>inflateInternal(inflater, R.layout.activity_room_options, null, false, component);
  }

  /**
   * The view must be the root of a activity_room_options inflation; the lookup goes by its layout tag.
   */
  public static ActivityRoomOptionsBinding bind(@NonNull View view) {
    // Resolves through DataBindingUtil's default component, which stays null unless the app set
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRoomOptionsBinding)bind(component, view, R.layout.activity_room_options);
  }
}
