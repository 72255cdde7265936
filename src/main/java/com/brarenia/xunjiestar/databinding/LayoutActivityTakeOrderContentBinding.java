/*
 * Declares typed, final references to the views of the take-order content layout, plus the static
 * entry points that create them. Callers get an instance in one of two ways: by inflating
 * R.layout.layout_activity_take_order_content through an inflate overload, or by wrapping an
 * already inflated view with bind. Both paths go through ViewDataBinding, which builds the
 * concrete subclass and hands each found view to the protected constructor. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts. So
 * every inflate ends in inflateInternal, and every bind ends in the base class's bind.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;

public abstract class LayoutActivityTakeOrderContentBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierGoods;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ConstraintLayout clAiChatList;

  @NonNull
  public final ConstraintLayout clCleanInfo;

  @NonNull
  public final ConstraintLayout clDone;

  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final ConstraintLayout clKeSuYujing;

  @NonNull
  public final ConstraintLayout clLevelTypeUrgent;

  @NonNull
  public final ConstraintLayout clServicePerson;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final TextView keSuLevelLabel;

  @NonNull
  public final TextView keSuLevelText;

  @NonNull
  public final LinearLayout llMediaPlay;

  @NonNull
  public final CustomTextView orderDone;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final RecyclerView rvGood;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateTimeLabel;

  @NonNull
  public final TextView tvDoneTime;

  @NonNull
  public final TextView tvDoneTimeLabel;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvGuestLabel;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvJinjiTaskTag;

  @NonNull
  public final TextView tvLabelTaskStatus;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderNumText;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkLabel;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvRoomStatus;

  @NonNull
  public final TextView tvRoomStatusLabel;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvServiceContentLabel;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvServiceTimeLabel;

  @NonNull
  public final TextView tvTakeOrderTime;

  @NonNull
  public final TextView tvTakeOrderTimeLabel;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvTotalTimeLabel;

  @NonNull
  public final TextView tvWaiterLabel;

  @NonNull
  public final TextView tvWaiterName;

  /**
   * viewBottom and the three line views are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLineDone;

  @NonNull
  public final TextView yuJingFenLei;

  @NonNull
  public final TextView yuJingFenLeiText;

  /**
   * Stores each view argument in the field of the same name. The argument order must match the
   * order in which the subclass passes its casts. Many neighbouring parameters share the TextView
   * type, so a mismatch would compile and silently bind the wrong view.
   */
  protected LayoutActivityTakeOrderContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierGoods, ImageView btnPlay,
      ConstraintLayout clAiChatList, ConstraintLayout clCleanInfo, ConstraintLayout clDone,
      ConstraintLayout clGoods, ConstraintLayout clKeSuYujing, ConstraintLayout clLevelTypeUrgent,
      ConstraintLayout clServicePerson, TextView countDownText, TextView keSuLevelLabel,
      TextView keSuLevelText, LinearLayout llMediaPlay, CustomTextView orderDone,
      ProgressBar progressBar, RecyclerView rvChatList, RecyclerView rvGood, TextView tvCreateTime,
      TextView tvCreateTimeLabel, TextView tvDoneTime, TextView tvDoneTimeLabel, TextView tvGoods,
      TextView tvGuestLabel, TextView tvGuestName, TextView tvJinjiTaskTag,
      TextView tvLabelTaskStatus, TextView tvOrderNum, TextView tvOrderNumText, TextView tvRemark,
      TextView tvRemarkLabel, TextView tvRoomNum, TextView tvRoomStatus,
      TextView tvRoomStatusLabel, TextView tvRoomType, TextView tvServiceContentLabel,
      TextView tvServiceTime, TextView tvServiceTimeLabel, TextView tvTakeOrderTime,
      TextView tvTakeOrderTimeLabel, TextView tvTotalTime, TextView tvTotalTimeLabel,
      TextView tvWaiterLabel, TextView tvWaiterName, View viewBottom, View viewLine, View viewLine2,
      View viewLineDone, TextView yuJingFenLei, TextView yuJingFenLeiText) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierGoods = barrierGoods;
    this.btnPlay = btnPlay;
    this.clAiChatList = clAiChatList;
    this.clCleanInfo = clCleanInfo;
    this.clDone = clDone;
    this.clGoods = clGoods;
    this.clKeSuYujing = clKeSuYujing;
    this.clLevelTypeUrgent = clLevelTypeUrgent;
    this.clServicePerson = clServicePerson;
    this.countDownText = countDownText;
    this.keSuLevelLabel = keSuLevelLabel;
    this.keSuLevelText = keSuLevelText;
    this.llMediaPlay = llMediaPlay;
    this.orderDone = orderDone;
    this.progressBar = progressBar;
    this.rvChatList = rvChatList;
    this.rvGood = rvGood;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeLabel = tvCreateTimeLabel;
    this.tvDoneTime = tvDoneTime;
    this.tvDoneTimeLabel = tvDoneTimeLabel;
    this.tvGoods = tvGoods;
    this.tvGuestLabel = tvGuestLabel;
    this.tvGuestName = tvGuestName;
    this.tvJinjiTaskTag = tvJinjiTaskTag;
    this.tvLabelTaskStatus = tvLabelTaskStatus;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumText = tvOrderNumText;
    this.tvRemark = tvRemark;
    this.tvRemarkLabel = tvRemarkLabel;
    this.tvRoomNum = tvRoomNum;
    this.tvRoomStatus = tvRoomStatus;
    this.tvRoomStatusLabel = tvRoomStatusLabel;
    this.tvRoomType = tvRoomType;
    this.tvServiceContentLabel = tvServiceContentLabel;
    this.tvServiceTime = tvServiceTime;
    this.tvServiceTimeLabel = tvServiceTimeLabel;
    this.tvTakeOrderTime = tvTakeOrderTime;
    this.tvTakeOrderTimeLabel = tvTakeOrderTimeLabel;
    this.tvTotalTime = tvTotalTime;
    this.tvTotalTimeLabel = tvTotalTimeLabel;
    this.tvWaiterLabel = tvWaiterLabel;
    this.tvWaiterName = tvWaiterName;
    this.viewBottom = viewBottom;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLineDone = viewLineDone;
    this.yuJingFenLei = yuJingFenLei;
    this.yuJingFenLeiText = yuJingFenLeiText;
  }

  /**
   * Uses the default component. With attachToRoot true, the new layout is added to root; otherwise
   * root, if given, only supplies layout parameters.
   */
  @NonNull
  public static LayoutActivityTakeOrderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component. inflateInternal inflates the layout by its
   * id and returns the binding created for it, cast to this type.
   */
  @Deprecated
  @NonNull
  public static LayoutActivityTakeOrderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutActivityTakeOrderContentBinding>inflateInternal(inflater, R.layout.layout_activity_take_order_content, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static LayoutActivityTakeOrderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false as the parent and attach flag, matching the single-argument inflate.
   */
  @Deprecated
  @NonNull
  public static LayoutActivityTakeOrderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutActivityTakeOrderContentBinding>inflateInternal(inflater, R.layout.layout_activity_take_order_content, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static LayoutActivityTakeOrderContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind returns the base type, so the result is cast to this class for callers.
   */
  @Deprecated
  public static LayoutActivityTakeOrderContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutActivityTakeOrderContentBinding)bind(component, view, R.layout.layout_activity_take_order_content);
  }
}
