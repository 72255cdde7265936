/*
 * Gives typed access to the views of the repair statistics checking details layout, and builds
 * those references either by inflating the layout or by binding a view that is already inflated.
 * Each static factory goes through ViewDataBinding. ViewDataBinding creates the concrete binding,
 * which finds the views and passes them to the protected constructor. The constructor stores them
 * in public final fields, so callers read views directly instead of looking them up by id. The
 * layoutAiChat field holds a nested binding for an included layout, not a view.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.ui.drawer.DrawerContainerLayout;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.widget.MediaTabSwitcher;

/**
 * The class is abstract and its constructor is protected, so other code gets an instance through
 * inflate or bind, not by constructing one.
 */
public abstract class LayoutRepairStatisticsDetailsCheckingBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView clOk;

  @NonNull
  public final ConstraintLayout clRepairFeedback;

  @NonNull
  public final MediaTabSwitcher feedbackRepairTabLayout;

  @NonNull
  public final MediaTabSwitcher feedbackTabLayout;

  /**
   * This is a binding, not a View: its root sits inside this layout, and the included layout's
   * views are reached through its own fields.
   */
  @NonNull
  public final LayoutRepairStatisticsAiBinding layoutAiChat;

  @NonNull
  public final DrawerContainerLayout layoutFirstDrawer;

  @NonNull
  public final LinearLayout llInspectionResult;

  @NonNull
  public final MediaTabSwitcher tabSwitchInspection;

  @NonNull
  public final TextView tvAiRemark;

  @NonNull
  public final TextView tvInspectionResult;

  @NonNull
  public final TextView tvInspectionTime;

  @NonNull
  public final TextView tvInspectorName;

  @NonNull
  public final TextView tvRepairEndTime;

  @NonNull
  public final TextView tvRepairFeedbackLabel;

  @NonNull
  public final TextView tvRepairFeedbackLabel1;

  @NonNull
  public final TextView tvRepairFeedbackLabel2;

  @NonNull
  public final TextView tvRepairItemLabel;

  @NonNull
  public final TextView tvRepairPerson;

  @NonNull
  public final CustomTextView tvRepairProject;

  @NonNull
  public final TextView tvRepairTime;

  @NonNull
  public final TextView tvRepairTotalMoney;

  /**
   * Every view arrives already found and cast. The argument order must match the order the
   * concrete subclass passes them in: many parameters share the TextView type, so swapping two
   * would still compile but wire the wrong view.
   */
  protected LayoutRepairStatisticsDetailsCheckingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView clOk, ConstraintLayout clRepairFeedback,
      MediaTabSwitcher feedbackRepairTabLayout, MediaTabSwitcher feedbackTabLayout,
      LayoutRepairStatisticsAiBinding layoutAiChat, DrawerContainerLayout layoutFirstDrawer,
      LinearLayout llInspectionResult, MediaTabSwitcher tabSwitchInspection, TextView tvAiRemark,
      TextView tvInspectionResult, TextView tvInspectionTime, TextView tvInspectorName,
      TextView tvRepairEndTime, TextView tvRepairFeedbackLabel, TextView tvRepairFeedbackLabel1,
      TextView tvRepairFeedbackLabel2, TextView tvRepairItemLabel, TextView tvRepairPerson,
      CustomTextView tvRepairProject, TextView tvRepairTime, TextView tvRepairTotalMoney) {
    // The base class receives the number of observed local fields and sizes its listener storage
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.clOk = clOk;
    this.clRepairFeedback = clRepairFeedback;
    this.feedbackRepairTabLayout = feedbackRepairTabLayout;
    this.feedbackTabLayout = feedbackTabLayout;
    this.layoutAiChat = layoutAiChat;
    this.layoutFirstDrawer = layoutFirstDrawer;
    this.llInspectionResult = llInspectionResult;
    this.tabSwitchInspection = tabSwitchInspection;
    this.tvAiRemark = tvAiRemark;
    this.tvInspectionResult = tvInspectionResult;
    this.tvInspectionTime = tvInspectionTime;
    this.tvInspectorName = tvInspectorName;
    this.tvRepairEndTime = tvRepairEndTime;
    this.tvRepairFeedbackLabel = tvRepairFeedbackLabel;
    this.tvRepairFeedbackLabel1 = tvRepairFeedbackLabel1;
    this.tvRepairFeedbackLabel2 = tvRepairFeedbackLabel2;
    this.tvRepairItemLabel = tvRepairItemLabel;
    this.tvRepairPerson = tvRepairPerson;
    this.tvRepairProject = tvRepairProject;
    this.tvRepairTime = tvRepairTime;
    this.tvRepairTotalMoney = tvRepairTotalMoney;
  }

  /**
   * Inflates under the given parent with the default binding component; when attachToRoot is
   * false, the parent only supplies layout params for the new root.
   */
  @NonNull
  public static LayoutRepairStatisticsDetailsCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRepairStatisticsDetailsCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the binding created for its root
    // view, handing the component to that binding.
    return ViewDataBinding.<LayoutRepairStatisticsDetailsCheckingBinding>inflateInternal(inflater, R.layout.layout_repair_statistics_details_checking, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout params declared on the layout's
   * root element are not resolved against any container.
   */
  @NonNull
  public static LayoutRepairStatisticsDetailsCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRepairStatisticsDetailsCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, which matches the one-argument form.
    return ViewDataBinding.<LayoutRepairStatisticsDetailsCheckingBinding>inflateInternal(inflater, R.layout.layout_repair_statistics_details_checking, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static LayoutRepairStatisticsDetailsCheckingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRepairStatisticsDetailsCheckingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets or creates the binding for the view under this layout id and narrows it to this type.
    return (LayoutRepairStatisticsDetailsCheckingBinding)bind(component, view, R.layout.layout_repair_statistics_details_checking);
  }
}
