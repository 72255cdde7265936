/*
 * Gives typed access to the eight views of the item_double_check_detail layout: six text views,
 * two of them CustomTextView, and one image view. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.item_double_check_detail, which inflates the
 * layout and returns its binding. The bind overloads recover the binding for a root that is
 * already inflated. The overloads without a component fill in DataBindingUtil.getDefaultComponent
 * and delegate to the deprecated ones that take it explicitly.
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

import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.item_double_check_detail. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class ItemDoubleCheckDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkDate;

  @NonNull
  public final TextView checkTime;

  /**
   * Declared as CustomTextView, so the view with this id must be of that class, or the cast in the
   * concrete constructor fails.
   */
  @NonNull
  public final CustomTextView cleanCheckResult;

  @NonNull
  public final CustomTextView repairCheckResult;

  @NonNull
  public final TextView roomInfo;

  @NonNull
  public final ImageView roomStatus;

  @NonNull
  public final TextView roomStatusText;

  @NonNull
  public final TextView tvDetail;

  /**
   * Assigns each view once. After construction the fields are final and refer to views inside the
   * inflated tree.
   */
  protected ItemDoubleCheckDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkDate, TextView checkTime, CustomTextView cleanCheckResult, CustomTextView repairCheckResult,
      TextView roomInfo, ImageView roomStatus, TextView roomStatusText, TextView tvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkDate = checkDate;
    this.checkTime = checkTime;
    this.cleanCheckResult = cleanCheckResult;
    this.repairCheckResult = repairCheckResult;
    this.roomInfo = roomInfo;
    this.roomStatus = roomStatus;
    this.roomStatusText = roomStatusText;
    this.tvDetail = tvDetail;
  }

  @NonNull
  public static ItemDoubleCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the returned binding's root is already added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoubleCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed straight to inflateInternal, and null is allowed.
    return ViewDataBinding.<ItemDoubleCheckDetailBinding>inflateInternal(inflater, R.layout.item_double_check_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoubleCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoubleCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDoubleCheckDetailBinding>inflateInternal(inflater, R.layout.item_double_check_detail, null, false, component);
  }

  /**
   * The view must be the root of a item_double_check_detail inflation; the lookup goes by its layout tag.
   */
  public static ItemDoubleCheckDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoubleCheckDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the lookup builds for the view, and the result is
    // narrowed to this type.
    return (ItemDoubleCheckDetailBinding)bind(component, view, R.layout.item_double_check_detail);
  }
}
