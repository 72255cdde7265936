/*
 * Holds typed references to the views of the order center layout and offers static factories that
 * either inflate that layout or wrap a view already inflated from it. The short overloads fetch
 * the default binding component and pass it on. The overloads that take a component hand this
 * layout's resource id to the data binding library, which builds the concrete subclass. That
 * subclass fills every field once through the protected constructor, so the references stay fixed
 * for the binding's life.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brarenia.commonlibrary.databinding.LayoutBlackTitleBarBinding;
import com.brarenia.xunjiestar.R;

public abstract class LayoutActivityOrderCenterBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding for the included title bar rather than a plain view; the views inside that
   * include are reached through its own fields.
   */
  @NonNull
  public final LayoutBlackTitleBarBinding titleContent;

  @NonNull
  public final TextView tvReadAll;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerVertical;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Receives each view already found and cast by the subclass, in the order of this parameter
   * list. The base class keeps the component, the root and the count of observed fields, which the
   * subclass passes as zero.
   */
  protected LayoutActivityOrderCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBottom, Guideline guidelineVertical, ConstraintLayout main, TabLayout tabLayout,
      LayoutBlackTitleBarBinding titleContent, TextView tvReadAll, View viewDivider,
      View viewDividerVertical, View viewLine, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottom = barrierBottom;
    this.guidelineVertical = guidelineVertical;
    this.main = main;
    this.tabLayout = tabLayout;
    this.titleContent = titleContent;
    this.tvReadAll = tvReadAll;
    this.viewDivider = viewDivider;
    this.viewDividerVertical = viewDividerVertical;
    this.viewLine = viewLine;
    this.viewpager = viewpager;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller must add
   * the returned root itself.
   */
  @NonNull
  public static LayoutActivityOrderCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActivityOrderCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and creation of the matching binding are left to the library, keyed on this
    // layout's id. The component may be null.
    return ViewDataBinding.<LayoutActivityOrderCenterBinding>inflateInternal(inflater, R.layout.layout_activity_order_center, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActivityOrderCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActivityOrderCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the root comes back detached and without
    // parent layout parameters.
    return ViewDataBinding.<LayoutActivityOrderCenterBinding>inflateInternal(inflater, R.layout.layout_activity_order_center, null, false, component);
  }

  /**
   * Wraps a view inflated from this layout by other means, using the default component.
   */
  public static LayoutActivityOrderCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActivityOrderCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding for this layout id. The cast holds because the concrete
    // subclass extends this type.
    return (LayoutActivityOrderCenterBinding)bind(component, view, R.layout.layout_activity_order_center);
  }
}
