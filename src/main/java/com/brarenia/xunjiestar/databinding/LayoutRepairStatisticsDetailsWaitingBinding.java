/*
 * Declares the typed view holder for the layout_repair_statistics_details_waiting layout. It
 * exposes sixteen public final fields: fourteen views and two nested bindings, one for the bottom
 * section and one for the AI section. The views include a NestedScrollView, a drawer container,
 * two media tab switchers, the inspection result block and several text views for repair and
 * inspection details. Instances come from the static inflate and bind factories, which all resolve
 * that one layout id through ViewDataBinding. The concrete subclass fills every field through the
 * protected constructor.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.ui.drawer.DrawerContainerLayout;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.widget.MediaTabSwitcher;

public abstract class LayoutRepairStatisticsDetailsWaitingBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView clOk;

  @NonNull
  public final MediaTabSwitcher feedbackTabLayout;

  /**
   * incBottom is wrapped from a plain view with LayoutRepairDetailsBottomBinding.bind, while
   * layoutAiChat is a full child binding that the subclass keeps in step with this one.
   */
  @NonNull
  public final LayoutRepairDetailsBottomBinding incBottom;

  @NonNull
  public final LayoutRepairStatisticsAiBinding layoutAiChat;

  @NonNull
  public final DrawerContainerLayout layoutFirstDrawer;

  /**
   * Holds the inspection result, inspector and time text views, which are exposed separately
   * below.
   */
  @NonNull
  public final LinearLayout llInspectionResult;

  /**
   * This is an inner scroll container; the root itself is a ConstraintLayout that the subclass
   * holds privately.
   */
  @NonNull
  public final NestedScrollView scrollView;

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
  public final TextView tvRepairItemLabel;

  @NonNull
  public final TextView tvRepairPerson;

  @NonNull
  public final CustomTextView tvRepairProject;

  @NonNull
  public final TextView tvRepairTime;

  /**
   * The subclass passes arguments in exactly this order. Many parameters share a type (eight
   * TextView, two CustomTextView, two MediaTabSwitcher), so a swap would compile but would wire
   * the wrong views.
   */
  protected LayoutRepairStatisticsDetailsWaitingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView clOk, MediaTabSwitcher feedbackTabLayout,
      LayoutRepairDetailsBottomBinding incBottom, LayoutRepairStatisticsAiBinding layoutAiChat,
      DrawerContainerLayout layoutFirstDrawer, LinearLayout llInspectionResult,
      NestedScrollView scrollView, MediaTabSwitcher tabSwitchInspection, TextView tvAiRemark,
      TextView tvInspectionResult, TextView tvInspectionTime, TextView tvInspectorName,
      TextView tvRepairItemLabel, TextView tvRepairPerson, CustomTextView tvRepairProject,
      TextView tvRepairTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOk = clOk;
    this.feedbackTabLayout = feedbackTabLayout;
    this.incBottom = incBottom;
    this.layoutAiChat = layoutAiChat;
    this.layoutFirstDrawer = layoutFirstDrawer;
    this.llInspectionResult = llInspectionResult;
    this.scrollView = scrollView;
    this.tabSwitchInspection = tabSwitchInspection;
    this.tvAiRemark = tvAiRemark;
    this.tvInspectionResult = tvInspectionResult;
    this.tvInspectionTime = tvInspectionTime;
    this.tvInspectorName = tvInspectorName;
    this.tvRepairItemLabel = tvRepairItemLabel;
    this.tvRepairPerson = tvRepairPerson;
    this.tvRepairProject = tvRepairProject;
    this.tvRepairTime = tvRepairTime;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static LayoutRepairStatisticsDetailsWaitingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRepairStatisticsDetailsWaitingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, returning the concrete binding
    // for this layout id.
    return ViewDataBinding.<LayoutRepairStatisticsDetailsWaitingBinding>inflateInternal(inflater, R.layout.layout_repair_statistics_details_waiting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied until the caller
   * attaches the view.
   */
  @NonNull
  public static LayoutRepairStatisticsDetailsWaitingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRepairStatisticsDetailsWaitingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRepairStatisticsDetailsWaitingBinding>inflateInternal(inflater, R.layout.layout_repair_statistics_details_waiting, null, false, component);
  }

  /**
   * Binds a view tree of this layout that is already inflated, rather than inflating a new one.
   */
  public static LayoutRepairStatisticsDetailsWaitingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRepairStatisticsDetailsWaitingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind is typed as ViewDataBinding.
    return (LayoutRepairStatisticsDetailsWaitingBinding)bind(component, view, R.layout.layout_repair_statistics_details_waiting);
  }
}
