/*
 * Declares the typed holder for popup_filter_single_select, with reset and save text views and a
 * list, plus static inflate and bind entry points. Overloads without a component fill in the
 * default and forward. The others call the base class's inflateInternal or tag-based bind with
 * this layout id and cast the result.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.popup_filter_single_select. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class PopupFilterSingleSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Arguments are positional: the subclass maps rv_list to slot 1, btn_reset to slot 2 and
   * btn_save to slot 3, yet passes them here as btnReset, btnSave, rvList.
   */
  protected PopupFilterSingleSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnReset, TextView btnSave, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.rvList = rvList;
  }

  @NonNull
  public static PopupFilterSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFilterSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding the base class builds, so the cast holds only for this
    // layout.
    return ViewDataBinding.<PopupFilterSingleSelectBinding>inflateInternal(inflater, R.layout.popup_filter_single_select, root, attachToRoot, component);
  }

  @NonNull
  public static PopupFilterSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupFilterSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root is never attached here.
    return ViewDataBinding.<PopupFilterSingleSelectBinding>inflateInternal(inflater, R.layout.popup_filter_single_select, null, false, component);
  }

  /**
   * The view must be the root of a popup_filter_single_select inflation; the lookup goes by its layout tag.
   */
  public static PopupFilterSingleSelectBinding bind(@NonNull View view) {
    // The view must be this layout's root, carrying its layout tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupFilterSingleSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupFilterSingleSelectBinding)bind(component, view, R.layout.popup_filter_single_select);
  }
}
