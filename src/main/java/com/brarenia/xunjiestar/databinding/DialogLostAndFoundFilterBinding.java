/*
 * Typed entry point for dialog_lost_and_found_filter: the inflate and bind overloads hand this
 * layout id to the data-binding runtime and return its binding as this class. The six public
 * fields are filled once in the protected constructor and cover the included date-time layout, two
 * SelectableItemView pickers and three text views. Calls without a component use DataBindingUtil's
 * default component.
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

import com.brarenia.ui.cus.selectitem.SelectableItemView;
import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.dialog_lost_and_found_filter. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class DialogLostAndFoundFilterBinding extends ViewDataBinding {
  /**
   * The included layout's own binding. The Impl passes null here when the inc_time view is absent.
   */
  @NonNull
  public final LayoutDialogDateTimeBinding incTime;

  @NonNull
  public final SelectableItemView selectableItemView;

  @NonNull
  public final SelectableItemView selectableLocationItemView;

  /**
   * tvCz, tvDate and tvOk are the three TextViews. Their order here matches the constructor
   * parameters, not the slot numbers in the Impl.
   */
  @NonNull
  public final TextView tvCz;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOk;

  /**
   * The Impl passes 0 for _localFieldCount and supplies each view from its slot, for example
   * tvDate from slot 3 and tvCz from slot 5.
   */
  protected DialogLostAndFoundFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutDialogDateTimeBinding incTime,
      SelectableItemView selectableItemView, SelectableItemView selectableLocationItemView,
      TextView tvCz, TextView tvDate, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incTime = incTime;
    this.selectableItemView = selectableItemView;
    this.selectableLocationItemView = selectableLocationItemView;
    this.tvCz = tvCz;
    this.tvDate = tvDate;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogLostAndFoundFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLostAndFoundFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLostAndFoundFilterBinding>inflateInternal(inflater, R.layout.dialog_lost_and_found_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLostAndFoundFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLostAndFoundFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<DialogLostAndFoundFilterBinding>inflateInternal(inflater, R.layout.dialog_lost_and_found_filter, null, false, component);
  }

  /**
   * The view must be the root of a dialog_lost_and_found_filter inflation; the lookup goes by its layout tag.
   */
  public static DialogLostAndFoundFilterBinding bind(@NonNull View view) {
    // Uses the default component so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLostAndFoundFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLostAndFoundFilterBinding)bind(component, view, R.layout.dialog_lost_and_found_filter);
  }
}
