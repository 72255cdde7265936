/*
 * Holds typed references to the views of the activity_cleaning_settings layout, plus the binding
 * object of an included title bar. It supplies static factories that inflate the layout or bind an
 * existing root. Component-less factories pass DataBindingUtil.getDefaultComponent() to their
 * deprecated siblings, which hand R.layout.activity_cleaning_settings to the ViewDataBinding
 * helpers. Those helpers build a concrete subclass whose constructor fills every final field once,
 * and callers read the fields directly rather than looking views up by id.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.commonlibrary.databinding.LayoutBlackTitleBarBinding;
import com.brarenia.xunjiestar.R;

public abstract class ActivityCleaningSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView airPurifierAdvancedCheckLabel;

  @NonNull
  public final ImageView airPurifierAdvancedCheckSwitchIcon;

  @NonNull
  public final TextView airPurifierAdvancedCheckText;

  /**
   * Unlike the other fields, this is a nested binding, not a View. The title bar's views are
   * reached through it, e.g. blackTitleBarInclude.getRoot() for its root, and as a separate
   * ViewDataBinding it keeps its own rebind state.
   */
  @NonNull
  public final LayoutBlackTitleBarBinding blackTitleBarInclude;

  @NonNull
  public final ConstraintLayout clAutoToCheckStatus;

  @NonNull
  public final TextView cleanAutoToCheckDescText;

  @NonNull
  public final TextView cleanAutoToCheckStatusLabel;

  @NonNull
  public final TextView cleanAutoToCheckStatusText;

  @NonNull
  public final ImageView cleanAutoToCheckSwitchIcon;

  @NonNull
  public final ImageView ivMidCleanSwitch;

  @NonNull
  public final TextView playListCleaningProgressReminderLabel;

  @NonNull
  public final ImageView playListCleaningProgressReminderSwitchIcon;

  @NonNull
  public final TextView playListCleaningProgressReminderText;

  @NonNull
  public final TextView suppliesRecordPromptStatusText;

  @NonNull
  public final TextView suppliesRecordPromptTipText;

  @NonNull
  public final ImageView switchSuppliesPromptIcon;

  @NonNull
  public final TextView terminateCheckRoomStatusLabel;

  @NonNull
  public final ImageView terminateCheckRoomStatusSwitchIcon;

  @NonNull
  public final TextView terminateCheckRoomStatusText;

  @NonNull
  public final TextView tvCleanRange;

  @NonNull
  public final TextView tvCleanRangeTip;

  @NonNull
  public final TextView tvMidCleanExempt;

  @NonNull
  public final TextView tvMidCleanStatus;

  @NonNull
  public final TextView tvShiftName;

  @NonNull
  public final TextView tvSuppliesPrompt;

  /**
   * The divider fields are typed as plain View, so only View methods such as setVisibility are
   * available without a cast.
   */
  @NonNull
  public final View viewAirPurifierAdvancedDivider;

  @NonNull
  public final View viewCleanAutoToCheckDivider;

  @NonNull
  public final View viewCleanRangeDivider;

  @NonNull
  public final View viewMidCleanDivider;

  @NonNull
  public final View viewMidShiftDivider;

  @NonNull
  public final View viewPlayListCleaningProgressDivider;

  @NonNull
  public final View viewSuppliesPromptDivider;

  @NonNull
  public final View viewTerminateCheckRoomStatusDivider;

  /**
   * The parameter order mirrors the field order and must match the concrete subclass's super call
   * exactly. Two TextView arguments swapped there would still compile but attach each field to the
   * other view.
   */
  protected ActivityCleaningSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView airPurifierAdvancedCheckLabel,
      ImageView airPurifierAdvancedCheckSwitchIcon, TextView airPurifierAdvancedCheckText,
      LayoutBlackTitleBarBinding blackTitleBarInclude, ConstraintLayout clAutoToCheckStatus,
      TextView cleanAutoToCheckDescText, TextView cleanAutoToCheckStatusLabel,
      TextView cleanAutoToCheckStatusText, ImageView cleanAutoToCheckSwitchIcon,
      ImageView ivMidCleanSwitch, TextView playListCleaningProgressReminderLabel,
      ImageView playListCleaningProgressReminderSwitchIcon,
      TextView playListCleaningProgressReminderText, TextView suppliesRecordPromptStatusText,
      TextView suppliesRecordPromptTipText, ImageView switchSuppliesPromptIcon,
      TextView terminateCheckRoomStatusLabel, ImageView terminateCheckRoomStatusSwitchIcon,
      TextView terminateCheckRoomStatusText, TextView tvCleanRange, TextView tvCleanRangeTip,
      TextView tvMidCleanExempt, TextView tvMidCleanStatus, TextView tvShiftName,
      TextView tvSuppliesPrompt, View viewAirPurifierAdvancedDivider,
      View viewCleanAutoToCheckDivider, View viewCleanRangeDivider, View viewMidCleanDivider,
      View viewMidShiftDivider, View viewPlayListCleaningProgressDivider,
      View viewSuppliesPromptDivider, View viewTerminateCheckRoomStatusDivider) {
    // The superclass gets the component, the root and the number of observable fields the subclass
    // tracks before any field is stored, so every field is still null while the superclass
    // constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.airPurifierAdvancedCheckLabel = airPurifierAdvancedCheckLabel;
    this.airPurifierAdvancedCheckSwitchIcon = airPurifierAdvancedCheckSwitchIcon;
    this.airPurifierAdvancedCheckText = airPurifierAdvancedCheckText;
    // Stored as given; this constructor neither builds nor rebinds the included binding.
    this.blackTitleBarInclude = blackTitleBarInclude;
    this.clAutoToCheckStatus = clAutoToCheckStatus;
    this.cleanAutoToCheckDescText = cleanAutoToCheckDescText;
    this.cleanAutoToCheckStatusLabel = cleanAutoToCheckStatusLabel;
    this.cleanAutoToCheckStatusText = cleanAutoToCheckStatusText;
    this.cleanAutoToCheckSwitchIcon = cleanAutoToCheckSwitchIcon;
    this.ivMidCleanSwitch = ivMidCleanSwitch;
    this.playListCleaningProgressReminderLabel = playListCleaningProgressReminderLabel;
    this.playListCleaningProgressReminderSwitchIcon = playListCleaningProgressReminderSwitchIcon;
    this.playListCleaningProgressReminderText = playListCleaningProgressReminderText;
    this.suppliesRecordPromptStatusText = suppliesRecordPromptStatusText;
    this.suppliesRecordPromptTipText = suppliesRecordPromptTipText;
    this.switchSuppliesPromptIcon = switchSuppliesPromptIcon;
    this.terminateCheckRoomStatusLabel = terminateCheckRoomStatusLabel;
    this.terminateCheckRoomStatusSwitchIcon = terminateCheckRoomStatusSwitchIcon;
    this.terminateCheckRoomStatusText = terminateCheckRoomStatusText;
    this.tvCleanRange = tvCleanRange;
    this.tvCleanRangeTip = tvCleanRangeTip;
    this.tvMidCleanExempt = tvMidCleanExempt;
    this.tvMidCleanStatus = tvMidCleanStatus;
    this.tvShiftName = tvShiftName;
    this.tvSuppliesPrompt = tvSuppliesPrompt;
    this.viewAirPurifierAdvancedDivider = viewAirPurifierAdvancedDivider;
    this.viewCleanAutoToCheckDivider = viewCleanAutoToCheckDivider;
    this.viewCleanRangeDivider = viewCleanRangeDivider;
    this.viewMidCleanDivider = viewMidCleanDivider;
    this.viewMidShiftDivider = viewMidShiftDivider;
    this.viewPlayListCleaningProgressDivider = viewPlayListCleaningProgressDivider;
    this.viewSuppliesPromptDivider = viewSuppliesPromptDivider;
    this.viewTerminateCheckRoomStatusDivider = viewTerminateCheckRoomStatusDivider;
  }

  /**
   * Inflates with a parent for layout parameters and the default component. If attachToRoot is
   * true, the inflated tree is added to root at once; otherwise the caller adds it.
   */
  @NonNull
  public static ActivityCleaningSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCleaningSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, typed by the type
    // argument.
    return ViewDataBinding.<ActivityCleaningSettingsBinding>inflateInternal(inflater, R.layout.activity_cleaning_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCleaningSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, forwarding the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCleaningSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives the root no container-derived layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<ActivityCleaningSettingsBinding>inflateInternal(inflater, R.layout.activity_cleaning_settings, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_cleaning_settings, using the default
   * component.
   */
  public static ActivityCleaningSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCleaningSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method returns ViewDataBinding, hence the cast. The layout id passed in
    // selects the binding class, so the view should be a root of this layout.
    return (ActivityCleaningSettingsBinding)bind(component, view, R.layout.activity_cleaning_settings);
  }
}
