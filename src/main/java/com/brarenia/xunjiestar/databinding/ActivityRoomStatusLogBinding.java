/*
 * Exposes the room status log layout as five typed fields: a CustomTabView, a ViewPager2, two
 * TextViews and the included title bar, wrapped as a LayoutTitleBarBinding. Instances come from
 * the inflate overloads, which build the tree from activity_room_status_log, or from bind on a
 * root already inflated from it. Every route reaches ViewDataBinding, which makes the concrete
 * subclass, and the overloads that lack a component substitute DataBindingUtil's default.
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
import androidx.viewpager2.widget.ViewPager2;

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.ui.tablayout.CustomTabView;
import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.activity_room_status_log. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class ActivityRoomStatusLogBinding extends ViewDataBinding {
  @NonNull
  public final CustomTabView tabView;

  @NonNull
  public final LayoutTitleBarBinding titleContent;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvRoomStatus;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * tvRoomNum and tvRoomStatus share a type and sit next to each other, so a subclass that passes
   * them swapped still compiles and fills each field with the other view.
   */
  protected ActivityRoomStatusLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTabView tabView, LayoutTitleBarBinding titleContent, TextView tvRoomNum,
      TextView tvRoomStatus, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabView = tabView;
    this.titleContent = titleContent;
    this.tvRoomNum = tvRoomNum;
    this.tvRoomStatus = tvRoomStatus;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityRoomStatusLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomStatusLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomStatusLogBinding>inflateInternal(inflater, R.layout.activity_room_status_log, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomStatusLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomStatusLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes have nothing to apply to, so the view comes
    // back with no layout params.
    return ViewDataBinding.<ActivityRoomStatusLogBinding>inflateInternal(inflater, R.layout.activity_room_status_log, null, false, component);
  }

  /**
   * The view must be the root of a activity_room_status_log inflation; the lookup goes by its layout tag.
   */
  public static ActivityRoomStatusLogBinding bind(@NonNull View view) {
    // Falls back to DataBindingUtil's default component, which is null until the app sets one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomStatusLogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRoomStatusLogBinding)bind(component, view, R.layout.activity_room_status_log);
  }
}
