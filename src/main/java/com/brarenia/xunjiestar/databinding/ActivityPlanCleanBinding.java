/*
 * Gives typed access to the views of R.layout.activity_plan_clean: an EditText, a RecyclerView,
 * five TextViews and the included title bar's binding. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads funnel into
 * ViewDataBinding.bind. The concrete subclass then passes the views it found to the protected
 * constructor, which fixes each field for the life of the binding. No variables exist, so the
 * binding serves only as a view holder.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.activity_plan_clean. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class ActivityPlanCleanBinding extends ViewDataBinding {
  /**
   * Neither this class nor its subclass attaches a text watcher or two-way binding to it, so its
   * text changes trigger no rebind.
   */
  @NonNull
  public final EditText etTip;

  @NonNull
  public final RecyclerView rvCleanType;

  @NonNull
  public final LayoutTitleBarBinding titleContent;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTipCount;

  /**
   * The eight view parameters are in alphabetical field order; the subclass maps its slot numbers
   * onto this order.
   */
  protected ActivityPlanCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTip, RecyclerView rvCleanType, LayoutTitleBarBinding titleContent, TextView tvAdd,
      TextView tvCancel, TextView tvCommit, TextView tvDate, TextView tvTipCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTip = etTip;
    this.rvCleanType = rvCleanType;
    this.titleContent = titleContent;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvDate = tvDate;
    this.tvTipCount = tvTipCount;
  }

  @NonNull
  public static ActivityPlanCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlanCleanBinding>inflateInternal(inflater, R.layout.activity_plan_clean, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlanCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root comes back unattached and its layout_ attributes wait
    // for the container it is later added to.
    return ViewDataBinding.<ActivityPlanCleanBinding>inflateInternal(inflater, R.layout.activity_plan_clean, null, false, component);
  }

  /**
   * The view must be the root of a activity_plan_clean inflation; the lookup goes by its layout tag.
   */
  public static ActivityPlanCleanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlanCleanBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base-class lookup keyed by this layout id down to this type.
    return (ActivityPlanCleanBinding)bind(component, view, R.layout.activity_plan_clean);
  }
}
