/*
 * Exposes the views of one data-binding layout as final fields and offers static factories to
 * inflate or bind that layout. Every inflate overload ends in inflateInternal with
 * R.layout.layout_add_theme_room_type, and every bind overload ends in the base bind with that
 * same id, so the concrete binding class is chosen by the layout id rather than named here. The
 * overloads without a component argument fill in DataBindingUtil's default component, while the
 * deprecated ones let a caller pass its own. Fields are filled only through the protected
 * constructor, which the subclass calls after locating each view.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.layout_add_theme_room_type. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class LayoutAddThemeRoomTypeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemark;

  /**
   * Holds a nested binding for an included title bar rather than a view; the bar's own children
   * are reached through that binding's fields.
   */
  @NonNull
  public final LayoutTitleBarBinding titleContent;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvRemarkNumber;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStartTime;

  /**
   * _localFieldCount goes to the base class as the number of observable fields to track. The
   * subclass passes the views in this parameter order, so reordering these parameters means
   * reordering its super call as well.
   */
  protected LayoutAddThemeRoomTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etRemark, LayoutTitleBarBinding titleContent,
      TextView tvEndTime, TextView tvRemarkNumber, TextView tvReset, TextView tvRoomNum,
      TextView tvSave, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.titleContent = titleContent;
    this.tvEndTime = tvEndTime;
    this.tvRemarkNumber = tvRemarkNumber;
    this.tvReset = tvReset;
    this.tvRoomNum = tvRoomNum;
    this.tvSave = tvSave;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static LayoutAddThemeRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddThemeRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddThemeRoomTypeBinding>inflateInternal(inflater, R.layout.layout_add_theme_room_type, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddThemeRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddThemeRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached root, which the caller must add to
    // a hierarchy itself.
    return ViewDataBinding.<LayoutAddThemeRoomTypeBinding>inflateInternal(inflater, R.layout.layout_add_theme_room_type, null, false, component);
  }

  /**
   * The view must be the root of a layout_add_theme_room_type inflation; the lookup goes by its layout tag.
   */
  public static LayoutAddThemeRoomTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddThemeRoomTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAddThemeRoomTypeBinding)bind(component, view, R.layout.layout_add_theme_room_type);
  }
}
