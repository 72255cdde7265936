/*
 * Gives typed access to the seven text views of the item_double_check layout, and to the static
 * methods that create or find that binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_double_check, which inflates the layout and
 * returns the binding for its root. Each bind overload finds the binding for a root that is
 * already inflated. The short overloads pass DataBindingUtil's default component to the deprecated
 * ones, which take a component explicitly.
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
 * Typed holder for the views of R.layout.item_double_check. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class ItemDoubleCheckBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkCountValue;

  @NonNull
  public final TextView checkRateValue;

  @NonNull
  public final TextView failCountValue;

  @NonNull
  public final TextView failRateValue;

  @NonNull
  public final TextView passCountValue;

  @NonNull
  public final TextView passRateValue;

  @NonNull
  public final TextView tvCheckerName;

  /**
   * Stores the views the concrete subclass has already resolved, in parameter order and unchanged.
   * _localFieldCount goes to the base class as the number of observed fields.
   */
  protected ItemDoubleCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkCountValue, TextView checkRateValue, TextView failCountValue,
      TextView failRateValue, TextView passCountValue, TextView passRateValue,
      TextView tvCheckerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkCountValue = checkCountValue;
    this.checkRateValue = checkRateValue;
    this.failCountValue = failCountValue;
    this.failRateValue = failRateValue;
    this.passCountValue = passCountValue;
    this.passRateValue = passRateValue;
    this.tvCheckerName = tvCheckerName;
  }

  @NonNull
  public static ItemDoubleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoubleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed through unchanged, and the annotation allows null.
    return ViewDataBinding.<ItemDoubleCheckBinding>inflateInternal(inflater, R.layout.item_double_check, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoubleCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoubleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDoubleCheckBinding>inflateInternal(inflater, R.layout.item_double_check, null, false, component);
  }

  /**
   * The view must be the root of a item_double_check inflation; the lookup goes by its layout tag.
   */
  public static ItemDoubleCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoubleCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build for the view, and the result is cast
    // back to this abstract type.
    return (ItemDoubleCheckBinding)bind(component, view, R.layout.item_double_check);
  }
}
