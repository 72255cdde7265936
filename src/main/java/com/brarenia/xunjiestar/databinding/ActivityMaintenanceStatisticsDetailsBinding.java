/*
 * Declares typed fields for the activity_maintenance_statistics_details layout, with static
 * factories that inflate the layout or bind an existing view. Both go through the data binding
 * library, which creates the concrete subclass and fills the fields via the protected constructor.
 * Besides plain views it holds two included title-bar bindings, one of each title-bar type, and
 * two ViewStubProxy fields whose stubs are inflated only on demand. It declares no binding
 * variables, so callers set the contents of its views directly.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.brarenia.commonlibrary.databinding.LayoutBlackTitleBarBinding;
import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;

public abstract class ActivityMaintenanceStatisticsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clWaitingRework;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ConstraintLayout flHeader;

  @NonNull
  public final ImageFilterView ivWaitingRework;

  /**
   * Bindings of included layouts: titleContent uses the regular title bar and titleContent1 the
   * black one, and each gives access to its own children.
   */
  @NonNull
  public final LayoutTitleBarBinding titleContent;

  @NonNull
  public final LayoutBlackTitleBarBinding titleContent1;

  @NonNull
  public final CustomTextView tvFinish;

  @NonNull
  public final TextView tvMaintenancePerson;

  @NonNull
  public final TextView tvRemarkMsg;

  @NonNull
  public final CustomTextView tvRoomHint;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final CustomTextView tvStatus;

  @NonNull
  public final TextView tvWaitingReworkMsg;

  @NonNull
  public final View veLine1;

  /**
   * ViewStubProxy wraps a ViewStub. Until the stub is inflated only getViewStub is useful;
   * afterwards isInflated is true and getRoot or getBinding return the inflated content.
   */
  @NonNull
  public final ViewStubProxy vsContent;

  @NonNull
  public final ViewStubProxy vsContent1;

  /**
   * Arguments follow the field order below, with the two nested bindings and two stub proxies
   * passed in ready-made by the subclass.
   */
  protected ActivityMaintenanceStatisticsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ConstraintLayout clWaitingRework,
      FrameLayout flContent, ConstraintLayout flHeader, ImageFilterView ivWaitingRework,
      LayoutTitleBarBinding titleContent, LayoutBlackTitleBarBinding titleContent1,
      CustomTextView tvFinish, TextView tvMaintenancePerson, TextView tvRemarkMsg,
      CustomTextView tvRoomHint, TextView tvRoomNum, TextView tvRoomType, CustomTextView tvStatus,
      TextView tvWaitingReworkMsg, View veLine1, ViewStubProxy vsContent,
      ViewStubProxy vsContent1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clWaitingRework = clWaitingRework;
    this.flContent = flContent;
    this.flHeader = flHeader;
    this.ivWaitingRework = ivWaitingRework;
    this.titleContent = titleContent;
    this.titleContent1 = titleContent1;
    this.tvFinish = tvFinish;
    this.tvMaintenancePerson = tvMaintenancePerson;
    this.tvRemarkMsg = tvRemarkMsg;
    this.tvRoomHint = tvRoomHint;
    this.tvRoomNum = tvRoomNum;
    this.tvRoomType = tvRoomType;
    this.tvStatus = tvStatus;
    this.tvWaitingReworkMsg = tvWaitingReworkMsg;
    this.veLine1 = veLine1;
    this.vsContent = vsContent;
    this.vsContent1 = vsContent1;
  }

  @NonNull
  public static ActivityMaintenanceStatisticsDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaintenanceStatisticsDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout with the given component; the view is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityMaintenanceStatisticsDetailsBinding>inflateInternal(inflater, R.layout.activity_maintenance_statistics_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaintenanceStatisticsDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaintenanceStatisticsDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout parameters from the layout are not applied until the
    // caller attaches it.
    return ViewDataBinding.<ActivityMaintenanceStatisticsDetailsBinding>inflateInternal(inflater, R.layout.activity_maintenance_statistics_details, null, false, component);
  }

  @NonNull
  public static ActivityMaintenanceStatisticsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMaintenanceStatisticsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the library's result to this type.
    return (ActivityMaintenanceStatisticsDetailsBinding)bind(component, view, R.layout.activity_maintenance_statistics_details);
  }
}
