/*
 * Gives typed access to the room status detail layout: a FrameLayout container, a RecyclerView and
 * the included title bar, held as a LayoutTitleBarBinding. A binding is made by inflating
 * activity_room_status_detail through one of the inflate overloads, or by wrapping an already
 * inflated root with bind. The simpler overloads add DataBindingUtil's default component and
 * delegate; the rest call ViewDataBinding, which creates the concrete class.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.activity_room_status_detail. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class ActivityRoomStatusDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView rvGold;

  @NonNull
  public final LayoutTitleBarBinding titleContent;

  /**
   * Takes the views in field-name order; the Impl fills them from slots 3, 2 and 1, the reverse of
   * its table.
   */
  protected ActivityRoomStatusDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, RecyclerView rvGold,
      LayoutTitleBarBinding titleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.rvGold = rvGold;
    this.titleContent = titleContent;
  }

  @NonNull
  public static ActivityRoomStatusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root right away; false leaves that to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomStatusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomStatusDetailBinding>inflateInternal(inflater, R.layout.activity_room_status_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomStatusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomStatusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the result is always detached.
    return ViewDataBinding.<ActivityRoomStatusDetailBinding>inflateInternal(inflater, R.layout.activity_room_status_detail, null, false, component);
  }

  /**
   * The view must be the root of a activity_room_status_detail inflation; the lookup goes by its layout tag.
   */
  public static ActivityRoomStatusDetailBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomStatusDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRoomStatusDetailBinding)bind(component, view, R.layout.activity_room_status_detail);
  }
}
