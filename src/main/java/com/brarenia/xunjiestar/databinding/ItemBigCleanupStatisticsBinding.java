/*
 * Abstract data-binding class for the item_big_cleanup_statistics layout, holding five non-null
 * view references (a CustomConstraintLayout, three TextViews and a CustomTextView) that a subclass
 * supplies through the protected constructor. Callers get an instance from the static inflate or
 * bind methods. These pass the layout id to ViewDataBinding's internal inflate and bind helpers,
 * along with either a supplied binding component or DataBindingUtil's default one. The three
 * deprecated overloads take the component directly, and each of the other overloads forwards to
 * one of them with the default.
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

import com.brarenia.ui.cus.CustomConstraintLayout;
import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;

public abstract class ItemBigCleanupStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final CustomConstraintLayout clRoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomNumber;

  @NonNull
  public final CustomTextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * The base constructor runs first with the component, root and local field count, then each view
   * is stored; subclasses pass views already cast from their bindings array, so the argument order
   * must match this parameter order.
   */
  protected ItemBigCleanupStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomConstraintLayout clRoot, TextView tvName, TextView tvRoomNumber, CustomTextView tvState,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvName = tvName;
    this.tvRoomNumber = tvRoomNumber;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemBigCleanupStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the actual inflation happens in
    // the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemBigCleanupStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_big_cleanup_statistics into root, attaching it only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<ItemBigCleanupStatisticsBinding>inflateInternal(inflater, R.layout.item_big_cleanup_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBigCleanupStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemBigCleanupStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the returned root has no parent; the caller must add
    // it to a view hierarchy.
    return ViewDataBinding.<ItemBigCleanupStatisticsBinding>inflateInternal(inflater, R.layout.item_big_cleanup_statistics, null, false, component);
  }

  @NonNull
  public static ItemBigCleanupStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemBigCleanupStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this view and layout id, so the cast narrows it
    // to this type.
    return (ItemBigCleanupStatisticsBinding)bind(component, view, R.layout.item_big_cleanup_statistics);
  }
}
