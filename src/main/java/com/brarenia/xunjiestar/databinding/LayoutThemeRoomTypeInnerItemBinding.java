/*
 * Declares the typed holder for layout_theme_room_type_inner_item: a selection check box, two
 * CustomTextView controls and three text views, plus static inflate and bind entry points.
 * Overloads without a component fill in the default one and forward. Those with a component call
 * the base class's inflateInternal or tag-based bind with this layout id and cast the result to
 * this type. Field values come only from the subclass constructor, which supplies them by
 * position.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.layout_theme_room_type_inner_item. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class LayoutThemeRoomTypeInnerItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelected;

  /**
   * Typed as CustomTextView rather than TextView, so the cast in the subclass for this slot must
   * use the same class.
   */
  @NonNull
  public final CustomTextView tvCancel;

  @NonNull
  public final TextView tvDurationDate;

  @NonNull
  public final CustomTextView tvEdit;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvThemeName;

  /**
   * Views are positional: the subclass passes cbSelected, tvCancel, tvDurationDate, tvEdit,
   * tvRoomNum and tvThemeName in that order, so changing the parameter list means changing its
   * arguments too.
   */
  protected LayoutThemeRoomTypeInnerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelected, CustomTextView tvCancel, TextView tvDurationDate,
      CustomTextView tvEdit, TextView tvRoomNum, TextView tvThemeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelected = cbSelected;
    this.tvCancel = tvCancel;
    this.tvDurationDate = tvDurationDate;
    this.tvEdit = tvEdit;
    this.tvRoomNum = tvRoomNum;
    this.tvThemeName = tvThemeName;
  }

  @NonNull
  public static LayoutThemeRoomTypeInnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutThemeRoomTypeInnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding is built, so the returned object is only valid for views
    // of this layout.
    return ViewDataBinding.<LayoutThemeRoomTypeInnerItemBinding>inflateInternal(inflater, R.layout.layout_theme_room_type_inner_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutThemeRoomTypeInnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutThemeRoomTypeInnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the new root detached for the caller to place.
    return ViewDataBinding.<LayoutThemeRoomTypeInnerItemBinding>inflateInternal(inflater, R.layout.layout_theme_room_type_inner_item, null, false, component);
  }

  /**
   * The view must be the root of a layout_theme_room_type_inner_item inflation; the lookup goes by its layout tag.
   */
  public static LayoutThemeRoomTypeInnerItemBinding bind(@NonNull View view) {
    // Relies on the view being a root of this layout, since the lookup goes by the layout tag on
    // that view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutThemeRoomTypeInnerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutThemeRoomTypeInnerItemBinding)bind(component, view, R.layout.layout_theme_room_type_inner_item);
  }
}
