/*
 * Gives typed access to the views of the activity_room_check_again layout: two CustomTextView
 * buttons, a ConstraintLayout, a NestedScrollView and four included sub-layouts, each held as its
 * own binding object. The static inflate methods build a new view tree from that layout, and bind
 * attaches to a tree that already exists. Both paths go through ViewDataBinding, which creates the
 * concrete subclass, and that subclass fills these final fields through the protected constructor.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.commonlibrary.databinding.LayoutBlackTitleBarBinding;
import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;

public abstract class ActivityRoomCheckAgainBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnAllocat;

  @NonNull
  public final CustomTextView btnCancel;

  @NonNull
  public final ConstraintLayout clBottomView;

  /**
   * includeClean and includeRapair share one binding type, but each wraps a separate included
   * view, so each has its own set of child views.
   */
  @NonNull
  public final LayoutRoomCheckAgainItemBinding includeClean;

  @NonNull
  public final LayoutRoomCheckAgainInfoBinding includeInfo;

  @NonNull
  public final LayoutRoomCheckAgainItemBinding includeRapair;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final LayoutBlackTitleBarBinding titleContent;

  /**
   * Called only by the concrete subclass, which passes views it has already found in the inflated
   * tree. _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityRoomCheckAgainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnAllocat, CustomTextView btnCancel, ConstraintLayout clBottomView,
      LayoutRoomCheckAgainItemBinding includeClean, LayoutRoomCheckAgainInfoBinding includeInfo,
      LayoutRoomCheckAgainItemBinding includeRapair, NestedScrollView nestedScrollview,
      LayoutBlackTitleBarBinding titleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllocat = btnAllocat;
    this.btnCancel = btnCancel;
    this.clBottomView = clBottomView;
    this.includeClean = includeClean;
    this.includeInfo = includeInfo;
    this.includeRapair = includeRapair;
    this.nestedScrollview = nestedScrollview;
    this.titleContent = titleContent;
  }

  /**
   * With attachToRoot true, the new tree is added to root. With false, root only supplies layout
   * parameters for the top view.
   */
  @NonNull
  public static ActivityRoomCheckAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomCheckAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomCheckAgainBinding>inflateInternal(inflater, R.layout.activity_room_check_again, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomCheckAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomCheckAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the returned tree stands alone until the
    // caller adds it somewhere, for example with setContentView.
    return ViewDataBinding.<ActivityRoomCheckAgainBinding>inflateInternal(inflater, R.layout.activity_room_check_again, null, false, component);
  }

  public static ActivityRoomCheckAgainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomCheckAgainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class choose which binding to create for the view. The cast
    // assumes the view tree was inflated from that same layout.
    return (ActivityRoomCheckAgainBinding)bind(component, view, R.layout.activity_room_check_again);
  }
}
