/*
 * Gives typed access to the eight views of the item_double_check_status layout: an icon, a plain
 * View named line, and six text views that include the cleaner and checker labels and values. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.item_double_check_status, which inflates the layout and returns its binding. The bind
 * overloads recover the binding from an inflated root. The overloads without a component
 * substitute DataBindingUtil.getDefaultComponent and call the deprecated ones.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.item_double_check_status. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class ItemDoubleCheckStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIcon;

  /**
   * Typed only as View, so any widget class with this id satisfies the cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvChecker;

  @NonNull
  public final TextView tvCheckerLabel;

  @NonNull
  public final TextView tvCleaner;

  @NonNull
  public final TextView tvCleanerLabel;

  /**
   * Stores each resolved view once. The subclass decides which slot feeds which parameter.
   */
  protected ItemDoubleCheckStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkIcon, View line, TextView statusText, TextView timeText, TextView tvChecker,
      TextView tvCheckerLabel, TextView tvCleaner, TextView tvCleanerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.line = line;
    this.statusText = statusText;
    this.timeText = timeText;
    this.tvChecker = tvChecker;
    this.tvCheckerLabel = tvCheckerLabel;
    this.tvCleaner = tvCleaner;
    this.tvCleanerLabel = tvCleanerLabel;
  }

  @NonNull
  public static ItemDoubleCheckStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only shapes layout parameters unless attachToRoot is true, in which case the root
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoubleCheckStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is accepted and forwarded as is.
    return ViewDataBinding.<ItemDoubleCheckStatusBinding>inflateInternal(inflater, R.layout.item_double_check_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoubleCheckStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root view must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoubleCheckStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDoubleCheckStatusBinding>inflateInternal(inflater, R.layout.item_double_check_status, null, false, component);
  }

  /**
   * The view must be the root of a item_double_check_status inflation; the lookup goes by its layout tag.
   */
  public static ItemDoubleCheckStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoubleCheckStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to create for the view, and the result is cast
    // to this type.
    return (ItemDoubleCheckStatusBinding)bind(component, view, R.layout.item_double_check_status);
  }
}
