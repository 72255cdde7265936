/*
 * Gives typed access to the views of the repair statistics completed details layout, and builds
 * those references either by inflating the layout or by binding an inflated view. Every factory
 * goes through ViewDataBinding, which creates the concrete binding; that binding finds each view
 * and passes it to the protected constructor, which keeps it in a public final field. Besides the
 * repair, feedback and inspection views, this layout has a consumables list, a section for items
 * that could not be processed, and two drawer containers. The layoutAiChat field is a nested
 * binding for an included layout, not a view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.ui.drawer.DrawerContainerLayout;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.widget.MediaTabSwitcher;

/**
 * The constructor is protected, so other code obtains instances through inflate or bind rather
 * than by construction.
 */
public abstract class LayoutRepairStatisticsDetailsCompletedBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView clOk;

  @NonNull
  public final ConstraintLayout clRepairFeedback;

  /**
   * Both this field and layoutFirstDrawer are DrawerContainerLayout, so swapping their constructor
   * arguments would compile yet wire the wrong drawer.
   */
  @NonNull
  public final DrawerContainerLayout drawerContainer;

  @NonNull
  public final MediaTabSwitcher feedbackRepairTabLayout;

  @NonNull
  public final MediaTabSwitcher feedbackTabLayout;

  /**
   * This is a nested binding, not a View; its root lies inside llRepairInfo, and its own fields
   * reach the included views.
   */
  @NonNull
  public final LayoutRepairStatisticsAiBinding layoutAiChat;

  @NonNull
  public final DrawerContainerLayout layoutFirstDrawer;

  @NonNull
  public final LinearLayout llConsumables;

  @NonNull
  public final LinearLayout llInspectionResult;

  /**
   * This is the container that holds the included AI layout; unlike the checking layout, it has an
   * id here, so it is exposed as a public field.
   */
  @NonNull
  public final LinearLayout llRepairInfo;

  @NonNull
  public final LinearLayout llUnableProcess;

  /**
   * This field is only a reference; whatever fills the list, such as an adapter, must be set on it
   * by the caller.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MediaTabSwitcher tabSwitchInspection;

  @NonNull
  public final MediaTabSwitcher tabSwitchUnprocessable;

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
  public final TextView tvUnprocessableTime;

  /**
   * Receives every view already found and cast. The argument order must match the order the
   * concrete subclass passes them in: most parameters share a type with a neighbour, so a swap
   * would compile but misplace a view.
   */
  protected LayoutRepairStatisticsDetailsCompletedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView clOk, ConstraintLayout clRepairFeedback,
      DrawerContainerLayout drawerContainer, MediaTabSwitcher feedbackRepairTabLayout,
      MediaTabSwitcher feedbackTabLayout, LayoutRepairStatisticsAiBinding layoutAiChat,
      DrawerContainerLayout layoutFirstDrawer, LinearLayout llConsumables,
      LinearLayout llInspectionResult, LinearLayout llRepairInfo, LinearLayout llUnableProcess,
      RecyclerView rvList, MediaTabSwitcher tabSwitchInspection,
      MediaTabSwitcher tabSwitchUnprocessable, TextView tvAiRemark, TextView tvInspectionResult,
      TextView tvInspectionTime, TextView tvInspectorName, TextView tvRepairEndTime,
      TextView tvRepairFeedbackLabel, TextView tvRepairFeedbackLabel2, TextView tvRepairItemLabel,
      TextView tvRepairPerson, CustomTextView tvRepairProject, TextView tvRepairTime,
      TextView tvUnprocessableTime) {
    // The base class is given the number of observed local fields and sizes its listener storage
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.clOk = clOk;
    this.clRepairFeedback = clRepairFeedback;
    this.drawerContainer = drawerContainer;
    this.feedbackRepairTabLayout = feedbackRepairTabLayout;
    this.feedbackTabLayout = feedbackTabLayout;
    this.layoutAiChat = layoutAiChat;
    this.layoutFirstDrawer = layoutFirstDrawer;
    this.llConsumables = llConsumables;
    this.llInspectionResult = llInspectionResult;
    this.llRepairInfo = llRepairInfo;
    this.llUnableProcess = llUnableProcess;
    this.rvList = rvList;
    this.tabSwitchInspection = tabSwitchInspection;
    this.tabSwitchUnprocessable = tabSwitchUnprocessable;
    this.tvAiRemark = tvAiRemark;
    this.tvInspectionResult = tvInspectionResult;
    this.tvInspectionTime = tvInspectionTime;
    this.tvInspectorName = tvInspectorName;
    this.tvRepairEndTime = tvRepairEndTime;
    this.tvRepairFeedbackLabel = tvRepairFeedbackLabel;
    this.tvRepairFeedbackLabel2 = tvRepairFeedbackLabel2;
    this.tvRepairItemLabel = tvRepairItemLabel;
    this.tvRepairPerson = tvRepairPerson;
    this.tvRepairProject = tvRepairProject;
    this.tvRepairTime = tvRepairTime;
    this.tvUnprocessableTime = tvUnprocessableTime;
  }

  /**
   * Inflates under the given parent with the default binding component; when attachToRoot is
   * false, the parent only supplies layout params for the new root.
   */
  @NonNull
  public static LayoutRepairStatisticsDetailsCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRepairStatisticsDetailsCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the binding made for its root
    // view, passing the component on to it.
    return ViewDataBinding.<LayoutRepairStatisticsDetailsCompletedBinding>inflateInternal(inflater, R.layout.layout_repair_statistics_details_completed, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so layout params on the layout's root element
   * are not resolved against any container.
   */
  @NonNull
  public static LayoutRepairStatisticsDetailsCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRepairStatisticsDetailsCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot give the same result as the one-argument form.
    return ViewDataBinding.<LayoutRepairStatisticsDetailsCompletedBinding>inflateInternal(inflater, R.layout.layout_repair_statistics_details_completed, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static LayoutRepairStatisticsDetailsCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRepairStatisticsDetailsCompletedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets or creates the binding for the view under this layout id and narrows it to this type.
    return (LayoutRepairStatisticsDetailsCompletedBinding)bind(component, view, R.layout.layout_repair_statistics_details_completed);
  }
}
