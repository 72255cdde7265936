/*
 * Gives final, typed access to the room status change layout: date range rows, room info and
 * reason sections, a reason input, a selectable item view, an included title bar binding and many
 * labels. The static inflate and bind helpers resolve R.layout.fragment_room_change through
 * ViewDataBinding. Each overload without a component forwards with
 * DataBindingUtil.getDefaultComponent(). The constructor assigns its arguments once, so the fields
 * keep those views for the binding's lifetime.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.commonlibrary.databinding.LayoutBlackTitleBarBinding;
import com.brarenia.ui.cus.selectitem.SelectableItemView;
import com.brarenia.xunjiestar.R;

public abstract class FragmentRoomChangeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clDateEnd;

  @NonNull
  public final ConstraintLayout clDateStart;

  @NonNull
  public final ConstraintLayout clRoomInfo;

  @NonNull
  public final ConstraintLayout clRoomReason;

  @NonNull
  public final ConstraintLayout clRoomReasonAll;

  @NonNull
  public final ConstraintLayout clRoomStatusAll;

  @NonNull
  public final EditText etReason;

  /**
   * A custom view from the shared UI library, held here only as a reference; its behaviour lives
   * in that class.
   */
  @NonNull
  public final SelectableItemView selectableItemView;

  /**
   * Binding of the included title bar layout from the common library, not a raw view; the title
   * bar's views are reached through its fields.
   */
  @NonNull
  public final LayoutBlackTitleBarBinding titleContent;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCheckFinish;

  @NonNull
  public final TextView tvDataEndLabel;

  @NonNull
  public final TextView tvDataStart;

  @NonNull
  public final TextView tvDataStartLabel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvRoomNumberLabel;

  @NonNull
  public final TextView tvRoomReason;

  @NonNull
  public final TextView tvRoomStatus;

  @NonNull
  public final TextView tvRoomStatusLabel;

  /**
   * All twenty-four views follow the field names in alphabetical order after the base arguments.
   * Sixteen are TextView and seven are ConstraintLayout, so a subclass passing them out of order
   * would compile yet wire the wrong views, for example tvDate into tvDateEnd.
   */
  protected FragmentRoomChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDate, ConstraintLayout clDateEnd, ConstraintLayout clDateStart,
      ConstraintLayout clRoomInfo, ConstraintLayout clRoomReason,
      ConstraintLayout clRoomReasonAll, ConstraintLayout clRoomStatusAll, EditText etReason,
      SelectableItemView selectableItemView, LayoutBlackTitleBarBinding titleContent,
      TextView tvChange, TextView tvCheckFinish, TextView tvDataEndLabel, TextView tvDataStart,
      TextView tvDataStartLabel, TextView tvDate, TextView tvDateEnd, TextView tvNum,
      TextView tvReason, TextView tvRoomNum, TextView tvRoomNumberLabel, TextView tvRoomReason,
      TextView tvRoomStatus, TextView tvRoomStatusLabel) {
    // The base call must come first and carries the binding component, root view and
    // observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDate = clDate;
    this.clDateEnd = clDateEnd;
    this.clDateStart = clDateStart;
    this.clRoomInfo = clRoomInfo;
    this.clRoomReason = clRoomReason;
    this.clRoomReasonAll = clRoomReasonAll;
    this.clRoomStatusAll = clRoomStatusAll;
    this.etReason = etReason;
    this.selectableItemView = selectableItemView;
    this.titleContent = titleContent;
    this.tvChange = tvChange;
    this.tvCheckFinish = tvCheckFinish;
    this.tvDataEndLabel = tvDataEndLabel;
    this.tvDataStart = tvDataStart;
    this.tvDataStartLabel = tvDataStartLabel;
    this.tvDate = tvDate;
    this.tvDateEnd = tvDateEnd;
    this.tvNum = tvNum;
    this.tvReason = tvReason;
    this.tvRoomNum = tvRoomNum;
    this.tvRoomNumberLabel = tvRoomNumberLabel;
    this.tvRoomReason = tvRoomReason;
    this.tvRoomStatus = tvRoomStatus;
    this.tvRoomStatusLabel = tvRoomStatusLabel;
  }

  /**
   * A non-null root provides layout params for the inflated view, and attachToRoot true also adds
   * the view to that parent.
   */
  @NonNull
  public static FragmentRoomChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the explicit component is passed straight to inflateInternal along with the
   * layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentRoomChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomChangeBinding>inflateInternal(inflater, R.layout.fragment_room_change, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, returning a detached root view.
   */
  @NonNull
  public static FragmentRoomChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomChangeBinding>inflateInternal(inflater, R.layout.fragment_room_change, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_room_change instead of creating a new one.
   */
  public static FragmentRoomChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the shared ViewDataBinding.bind, relying on the layout id to select the
   * matching binding class.
   */
  @Deprecated
  public static FragmentRoomChangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRoomChangeBinding)bind(component, view, R.layout.fragment_room_change);
  }
}
