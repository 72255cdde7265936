/*
 * Gives typed access to the twenty-two views with ids in R.layout.fragment_mine: eight TextViews,
 * three ImageViews and eleven LinearLayouts. Each static inflate or bind overload hands off to
 * ViewDataBinding, which builds the concrete subclass for this layout. That subclass finds the
 * views and feeds them into the protected constructor, which stores each one in a final field. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.fragment_mine. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * This field is declared as TextView to match the cast the Impl applies to slot 15. If the
   * view's type changes in the layout, this field and that cast must change with it.
   */
  @NonNull
  public final TextView btnNotificationAction;

  @NonNull
  public final TextView btnRole;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivStatusOff;

  @NonNull
  public final LinearLayout llAuthorize;

  @NonNull
  public final LinearLayout llCleaningSettings;

  @NonNull
  public final LinearLayout llEmployeeSchedule;

  @NonNull
  public final LinearLayout llFontSize;

  @NonNull
  public final LinearLayout llLogOffAccount;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final LinearLayout llOnDuty;

  @NonNull
  public final LinearLayout llPrivacyManagement;

  @NonNull
  public final LinearLayout llReportService;

  @NonNull
  public final LinearLayout llSchedule;

  @NonNull
  public final LinearLayout llTestDebug;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVersion;

  /**
   * Arguments follow alphabetical field order. With eleven LinearLayout and eight TextView
   * parameters, two swapped arguments still compile and store the wrong view.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNotificationAction, TextView btnRole, ImageView ivAvatar, ImageView ivStatus,
      ImageView ivStatusOff, LinearLayout llAuthorize, LinearLayout llCleaningSettings,
      LinearLayout llEmployeeSchedule, LinearLayout llFontSize, LinearLayout llLogOffAccount,
      LinearLayout llNotification, LinearLayout llOnDuty, LinearLayout llPrivacyManagement,
      LinearLayout llReportService, LinearLayout llSchedule, LinearLayout llTestDebug,
      TextView tvLogout, TextView tvName, TextView tvPhone, TextView tvRole, TextView tvStatus,
      TextView tvVersion) {
    // _localFieldCount sizes the parent's table of observed fields; the Impl passes 0, so nothing
    // is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNotificationAction = btnNotificationAction;
    this.btnRole = btnRole;
    this.ivAvatar = ivAvatar;
    this.ivStatus = ivStatus;
    this.ivStatusOff = ivStatusOff;
    this.llAuthorize = llAuthorize;
    this.llCleaningSettings = llCleaningSettings;
    this.llEmployeeSchedule = llEmployeeSchedule;
    this.llFontSize = llFontSize;
    this.llLogOffAccount = llLogOffAccount;
    this.llNotification = llNotification;
    this.llOnDuty = llOnDuty;
    this.llPrivacyManagement = llPrivacyManagement;
    this.llReportService = llReportService;
    this.llSchedule = llSchedule;
    this.llTestDebug = llTestDebug;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRole = tvRole;
    this.tvStatus = tvStatus;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for the layout's root.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached and its layout params are not resolved against
    // a container.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * The view must be the root of a fragment_mine inflation; the lookup goes by its layout tag.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    // bind only succeeds on the root of a fragment_mine inflation, because the lookup goes by that
    // root's tag, not by a child view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the result is cast back to this type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
