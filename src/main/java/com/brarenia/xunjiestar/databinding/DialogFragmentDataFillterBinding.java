/*
 * Inflates or binds dialog_fragment_data_fillter through the data-binding runtime and returns the
 * result typed as this class, exposing the included date-time layout as its own binding. Overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * ones, which call inflateInternal or bind with this layout id.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.dialog_fragment_data_fillter. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class DialogFragmentDataFillterBinding extends ViewDataBinding {
  /**
   * The Impl sets this to LayoutDialogDateTimeBinding.bind of the inc_time view, and passes null
   * when that view is not found.
   */
  @NonNull
  public final LayoutDialogDateTimeBinding incTime;

  /**
   * _localFieldCount is the number of observed fields, and the Impl passes 0.
   */
  protected DialogFragmentDataFillterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutDialogDateTimeBinding incTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incTime = incTime;
  }

  @NonNull
  public static DialogFragmentDataFillterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentDataFillterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the runtime builds for it, typed
    // by the explicit type argument.
    return ViewDataBinding.<DialogFragmentDataFillterBinding>inflateInternal(inflater, R.layout.dialog_fragment_data_fillter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentDataFillterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentDataFillterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root comes back detached, and the caller adds it to a view
    // tree.
    return ViewDataBinding.<DialogFragmentDataFillterBinding>inflateInternal(inflater, R.layout.dialog_fragment_data_fillter, null, false, component);
  }

  /**
   * The view must be the root of a dialog_fragment_data_fillter inflation; the lookup goes by its layout tag.
   */
  public static DialogFragmentDataFillterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentDataFillterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentDataFillterBinding)bind(component, view, R.layout.dialog_fragment_data_fillter);
  }
}
