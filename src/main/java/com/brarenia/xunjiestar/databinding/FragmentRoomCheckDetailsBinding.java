/*
 * Declares the typed view holder for fragment_room_check_details. It keeps one final reference per
 * id-bearing view and one nested binding per included part layout, and offers static factories
 * that inflate that layout or attach to an existing tree. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.fragment_room_check_details, and the library builds the concrete
 * binding for that layout id, which fills these fields through the protected constructor. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.ui.cus.selectitem.SelectableItemView;
import com.brarenia.xunjiestar.R;

/**
 * Callers get instances only from the static factories below; every field is final and is set once
 * in the constructor.
 */
public abstract class FragmentRoomCheckDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPassContent;

  /**
   * Holds the binding of an included part layout rather than a raw view, so the part's own
   * children are reached through its fields; the subclass passes null here when the include's slot
   * is empty.
   */
  @NonNull
  public final LayoutRoomCheckDetailsPart1Binding layoutRoomCheckDetailsPart1;

  @NonNull
  public final LayoutRoomCheckDetailsPart2Binding layoutRoomCheckDetailsPart2;

  @NonNull
  public final LayoutRoomCheckDetailsPart3Binding layoutRoomCheckDetailsPart3;

  @NonNull
  public final LayoutRoomCheckDetailsPart4Binding layoutRoomCheckDetailsPart4;

  @NonNull
  public final LinearLayout llNotPass;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final SelectableItemView selectableItemView;

  @NonNull
  public final LayoutTitleBarBinding titleContent;

  @NonNull
  public final TextView tvCheckFinish;

  @NonNull
  public final TextView tvEndReason;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete subclass
   * passes 0. Argument order decides which view lands in which field, so callers must keep exactly
   * this order.
   */
  protected FragmentRoomCheckDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPassContent, LayoutRoomCheckDetailsPart1Binding layoutRoomCheckDetailsPart1,
      LayoutRoomCheckDetailsPart2Binding layoutRoomCheckDetailsPart2,
      LayoutRoomCheckDetailsPart3Binding layoutRoomCheckDetailsPart3,
      LayoutRoomCheckDetailsPart4Binding layoutRoomCheckDetailsPart4, LinearLayout llNotPass,
      NestedScrollView nestedScrollview, SelectableItemView selectableItemView,
      LayoutTitleBarBinding titleContent, TextView tvCheckFinish, TextView tvEndReason, View viewLine,
      View viewLine2, View viewLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPassContent = clPassContent;
    this.layoutRoomCheckDetailsPart1 = layoutRoomCheckDetailsPart1;
    this.layoutRoomCheckDetailsPart2 = layoutRoomCheckDetailsPart2;
    this.layoutRoomCheckDetailsPart3 = layoutRoomCheckDetailsPart3;
    this.layoutRoomCheckDetailsPart4 = layoutRoomCheckDetailsPart4;
    this.llNotPass = llNotPass;
    this.nestedScrollview = nestedScrollview;
    this.selectableItemView = selectableItemView;
    this.titleContent = titleContent;
    this.tvCheckFinish = tvCheckFinish;
    this.tvEndReason = tvEndReason;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root and this binding is still
   * returned; a non-null root also supplies layout parameters for the layout's top element.
   */
  @NonNull
  public static FragmentRoomCheckDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomCheckDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomCheckDetailsBinding>inflateInternal(inflater, R.layout.fragment_room_check_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters on the root element are not
   * applied until some parent adds the view.
   */
  @NonNull
  public static FragmentRoomCheckDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRoomCheckDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomCheckDetailsBinding>inflateInternal(inflater, R.layout.fragment_room_check_details, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_room_check_details instead of
   * inflating a new one.
   */
  public static FragmentRoomCheckDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomCheckDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (FragmentRoomCheckDetailsBinding)bind(component, view, R.layout.fragment_room_check_details);
  }
}
