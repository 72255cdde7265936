/*
 * Wraps the registration relics screen's layout in a typed object that exposes two views: a
 * FrameLayout container and the included title bar, which is itself held as a
 * LayoutTitleBarBinding. Instances come from the static inflate overloads, which build a fresh
 * view tree, or from bind, which wraps a tree already inflated from this layout. Every path ends
 * in ViewDataBinding, which creates the concrete Impl. Each short overload only adds the default
 * binding component before it delegates.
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

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.activity_registration_relics. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class ActivityRegistrationRelicsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentId;

  /**
   * Typed as a binding rather than a View, so the title bar's own children are reached through
   * this object.
   */
  @NonNull
  public final LayoutTitleBarBinding titleContent;

  /**
   * _localFieldCount is how many observable fields the binding watches; the Impl passes 0.
   */
  protected ActivityRegistrationRelicsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentId, LayoutTitleBarBinding titleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentId = fragmentId;
    this.titleContent = titleContent;
  }

  @NonNull
  public static ActivityRegistrationRelicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationRelicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegistrationRelicsBinding>inflateInternal(inflater, R.layout.activity_registration_relics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationRelicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationRelicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root comes back detached and the caller must
    // add it to a container.
    return ViewDataBinding.<ActivityRegistrationRelicsBinding>inflateInternal(inflater, R.layout.activity_registration_relics, null, false, component);
  }

  /**
   * The view must be the root of a activity_registration_relics inflation; the lookup goes by its layout tag.
   */
  public static ActivityRegistrationRelicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationRelicsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegistrationRelicsBinding)bind(component, view, R.layout.activity_registration_relics);
  }
}
