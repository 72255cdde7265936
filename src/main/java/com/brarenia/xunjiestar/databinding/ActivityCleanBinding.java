/*
 * Holds typed references to the views of the activity_clean layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each factory
 * without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated sibling. That sibling hands the layout id to the ViewDataBinding helpers, which build
 * the concrete subclass whose constructor fills every field once. The class is abstract, so
 * instances only come from these factories or from a subclass calling the protected constructor.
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

import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.ui.cus.selectitem.SelectableItemView;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.widget.TitleLayout;

public abstract class ActivityCleanBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrTime;

  /**
   * The three button fields, tvChangeCleanType and tvCleanType are typed as CustomTextView, so the
   * layout must declare that class at those ids. A plain TextView there would fail the cast made
   * when the concrete binding is built.
   */
  @NonNull
  public final CustomTextView btnContinueClean;

  @NonNull
  public final CustomTextView btnPauseClean;

  @NonNull
  public final CustomTextView btnStartClean;

  @NonNull
  public final ConstraintLayout clArr;

  @NonNull
  public final ConstraintLayout clBottomButtons;

  @NonNull
  public final ConstraintLayout clCleanButton;

  @NonNull
  public final ConstraintLayout clCleanType;

  @NonNull
  public final ConstraintLayout clPlan;

  @NonNull
  public final ConstraintLayout clPlanContent;

  @NonNull
  public final ConstraintLayout clStartClean;

  @NonNull
  public final ConstraintLayout clStopClean;

  /**
   * As with the CustomTextView fields, this declared type must match the view class the layout
   * uses at item_clean_range, or the subclass's cast fails at construction.
   */
  @NonNull
  public final SelectableItemView itemCleanRange;

  @NonNull
  public final ImageView ivBigClean;

  @NonNull
  public final LinearLayout layoutCleanRange;

  /**
   * main is the layout's root view; ActivityCleanBindingImpl fills it from slot 0 of its mapped
   * array, the slot reserved for the root.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvCleanType;

  @NonNull
  public final TitleLayout titleTl;

  @NonNull
  public final TextView tvBigCleanTime;

  @NonNull
  public final TextView tvCancelClean;

  @NonNull
  public final TextView tvChangeBucao;

  @NonNull
  public final CustomTextView tvChangeCleanType;

  @NonNull
  public final TextView tvChangeCleaner;

  @NonNull
  public final CustomTextView tvCleanType;

  @NonNull
  public final TextView tvCleanTypeTip;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateTimeText;

  @NonNull
  public final TextView tvFirstBigClean;

  @NonNull
  public final TextView tvLabelBigClean;

  @NonNull
  public final TextView tvLabelBigCleanTime;

  @NonNull
  public final TextView tvLabelCleanType;

  @NonNull
  public final TextView tvLabelPlan;

  @NonNull
  public final TextView tvLabelSta;

  @NonNull
  public final TextView tvLablePlanTip;

  @NonNull
  public final TextView tvLostManager;

  @NonNull
  public final TextView tvNoClean;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvPlanExplan;

  @NonNull
  public final TextView tvPmsType;

  @NonNull
  public final TextView tvRoomComButton;

  @NonNull
  public final TextView tvRoomInfoButton;

  @NonNull
  public final TextView tvRoomInfoButton2;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvRoomRepair;

  @NonNull
  public final TextView tvRoomRepair1;

  @NonNull
  public final TextView tvRoomTempStatusTip;

  @NonNull
  public final TextView tvSta;

  @NonNull
  public final TextView tvStopLostManager;

  @NonNull
  public final TextView tvSwitchBigClean;

  /**
   * The five viewLine fields are typed as plain View, so only View methods such as setVisibility
   * are reachable without a cast.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  /**
   * Parameters come in the same order as the fields are declared, and the subclass's super call
   * must supply them in exactly this order. Swapping two same-typed arguments, such as two
   * TextViews, still compiles but wires each field to the other view.
   */
  protected ActivityCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrTime, CustomTextView btnContinueClean, CustomTextView btnPauseClean,
      CustomTextView btnStartClean, ConstraintLayout clArr, ConstraintLayout clBottomButtons,
      ConstraintLayout clCleanButton, ConstraintLayout clCleanType, ConstraintLayout clPlan,
      ConstraintLayout clPlanContent, ConstraintLayout clStartClean, ConstraintLayout clStopClean,
      SelectableItemView itemCleanRange, ImageView ivBigClean, LinearLayout layoutCleanRange,
      ConstraintLayout main, RecyclerView rvCleanType, TitleLayout titleTl, TextView tvBigCleanTime,
      TextView tvCancelClean, TextView tvChangeBucao, CustomTextView tvChangeCleanType,
      TextView tvChangeCleaner, CustomTextView tvCleanType, TextView tvCleanTypeTip,
      TextView tvCreateTime, TextView tvCreateTimeText, TextView tvFirstBigClean,
      TextView tvLabelBigClean, TextView tvLabelBigCleanTime, TextView tvLabelCleanType,
      TextView tvLabelPlan, TextView tvLabelSta, TextView tvLablePlanTip, TextView tvLostManager,
      TextView tvNoClean, TextView tvPlan, TextView tvPlanExplan, TextView tvPmsType,
      TextView tvRoomComButton, TextView tvRoomInfoButton, TextView tvRoomInfoButton2,
      TextView tvRoomNum, TextView tvRoomRepair, TextView tvRoomRepair1,
      TextView tvRoomTempStatusTip, TextView tvSta, TextView tvStopLostManager,
      TextView tvSwitchBigClean, View viewLine1, View viewLine2, View viewLine3, View viewLine4,
      View viewLine5) {
    // The superclass receives the component, the root and the count of observable fields the
    // subclass tracks (0 for ActivityCleanBindingImpl) before any field is stored, so the fields
    // are still null while the superclass constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrTime = arrTime;
    this.btnContinueClean = btnContinueClean;
    this.btnPauseClean = btnPauseClean;
    this.btnStartClean = btnStartClean;
    this.clArr = clArr;
    this.clBottomButtons = clBottomButtons;
    this.clCleanButton = clCleanButton;
    this.clCleanType = clCleanType;
    this.clPlan = clPlan;
    this.clPlanContent = clPlanContent;
    this.clStartClean = clStartClean;
    this.clStopClean = clStopClean;
    this.itemCleanRange = itemCleanRange;
    this.ivBigClean = ivBigClean;
    this.layoutCleanRange = layoutCleanRange;
    this.main = main;
    this.rvCleanType = rvCleanType;
    this.titleTl = titleTl;
    this.tvBigCleanTime = tvBigCleanTime;
    this.tvCancelClean = tvCancelClean;
    this.tvChangeBucao = tvChangeBucao;
    this.tvChangeCleanType = tvChangeCleanType;
    this.tvChangeCleaner = tvChangeCleaner;
    this.tvCleanType = tvCleanType;
    this.tvCleanTypeTip = tvCleanTypeTip;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeText = tvCreateTimeText;
    this.tvFirstBigClean = tvFirstBigClean;
    this.tvLabelBigClean = tvLabelBigClean;
    this.tvLabelBigCleanTime = tvLabelBigCleanTime;
    this.tvLabelCleanType = tvLabelCleanType;
    this.tvLabelPlan = tvLabelPlan;
    this.tvLabelSta = tvLabelSta;
    this.tvLablePlanTip = tvLablePlanTip;
    this.tvLostManager = tvLostManager;
    this.tvNoClean = tvNoClean;
    this.tvPlan = tvPlan;
    this.tvPlanExplan = tvPlanExplan;
    this.tvPmsType = tvPmsType;
    this.tvRoomComButton = tvRoomComButton;
    this.tvRoomInfoButton = tvRoomInfoButton;
    this.tvRoomInfoButton2 = tvRoomInfoButton2;
    this.tvRoomNum = tvRoomNum;
    this.tvRoomRepair = tvRoomRepair;
    this.tvRoomRepair1 = tvRoomRepair1;
    this.tvRoomTempStatusTip = tvRoomTempStatusTip;
    this.tvSta = tvSta;
    this.tvStopLostManager = tvStopLostManager;
    this.tvSwitchBigClean = tvSwitchBigClean;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
  }

  /**
   * Inflates under the given parent using the default binding component. With attachToRoot false,
   * the parent only supplies layout parameters and the caller adds the root view itself.
   */
  @NonNull
  public static ActivityCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_clean and returns the binding built for it; the
   * type argument fixes the return as ActivityCleanBinding.
   */
  @NonNull
  @Deprecated
  public static ActivityCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCleanBinding>inflateInternal(inflater, R.layout.activity_clean, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, forwarding the default component to the two-argument form.
   */
  @NonNull
  public static ActivityCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root gets no layout parameters from a
    // container until the caller adds it to one.
    return ViewDataBinding.<ActivityCleanBinding>inflateInternal(inflater, R.layout.activity_clean, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_clean, again supplying the default component.
   */
  public static ActivityCleanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCleanBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method returns ViewDataBinding, hence the cast. The layout id passed here
    // selects which binding class is built, so the view should be the root of an activity_clean
    // inflation.
    return (ActivityCleanBinding)bind(component, view, R.layout.activity_clean);
  }
}
