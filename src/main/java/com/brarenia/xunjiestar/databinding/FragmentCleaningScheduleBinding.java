/*
 * Declares the typed handle for the cleaning schedule layout: fifteen public final fields, two of
 * them nested bindings for included layouts, all set once by the protected constructor. The static
 * inflate and bind overloads are the entry points. The short forms supply the default binding
 * component and forward to the longer forms, which hand the fragment_cleaning_schedule resource to
 * the ViewDataBinding helpers.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;

public abstract class FragmentCleaningScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clNoonNoCheck;

  @NonNull
  public final ImageView imageNextDay;

  @NonNull
  public final ImageView imagePreviousDay;

  @NonNull
  public final ImageView ivSwitchNoon;

  /**
   * Holds the binding of an included layout, not a view; its views are reached through that
   * object's own fields.
   */
  @NonNull
  public final LayoutMorningNoonNightBinding layoutBanci;

  @NonNull
  public final LinearLayout llPlanClean;

  @NonNull
  public final RecyclerView rvBanci;

  @NonNull
  public final TextView textDate;

  /**
   * Also an included-layout binding, but its type comes from the com.brarenia.commonlibrary
   * package rather than this one.
   */
  @NonNull
  public final LayoutTitleBarBinding titleContent;

  @NonNull
  public final TextView tvCleanOrNot;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final CustomTextView tvLb;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Parameters follow the alphabetical order of the field names, and a subclass must pass its
   * views in exactly this order; swapping two same-typed arguments, such as the two ImageViews or
   * the two Views, would still compile and bind the wrong view.
   */
  protected FragmentCleaningScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDate, ConstraintLayout clNoonNoCheck, ImageView imageNextDay,
      ImageView imagePreviousDay, ImageView ivSwitchNoon, LayoutMorningNoonNightBinding layoutBanci,
      LinearLayout llPlanClean, RecyclerView rvBanci, TextView textDate,
      LayoutTitleBarBinding titleContent, TextView tvCleanOrNot, TextView tvCommit,
      CustomTextView tvLb, View viewLine, View viewLine2) {
    // The base class uses _localFieldCount to size its table of observed fields;
    // FragmentCleaningScheduleBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDate = clDate;
    this.clNoonNoCheck = clNoonNoCheck;
    this.imageNextDay = imageNextDay;
    this.imagePreviousDay = imagePreviousDay;
    this.ivSwitchNoon = ivSwitchNoon;
    this.layoutBanci = layoutBanci;
    this.llPlanClean = llPlanClean;
    this.rvBanci = rvBanci;
    this.textDate = textDate;
    this.titleContent = titleContent;
    this.tvCleanOrNot = tvCleanOrNot;
    this.tvCommit = tvCommit;
    this.tvLb = tvLb;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @NonNull
  public static FragmentCleaningScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCleaningScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCleaningScheduleBinding>inflateInternal(inflater, R.layout.fragment_cleaning_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCleaningScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCleaningScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root stays detached and its XML
    // layout params are not resolved against any parent.
    return ViewDataBinding.<FragmentCleaningScheduleBinding>inflateInternal(inflater, R.layout.fragment_cleaning_schedule, null, false, component);
  }

  public static FragmentCleaningScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCleaningScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_cleaning_schedule instead of inflating a new
    // one; the cast relies on the view coming from that layout.
    return (FragmentCleaningScheduleBinding)bind(component, view, R.layout.fragment_cleaning_schedule);
  }
}
