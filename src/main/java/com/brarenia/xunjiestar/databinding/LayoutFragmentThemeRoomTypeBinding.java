/*
 * Declares the data binding holder for the theme room type fragment layout, exposing seventeen
 * views. These include the root ConstraintLayout, a keyword search field, an image with two text
 * views, a SmartRefreshLayout around the theme RecyclerView, and two bottom bars holding four
 * CustomTextView buttons. Fields are set once in the protected constructor and never change. The
 * inflate and bind overloads either use DataBindingUtil's default component or take one
 * explicitly, and all of them end in the ViewDataBinding helpers with this layout's resource ID.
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

import com.brarenia.ui.cus.ClearableEditText;
import com.brarenia.ui.cus.CustomConstraintLayout;
import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LayoutFragmentThemeRoomTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomButton;

  @NonNull
  public final ConstraintLayout clBottomEdit;

  @NonNull
  public final CustomConstraintLayout clEdtRoom;

  @NonNull
  public final ConstraintLayout clEmpty;

  /**
   * This is the layout root. In the implementation it comes from slot 0 of the mapped array rather
   * than from an ID entry.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ClearableEditText edtRoomKeyword;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llLostList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvThemeList;

  @NonNull
  public final CustomTextView tvAddTheme;

  @NonNull
  public final CustomTextView tvCancel;

  @NonNull
  public final CustomTextView tvCancelAll;

  @NonNull
  public final CustomTextView tvConfirm;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvGuide;

  /**
   * This field is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Parameters follow the field order, not the slot order of the implementation's ID map. Swapping
   * two ConstraintLayout or two CustomTextView arguments would still compile but would bind the
   * wrong views.
   */
  protected LayoutFragmentThemeRoomTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottomButton, ConstraintLayout clBottomEdit,
      CustomConstraintLayout clEdtRoom, ConstraintLayout clEmpty, ConstraintLayout clRoot,
      ClearableEditText edtRoomKeyword, ImageView ivEmpty, LinearLayout llLostList,
      SmartRefreshLayout refreshLayout, RecyclerView rvThemeList, CustomTextView tvAddTheme,
      CustomTextView tvCancel, CustomTextView tvCancelAll, CustomTextView tvConfirm, TextView tvEmpty,
      TextView tvGuide, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomButton = clBottomButton;
    this.clBottomEdit = clBottomEdit;
    this.clEdtRoom = clEdtRoom;
    this.clEmpty = clEmpty;
    this.clRoot = clRoot;
    this.edtRoomKeyword = edtRoomKeyword;
    this.ivEmpty = ivEmpty;
    this.llLostList = llLostList;
    this.refreshLayout = refreshLayout;
    this.rvThemeList = rvThemeList;
    this.tvAddTheme = tvAddTheme;
    this.tvCancel = tvCancel;
    this.tvCancelAll = tvCancelAll;
    this.tvConfirm = tvConfirm;
    this.tvEmpty = tvEmpty;
    this.tvGuide = tvGuide;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static LayoutFragmentThemeRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentThemeRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag, then returns the
    // binding for its root.
    return ViewDataBinding.<LayoutFragmentThemeRoomTypeBinding>inflateInternal(inflater, R.layout.layout_fragment_theme_room_type, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentThemeRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the parentless overload below using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentThemeRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller must add the root to a view hierarchy
    // itself.
    return ViewDataBinding.<LayoutFragmentThemeRoomTypeBinding>inflateInternal(inflater, R.layout.layout_fragment_theme_room_type, null, false, component);
  }

  @NonNull
  public static LayoutFragmentThemeRoomTypeBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentThemeRoomTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this layout's type.
    return (LayoutFragmentThemeRoomTypeBinding)bind(component, view, R.layout.layout_fragment_theme_room_type);
  }
}
