/*
 * Declares the typed view holder for the layout_repair_statistics_details_unprocessable layout. It
 * exposes thirteen members through public final fields: two drawer containers, two media tab
 * switchers, two linear layouts, six text views (one of them a CustomTextView) and the AI
 * section's own binding. Instances come from the static inflate and bind factories, which all use
 * that one layout id and delegate to ViewDataBinding. The concrete subclass supplies each field
 * through the protected constructor in parameter order.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.ui.drawer.DrawerContainerLayout;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.widget.MediaTabSwitcher;

public abstract class LayoutRepairStatisticsDetailsUnprocessableBinding extends ViewDataBinding {
  @NonNull
  public final DrawerContainerLayout drawerContainer;

  @NonNull
  public final DrawerContainerLayout drawerFirst;

  @NonNull
  public final MediaTabSwitcher feedbackTabLayout;

  /**
   * Holds a nested binding, not a view. The concrete subclass keeps it in step for invalidation,
   * pending checks, execution and lifecycle owner.
   */
  @NonNull
  public final LayoutRepairStatisticsAiBinding layoutAiChat;

  /**
   * llRepairInfo is the view that contains the AI section whose binding is layoutAiChat.
   */
  @NonNull
  public final LinearLayout llRepairInfo;

  @NonNull
  public final LinearLayout llUnableProcess;

  @NonNull
  public final MediaTabSwitcher tabSwitchUnprocessable;

  @NonNull
  public final TextView tvRepairItemLabel;

  @NonNull
  public final TextView tvRepairPerson;

  @NonNull
  public final CustomTextView tvRepairProject;

  @NonNull
  public final TextView tvRepairRemark;

  @NonNull
  public final TextView tvRepairTime;

  @NonNull
  public final TextView tvUnprocessableTime;

  /**
   * The subclass passes arguments in exactly this order. Several parameters share a type (two
   * DrawerContainerLayout, two MediaTabSwitcher, five TextView), so a swap would still compile but
   * would wire the wrong views to these fields.
   */
  protected LayoutRepairStatisticsDetailsUnprocessableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawerContainerLayout drawerContainer,
      DrawerContainerLayout drawerFirst, MediaTabSwitcher feedbackTabLayout,
      LayoutRepairStatisticsAiBinding layoutAiChat, LinearLayout llRepairInfo,
      LinearLayout llUnableProcess, MediaTabSwitcher tabSwitchUnprocessable,
      TextView tvRepairItemLabel, TextView tvRepairPerson, CustomTextView tvRepairProject,
      TextView tvRepairRemark, TextView tvRepairTime, TextView tvUnprocessableTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerContainer = drawerContainer;
    this.drawerFirst = drawerFirst;
    this.feedbackTabLayout = feedbackTabLayout;
    this.layoutAiChat = layoutAiChat;
    this.llRepairInfo = llRepairInfo;
    this.llUnableProcess = llUnableProcess;
    this.tabSwitchUnprocessable = tabSwitchUnprocessable;
    this.tvRepairItemLabel = tvRepairItemLabel;
    this.tvRepairPerson = tvRepairPerson;
    this.tvRepairProject = tvRepairProject;
    this.tvRepairRemark = tvRepairRemark;
    this.tvRepairTime = tvRepairTime;
    this.tvUnprocessableTime = tvUnprocessableTime;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static LayoutRepairStatisticsDetailsUnprocessableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRepairStatisticsDetailsUnprocessableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and binds it at once, returning the concrete binding for
    // this layout id.
    return ViewDataBinding.<LayoutRepairStatisticsDetailsUnprocessableBinding>inflateInternal(inflater, R.layout.layout_repair_statistics_details_unprocessable, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
   * until the caller attaches the view.
   */
  @NonNull
  public static LayoutRepairStatisticsDetailsUnprocessableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRepairStatisticsDetailsUnprocessableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRepairStatisticsDetailsUnprocessableBinding>inflateInternal(inflater, R.layout.layout_repair_statistics_details_unprocessable, null, false, component);
  }

  /**
   * Binds a view tree of this layout that is already inflated, rather than building a new one.
   */
  public static LayoutRepairStatisticsDetailsUnprocessableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRepairStatisticsDetailsUnprocessableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind is typed as ViewDataBinding.
    return (LayoutRepairStatisticsDetailsUnprocessableBinding)bind(component, view, R.layout.layout_repair_statistics_details_unprocessable);
  }
}
