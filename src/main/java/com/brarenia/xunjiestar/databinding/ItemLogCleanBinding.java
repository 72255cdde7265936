/*
 * Gives typed access to the six text views of the item_log_clean layout, for room, date, time and
 * the clean and check results. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.item_log_clean, which inflates the layout and returns its binding. The bind overloads
 * find the binding for an already inflated root. The versions without a component pass
 * DataBindingUtil.getDefaultComponent to the deprecated versions.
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

import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.item_log_clean. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class ItemLogCleanBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkDate;

  @NonNull
  public final TextView checkStatusResult;

  @NonNull
  public final TextView checkTime;

  @NonNull
  public final TextView cleanCheckResult;

  @NonNull
  public final TextView cleanStatusResult;

  @NonNull
  public final TextView roomInfo;

  /**
   * Stores the six views handed in by the concrete subclass. The base call receives the
   * observed-field count.
   */
  protected ItemLogCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkDate, TextView checkStatusResult, TextView checkTime, TextView cleanCheckResult,
      TextView cleanStatusResult, TextView roomInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkDate = checkDate;
    this.checkStatusResult = checkStatusResult;
    this.checkTime = checkTime;
    this.cleanCheckResult = cleanCheckResult;
    this.cleanStatusResult = cleanStatusResult;
    this.roomInfo = roomInfo;
  }

  @NonNull
  public static ItemLogCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new root is added to the parent, and otherwise the parent
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null and is forwarded unchanged.
    return ViewDataBinding.<ItemLogCleanBinding>inflateInternal(inflater, R.layout.item_log_clean, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLogCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it is not attached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLogCleanBinding>inflateInternal(inflater, R.layout.item_log_clean, null, false, component);
  }

  /**
   * The view must be the root of a item_log_clean inflation; the lookup goes by its layout tag.
   */
  public static ItemLogCleanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLogCleanBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the lookup creates for the view, and the result is cast
    // to this type.
    return (ItemLogCleanBinding)bind(component, view, R.layout.item_log_clean);
  }
}
