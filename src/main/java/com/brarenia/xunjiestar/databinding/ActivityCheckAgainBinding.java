/*
 * Declares the typed fields for activity_check_again and the static factories that create a
 * binding for them. Each inflate overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and ends in inflateInternal with this layout's id, which
 * yields the concrete Impl. The bind overloads wrap an already inflated root instead. Two fields
 * hold nested bindings for included layouts, not views.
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

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.activity_check_again. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class ActivityCheckAgainBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStartClean;

  /**
   * Nested binding over the included room-info layout; that layout's views are reached through it.
   */
  @NonNull
  public final LayoutRoomCheckAgainInfoBinding includeRoomCheckAgainInfo;

  @NonNull
  public final LayoutTitleBarBinding titleContent;

  protected ActivityCheckAgainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnStartClean, LayoutRoomCheckAgainInfoBinding includeRoomCheckAgainInfo,
      LayoutTitleBarBinding titleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartClean = btnStartClean;
    this.includeRoomCheckAgainInfo = includeRoomCheckAgainInfo;
    this.titleContent = titleContent;
  }

  @NonNull
  public static ActivityCheckAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckAgainBinding>inflateInternal(inflater, R.layout.activity_check_again, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater ignores the root's layout
    // parameters and leaves the view unattached; the caller must add it to a parent.
    return ViewDataBinding.<ActivityCheckAgainBinding>inflateInternal(inflater, R.layout.activity_check_again, null, false, component);
  }

  /**
   * The view must be the root of a activity_check_again inflation; the lookup goes by its layout tag.
   */
  public static ActivityCheckAgainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckAgainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the lookup is keyed by this layout's id.
    return (ActivityCheckAgainBinding)bind(component, view, R.layout.activity_check_again);
  }
}
