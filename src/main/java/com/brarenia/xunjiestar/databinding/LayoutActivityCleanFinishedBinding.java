/*
 * Declares the typed view holder for the cleaning-finished screen layout, with one final field per
 * view that has an id, each set once by the protected constructor. The inflate overloads build a
 * new view tree from the layout resource and return its binding, while the bind overloads wrap a
 * view tree that already exists. Each factory that takes no component argument passes
 * DataBindingUtil's default component to its deprecated twin. That twin calls the ViewDataBinding
 * helper, which picks the concrete binding class for R.layout.layout_activity_clean_finished.
 * Callers then read the fields directly, because no variables or expressions are bound.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.widget.MediaTabSwitcher;
import com.brarenia.xunjiestar.widget.TitleLayout;

/**
 * Kept abstract because LayoutActivityCleanFinishedBindingImpl below fills every field from the
 * view array it maps, and callers work only with this type.
 */
public abstract class LayoutActivityCleanFinishedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCheckStatus;

  @NonNull
  public final TextView consumableConfirm;

  @NonNull
  public final TextView consumableDetails;

  @NonNull
  public final TextView consumableNum;

  @NonNull
  public final MediaTabSwitcher feedbackTabLayout;

  @NonNull
  public final ImageView ivGoTop;

  /**
   * The root ConstraintLayout of the layout, which the implementation fills from slot 0 of its
   * binding array, the slot that holds the root view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CustomTextView orderDone;

  @NonNull
  public final RecyclerView rvConsumable;

  @NonNull
  public final TitleLayout titleTl;

  @NonNull
  public final TextView tvAssignor;

  @NonNull
  public final TextView tvAssignorLabel;

  @NonNull
  public final TextView tvAssignorTime;

  @NonNull
  public final TextView tvAssignorTimeLabel;

  @NonNull
  public final TextView tvBigCleanTime;

  @NonNull
  public final CustomTextView tvChangeCleanType;

  @NonNull
  public final TextView tvCheckFeedback;

  @NonNull
  public final TextView tvCheckStatus;

  @NonNull
  public final TextView tvCheckStatusLabel;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView tvCheckTimeLabel;

  @NonNull
  public final TextView tvChecker;

  @NonNull
  public final TextView tvCheckerLabel;

  @NonNull
  public final TextView tvCleanDate;

  @NonNull
  public final TextView tvCleanDateLabel;

  @NonNull
  public final TextView tvCleanTime;

  @NonNull
  public final TextView tvCleanTimeLabel;

  @NonNull
  public final CustomTextView tvCleanType;

  @NonNull
  public final TextView tvCleanTypeLabel;

  @NonNull
  public final TextView tvCleanTypeTip;

  @NonNull
  public final TextView tvCleaner;

  @NonNull
  public final TextView tvCleanerLabel;

  @NonNull
  public final TextView tvEndCheckTime;

  @NonNull
  public final TextView tvEndCheckTimeLabel;

  @NonNull
  public final TextView tvLabelBigCleanTime;

  @NonNull
  public final TextView tvLabelSta;

  @NonNull
  public final TextView tvPmsType;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvSta;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLine6;

  @NonNull
  public final View viewLine7;

  /**
   * Receives the views already cast to their types by the implementation; _localFieldCount tells
   * the base class how many observable fields to track, and the implementation passes 0.
   */
  protected LayoutActivityCleanFinishedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCheckStatus, TextView consumableConfirm,
      TextView consumableDetails, TextView consumableNum, MediaTabSwitcher feedbackTabLayout,
      ImageView ivGoTop, ConstraintLayout main, NestedScrollView nestedScrollView,
      CustomTextView orderDone, RecyclerView rvConsumable, TitleLayout titleTl, TextView tvAssignor,
      TextView tvAssignorLabel, TextView tvAssignorTime, TextView tvAssignorTimeLabel,
      TextView tvBigCleanTime, CustomTextView tvChangeCleanType, TextView tvCheckFeedback,
      TextView tvCheckStatus, TextView tvCheckStatusLabel, TextView tvCheckTime,
      TextView tvCheckTimeLabel, TextView tvChecker, TextView tvCheckerLabel, TextView tvCleanDate,
      TextView tvCleanDateLabel, TextView tvCleanTime, TextView tvCleanTimeLabel,
      CustomTextView tvCleanType, TextView tvCleanTypeLabel, TextView tvCleanTypeTip,
      TextView tvCleaner, TextView tvCleanerLabel, TextView tvEndCheckTime,
      TextView tvEndCheckTimeLabel, TextView tvLabelBigCleanTime, TextView tvLabelSta,
      TextView tvPmsType, TextView tvRoomNum, TextView tvSta, View viewLine1, View viewLine2,
      View viewLine3, View viewLine5, View viewLine6, View viewLine7) {
    // Must run first so the base class stores the component and the root view before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned exactly once, so the final fields stay fixed for the life of the
    // binding; no argument is checked for null here.
    this.clCheckStatus = clCheckStatus;
    this.consumableConfirm = consumableConfirm;
    this.consumableDetails = consumableDetails;
    this.consumableNum = consumableNum;
    this.feedbackTabLayout = feedbackTabLayout;
    this.ivGoTop = ivGoTop;
    this.main = main;
    this.nestedScrollView = nestedScrollView;
    this.orderDone = orderDone;
    this.rvConsumable = rvConsumable;
    this.titleTl = titleTl;
    this.tvAssignor = tvAssignor;
    this.tvAssignorLabel = tvAssignorLabel;
    this.tvAssignorTime = tvAssignorTime;
    this.tvAssignorTimeLabel = tvAssignorTimeLabel;
    this.tvBigCleanTime = tvBigCleanTime;
    this.tvChangeCleanType = tvChangeCleanType;
    this.tvCheckFeedback = tvCheckFeedback;
    this.tvCheckStatus = tvCheckStatus;
    this.tvCheckStatusLabel = tvCheckStatusLabel;
    this.tvCheckTime = tvCheckTime;
    this.tvCheckTimeLabel = tvCheckTimeLabel;
    this.tvChecker = tvChecker;
    this.tvCheckerLabel = tvCheckerLabel;
    this.tvCleanDate = tvCleanDate;
    this.tvCleanDateLabel = tvCleanDateLabel;
    this.tvCleanTime = tvCleanTime;
    this.tvCleanTimeLabel = tvCleanTimeLabel;
    this.tvCleanType = tvCleanType;
    this.tvCleanTypeLabel = tvCleanTypeLabel;
    this.tvCleanTypeTip = tvCleanTypeTip;
    this.tvCleaner = tvCleaner;
    this.tvCleanerLabel = tvCleanerLabel;
    this.tvEndCheckTime = tvEndCheckTime;
    this.tvEndCheckTimeLabel = tvEndCheckTimeLabel;
    this.tvLabelBigCleanTime = tvLabelBigCleanTime;
    this.tvLabelSta = tvLabelSta;
    this.tvPmsType = tvPmsType;
    this.tvRoomNum = tvRoomNum;
    this.tvSta = tvSta;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
    this.viewLine7 = viewLine7;
  }

  /**
   * Preferred entry point, which inflates a new tree with the default component; with attachToRoot
   * true the tree is added to root, and with false root only supplies layout parameters, as with
   * LayoutInflater.
   */
  @NonNull
  public static LayoutActivityCleanFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityCleanFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_activity_clean_finished and returns the binding
    // created for that tree, typed through the generic parameter.
    return ViewDataBinding.<LayoutActivityCleanFinishedBinding>inflateInternal(inflater, R.layout.layout_activity_clean_finished, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and gets no parent layout parameters; the
   * caller must place its root view itself.
   */
  @NonNull
  public static LayoutActivityCleanFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityCleanFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<LayoutActivityCleanFinishedBinding>inflateInternal(inflater, R.layout.layout_activity_clean_finished, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, so no new views are created.
   */
  public static LayoutActivityCleanFinishedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActivityCleanFinishedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding chosen by the layout id, so this cast
    // succeeds only when view really was inflated from this layout.
    return (LayoutActivityCleanFinishedBinding)bind(component, view, R.layout.layout_activity_clean_finished);
  }
}
