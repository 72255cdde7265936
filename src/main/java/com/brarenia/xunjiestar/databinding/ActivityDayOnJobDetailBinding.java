/*
 * Declares the typed fields for activity_day_on_job_detail and the static factories that create
 * the binding. The fields are a statistics list, a title-bar include, and two text views.
 * Inflation calls inflateInternal with this layout's id, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Binding an existing root goes through the base class
 * lookup, and the result is cast to this type.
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

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.activity_day_on_job_detail. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class ActivityDayOnJobDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDayStatisticsList;

  /**
   * Nested binding for the shared title bar; the title views are reached through it.
   */
  @NonNull
  public final LayoutTitleBarBinding titleContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalOnlineTime;

  /**
   * Each argument is stored once in a final field; the Impl supplies them from mapped slots, so
   * the parameter order here decides the order of its casts.
   */
  protected ActivityDayOnJobDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvDayStatisticsList, LayoutTitleBarBinding titleContent,
      TextView tvTime, TextView tvTotalOnlineTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDayStatisticsList = rvDayStatisticsList;
    this.titleContent = titleContent;
    this.tvTime = tvTime;
    this.tvTotalOnlineTime = tvTotalOnlineTime;
  }

  @NonNull
  public static ActivityDayOnJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root and attachToRoot keep LayoutInflater's meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDayOnJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDayOnJobDetailBinding>inflateInternal(inflater, R.layout.activity_day_on_job_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDayOnJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and its layout parameters are not resolved
    // against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDayOnJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDayOnJobDetailBinding>inflateInternal(inflater, R.layout.activity_day_on_job_detail, null, false, component);
  }

  /**
   * The view must be the root of a activity_day_on_job_detail inflation; the lookup goes by its layout tag.
   */
  public static ActivityDayOnJobDetailBinding bind(@NonNull View view) {
    // The view must be the tagged root from this layout, because the lookup uses this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDayOnJobDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound only for a view inflated from activity_day_on_job_detail.
    return (ActivityDayOnJobDetailBinding)bind(component, view, R.layout.activity_day_on_job_detail);
  }
}
