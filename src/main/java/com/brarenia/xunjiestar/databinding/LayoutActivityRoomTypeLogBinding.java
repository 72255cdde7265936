/*
 * Exposes each view of the room type log layout as a final field and provides factories that build
 * the binding either by inflating the layout or by wrapping a view already inflated from it. The
 * short overloads look up the default binding component and pass it on. The component-taking
 * overloads hand this layout's resource id to the library, which creates the concrete subclass.
 * That subclass supplies all fourteen references once through the protected constructor, and they
 * are never reassigned afterward.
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
import com.brarenia.ui.cus.ClearableEditText;
import com.brarenia.ui.cus.CustomConstraintLayout;
import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The root layout has no field here, so callers reach it through getRoot().
 */
public abstract class LayoutActivityRoomTypeLogBinding extends ViewDataBinding {
  @NonNull
  public final CustomConstraintLayout clEdtRoom;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ClearableEditText edtRoomKeyword;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llLostList;

  @NonNull
  public final RecyclerView logList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A nested binding for the included title bar; its inner views are reached through this object
   * rather than through this class.
   */
  @NonNull
  public final LayoutTitleBarBinding titleContent;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final CustomTextView tvEndTime;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final CustomTextView tvStartTime;

  /**
   * Arguments arrive in the order the fields are declared. The subclass picks each one from its
   * own slot index, so reordering this list means reordering that call too.
   */
  protected LayoutActivityRoomTypeLogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomConstraintLayout clEdtRoom, ConstraintLayout clEmpty,
      ConstraintLayout clFilter, ClearableEditText edtRoomKeyword, ImageView ivEmpty,
      LinearLayout llFilter, LinearLayout llLostList, RecyclerView logList,
      SmartRefreshLayout refreshLayout, LayoutTitleBarBinding titleContent, TextView tvEmpty,
      CustomTextView tvEndTime, TextView tvFilter, CustomTextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEdtRoom = clEdtRoom;
    this.clEmpty = clEmpty;
    this.clFilter = clFilter;
    this.edtRoomKeyword = edtRoomKeyword;
    this.ivEmpty = ivEmpty;
    this.llFilter = llFilter;
    this.llLostList = llLostList;
    this.logList = logList;
    this.refreshLayout = refreshLayout;
    this.titleContent = titleContent;
    this.tvEmpty = tvEmpty;
    this.tvEndTime = tvEndTime;
    this.tvFilter = tvFilter;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Inflates under the given parent. With attachToRoot true, the root is added to that parent as
   * part of inflation.
   */
  @NonNull
  public static LayoutActivityRoomTypeLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActivityRoomTypeLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout with this id and returns its binding; a null component is
    // accepted.
    return ViewDataBinding.<LayoutActivityRoomTypeLogBinding>inflateInternal(inflater, R.layout.layout_activity_room_type_log, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActivityRoomTypeLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActivityRoomTypeLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the root detached, so the caller sets its layout
    // parameters when adding it.
    return ViewDataBinding.<LayoutActivityRoomTypeLogBinding>inflateInternal(inflater, R.layout.layout_activity_room_type_log, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static LayoutActivityRoomTypeLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActivityRoomTypeLogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding for this layout id, and the cast narrows it to this type.
    return (LayoutActivityRoomTypeLogBinding)bind(component, view, R.layout.layout_activity_room_type_log);
  }
}
