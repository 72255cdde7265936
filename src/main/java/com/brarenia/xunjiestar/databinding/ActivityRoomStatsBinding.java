/*
 * Binds the room stats layout to two typed fields: a RecyclerView and the included title bar, kept
 * as a LayoutTitleBarBinding. The inflate overloads make a new view tree from activity_room_stats
 * and the bind overloads wrap an existing one. Each passes through ViewDataBinding, which supplies
 * the concrete subclass, and the overloads without a component use DataBindingUtil's default.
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
import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.activity_room_stats. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class ActivityRoomStatsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutTitleBarBinding titleContent;

  /**
   * The two views come in field-name order, recyclerView then titleContent, and the Impl supplies
   * them from its slots 2 and 1.
   */
  protected ActivityRoomStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LayoutTitleBarBinding titleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleContent = titleContent;
  }

  @NonNull
  public static ActivityRoomStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params for the new view and is not
    // changed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomStatsBinding>inflateInternal(inflater, R.layout.activity_room_stats, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes have nothing to build params for, so the
    // returned view carries no layout params until it is added somewhere.
    return ViewDataBinding.<ActivityRoomStatsBinding>inflateInternal(inflater, R.layout.activity_room_stats, null, false, component);
  }

  /**
   * The view must be the root of a activity_room_stats inflation; the lookup goes by its layout tag.
   */
  public static ActivityRoomStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomStatsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRoomStatsBinding)bind(component, view, R.layout.activity_room_stats);
  }
}
