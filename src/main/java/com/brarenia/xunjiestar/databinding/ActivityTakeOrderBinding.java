/*
 * Declares the typed view references of the activity_take_order layout for the data-binding
 * library, together with the static entry points that create them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's ID. bind goes through the base class's bind,
 * which builds the concrete subclass for the layout. The non-deprecated overloads only supply the
 * default binding component. Besides plain views, the holder carries a binding for an included
 * title bar and two view stubs whose content is inflated later.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.xunjiestar.R;

public abstract class ActivityTakeOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoTop;

  @NonNull
  public final NestedScrollView nestedScrollview;

  /**
   * A nested binding for an included layout; the title bar's own views are reached through it.
   */
  @NonNull
  public final LayoutTitleBarBinding titleContent;

  /**
   * Wraps a ViewStub whose layout is inflated on demand; its inner binding exists only after that
   * inflation.
   */
  @NonNull
  public final ViewStubProxy vsBottom;

  @NonNull
  public final ViewStubProxy vsContent;

  protected ActivityTakeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoTop, NestedScrollView nestedScrollview,
      LayoutTitleBarBinding titleContent, ViewStubProxy vsBottom,
      ViewStubProxy vsContent) {
    // _localFieldCount tells the base class how many observable objects this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoTop = ivGoTop;
    this.nestedScrollview = nestedScrollview;
    this.titleContent = titleContent;
    this.vsBottom = vsBottom;
    this.vsContent = vsContent;
  }

  @NonNull
  public static ActivityTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered globally with DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTakeOrderBinding>inflateInternal(inflater, R.layout.activity_take_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTakeOrderBinding>inflateInternal(inflater, R.layout.activity_take_order, null, false, component);
  }

  public static ActivityTakeOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityTakeOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_take_order, because the library picks
    // the binding class from the layout ID.
    return (ActivityTakeOrderBinding)bind(component, view, R.layout.activity_take_order);
  }
}
