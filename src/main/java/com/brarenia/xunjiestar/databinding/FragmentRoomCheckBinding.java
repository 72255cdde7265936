/*
 * Declares the typed data-binding holder for the fragment_room_check layout. It has one public
 * final reference per view with an id, plus nested binding objects for two included layouts.
 * Instances come only through the static inflate and bind methods. These all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_room_check and a
 * binding component, using DataBindingUtil's default when none is passed. A concrete subclass such
 * as FragmentRoomCheckBindingImpl looks the views up and passes them into the protected
 * constructor, which only stores them.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;

/**
 * Abstract: it stores the views but leaves invalidateAll, hasPendingBindings, setVariable,
 * onFieldChange and executeBindings to a subclass.
 */
public abstract class FragmentRoomCheckBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnStartCheck;

  @NonNull
  public final ConstraintLayout clBottomButtons;

  @NonNull
  public final ConstraintLayout clCleanInfo;

  @NonNull
  public final ConstraintLayout clNormal;

  @NonNull
  public final ConstraintLayout clNotNormal;

  @NonNull
  public final ConstraintLayout clPlan;

  @NonNull
  public final ConstraintLayout clPlanContent;

  @NonNull
  public final ConstraintLayout clReworkToDo;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references at once, so showing
   * or hiding this one changes those views together.
   */
  @NonNull
  public final Group groupNorNormal;

  /**
   * Another Group; the views it references follow its visibility as a set.
   */
  @NonNull
  public final Group groupNormalPart1;

  @NonNull
  public final ImageView ivAbnormalReason;

  /**
   * A nested binding object for an included layout, not a view. Its views are reached through its
   * own fields, and the included root through its getRoot.
   */
  @NonNull
  public final LayoutItemCleanFeedBackBinding layoutItemFb;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView rvCleanType;

  /**
   * Title-bar binding from the shared common library, also a nested binding object rather than a
   * view.
   */
  @NonNull
  public final LayoutTitleBarBinding titleContent;

  @NonNull
  public final TextView tvBigCleanTime;

  @NonNull
  public final CustomTextView tvChangeCleanType;

  @NonNull
  public final TextView tvCheckDate;

  @NonNull
  public final TextView tvCheckerName;

  @NonNull
  public final TextView tvCleanTime;

  @NonNull
  public final CustomTextView tvCleanType;

  @NonNull
  public final TextView tvCleanTypeTip;

  @NonNull
  public final TextView tvCleanerName;

  @NonNull
  public final TextView tvLabelAbnormalReason;

  @NonNull
  public final TextView tvLabelBigCleanTime;

  @NonNull
  public final TextView tvLabelCheckStartTime;

  @NonNull
  public final TextView tvLabelCleanDuration;

  @NonNull
  public final TextView tvLabelCleanType;

  @NonNull
  public final TextView tvLabelCleaner;

  @NonNull
  public final TextView tvLabelPlan;

  @NonNull
  public final TextView tvLabelSta;

  @NonNull
  public final TextView tvLabelTaskStatus;

  @NonNull
  public final TextView tvLablePlanTip;

  @NonNull
  public final TextView tvLostManager;

  @NonNull
  public final TextView tvNormalConsumable;

  @NonNull
  public final TextView tvNormalStopCheck;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvPlanExplan;

  @NonNull
  public final TextView tvPmsType;

  @NonNull
  public final TextView tvReworkToDo;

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
  public final TextView tvTaskStatus;

  @NonNull
  public final TextView tvUnnormalConsumable;

  @NonNull
  public final TextView tvUnnormalContinue;

  @NonNull
  public final TextView tvUnnormalStopCheck;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine5;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its tracking of observable fields. The
   * view arguments are matched purely by position, so a subclass must pass them in exactly this
   * order, with btnStartCheck first and viewLine5 last.
   */
  protected FragmentRoomCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnStartCheck, ConstraintLayout clBottomButtons, ConstraintLayout clCleanInfo,
      ConstraintLayout clNormal, ConstraintLayout clNotNormal, ConstraintLayout clPlan,
      ConstraintLayout clPlanContent, ConstraintLayout clReworkToDo, Group groupNorNormal,
      Group groupNormalPart1, ImageView ivAbnormalReason,
      LayoutItemCleanFeedBackBinding layoutItemFb, NestedScrollView nestedScrollview,
      RecyclerView rvCleanType, LayoutTitleBarBinding titleContent, TextView tvBigCleanTime,
      CustomTextView tvChangeCleanType, TextView tvCheckDate, TextView tvCheckerName,
      TextView tvCleanTime, CustomTextView tvCleanType, TextView tvCleanTypeTip,
      TextView tvCleanerName, TextView tvLabelAbnormalReason, TextView tvLabelBigCleanTime,
      TextView tvLabelCheckStartTime, TextView tvLabelCleanDuration, TextView tvLabelCleanType,
      TextView tvLabelCleaner, TextView tvLabelPlan, TextView tvLabelSta,
      TextView tvLabelTaskStatus, TextView tvLablePlanTip, TextView tvLostManager,
      TextView tvNormalConsumable, TextView tvNormalStopCheck, TextView tvPlan,
      TextView tvPlanExplan, TextView tvPmsType, TextView tvReworkToDo, TextView tvRoomNum,
      TextView tvRoomRepair, TextView tvRoomRepair1, TextView tvRoomTempStatusTip, TextView tvSta,
      TextView tvTaskStatus, TextView tvUnnormalConsumable, TextView tvUnnormalContinue,
      TextView tvUnnormalStopCheck, View viewLine, View viewLine1, View viewLine2, View viewLine5) {
    // The superclass call must come first; every view field is final and is assigned exactly once
    // below.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartCheck = btnStartCheck;
    this.clBottomButtons = clBottomButtons;
    this.clCleanInfo = clCleanInfo;
    this.clNormal = clNormal;
    this.clNotNormal = clNotNormal;
    this.clPlan = clPlan;
    this.clPlanContent = clPlanContent;
    this.clReworkToDo = clReworkToDo;
    this.groupNorNormal = groupNorNormal;
    this.groupNormalPart1 = groupNormalPart1;
    this.ivAbnormalReason = ivAbnormalReason;
    this.layoutItemFb = layoutItemFb;
    this.nestedScrollview = nestedScrollview;
    this.rvCleanType = rvCleanType;
    this.titleContent = titleContent;
    this.tvBigCleanTime = tvBigCleanTime;
    this.tvChangeCleanType = tvChangeCleanType;
    this.tvCheckDate = tvCheckDate;
    this.tvCheckerName = tvCheckerName;
    this.tvCleanTime = tvCleanTime;
    this.tvCleanType = tvCleanType;
    this.tvCleanTypeTip = tvCleanTypeTip;
    this.tvCleanerName = tvCleanerName;
    this.tvLabelAbnormalReason = tvLabelAbnormalReason;
    this.tvLabelBigCleanTime = tvLabelBigCleanTime;
    this.tvLabelCheckStartTime = tvLabelCheckStartTime;
    this.tvLabelCleanDuration = tvLabelCleanDuration;
    this.tvLabelCleanType = tvLabelCleanType;
    this.tvLabelCleaner = tvLabelCleaner;
    this.tvLabelPlan = tvLabelPlan;
    this.tvLabelSta = tvLabelSta;
    this.tvLabelTaskStatus = tvLabelTaskStatus;
    this.tvLablePlanTip = tvLablePlanTip;
    this.tvLostManager = tvLostManager;
    this.tvNormalConsumable = tvNormalConsumable;
    this.tvNormalStopCheck = tvNormalStopCheck;
    this.tvPlan = tvPlan;
    this.tvPlanExplan = tvPlanExplan;
    this.tvPmsType = tvPmsType;
    this.tvReworkToDo = tvReworkToDo;
    this.tvRoomNum = tvRoomNum;
    this.tvRoomRepair = tvRoomRepair;
    this.tvRoomRepair1 = tvRoomRepair1;
    this.tvRoomTempStatusTip = tvRoomTempStatusTip;
    this.tvSta = tvSta;
    this.tvTaskStatus = tvTaskStatus;
    this.tvUnnormalConsumable = tvUnnormalConsumable;
    this.tvUnnormalContinue = tvUnnormalContinue;
    this.tvUnnormalStopCheck = tvUnnormalStopCheck;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine5 = viewLine5;
  }

  @NonNull
  public static FragmentRoomCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRoomCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_room_check into root, attaching only when
    // attachToRoot is true, and returns the binding for the new view tree.
    return ViewDataBinding.<FragmentRoomCheckBinding>inflateInternal(inflater, R.layout.fragment_room_check, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRoomCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the new root has no parent and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentRoomCheckBinding>inflateInternal(inflater, R.layout.fragment_room_check, null, false, component);
  }

  @NonNull
  public static FragmentRoomCheckBinding bind(@NonNull View view) {
    // Binds an already inflated view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRoomCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view as the root of a fragment_room_check tree and casts the result to this type, so
    // the view must come from that layout.
    return (FragmentRoomCheckBinding)bind(component, view, R.layout.fragment_room_check);
  }
}
