/*
 * Declares the data-binding holder for the consumable settings screen layout. It covers a title
 * bar, a clearable room keyword field, filter controls, a refreshable consumable list and bottom
 * buttons. A subclass constructor sets the fields once. The static factories all route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.layout_consumable_setting,
 * using DataBindingUtil.getDefaultComponent() when no component is passed. The title bar is held
 * as a nested LayoutTitleBarBinding, so its views are reached through titleContent rather than
 * directly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.ui.cus.ClearableEditText;
import com.brarenia.ui.cus.CustomConstraintLayout;
import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.widget.TypeFilterGroups;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LayoutConsumableSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomButton;

  @NonNull
  public final ConstraintLayout clDepartment;

  @NonNull
  public final CustomConstraintLayout clEdtRoom;

  @NonNull
  public final ConstraintLayout clFilter;

  /**
   * A ClearableEditText from the ui library rather than a plain EditText.
   */
  @NonNull
  public final ClearableEditText edtRoomKeyword;

  /**
   * TypeFilterGroups is a widget from this app's widget package, held as typed so callers can use
   * its own methods without casting.
   */
  @NonNull
  public final TypeFilterGroups filterGroup;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llLostList;

  /**
   * A SmartRefreshLayout from the scwang refresh library; refresh handling is set up by whoever
   * uses this binding.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvConsumableList;

  /**
   * A binding, not a view: the included title bar's own children are reached through this object's
   * fields.
   */
  @NonNull
  public final LayoutTitleBarBinding titleContent;

  @NonNull
  public final CustomTextView tvAddConsumables;

  @NonNull
  public final TextView tvFilter;

  /**
   * Only subclasses call this, passing views and the nested title binding already resolved from
   * the inflated tree.
   */
  protected LayoutConsumableSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottomButton, ConstraintLayout clDepartment,
      CustomConstraintLayout clEdtRoom, ConstraintLayout clFilter,
      ClearableEditText edtRoomKeyword, TypeFilterGroups filterGroup, LinearLayout llFilter,
      LinearLayout llLostList, SmartRefreshLayout refreshLayout, RecyclerView rvConsumableList,
      LayoutTitleBarBinding titleContent, CustomTextView tvAddConsumables, TextView tvFilter) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomButton = clBottomButton;
    this.clDepartment = clDepartment;
    this.clEdtRoom = clEdtRoom;
    this.clFilter = clFilter;
    this.edtRoomKeyword = edtRoomKeyword;
    this.filterGroup = filterGroup;
    this.llFilter = llFilter;
    this.llLostList = llLostList;
    this.refreshLayout = refreshLayout;
    this.rvConsumableList = rvConsumableList;
    this.titleContent = titleContent;
    this.tvAddConsumables = tvAddConsumables;
    this.tvFilter = tvFilter;
  }

  @NonNull
  public static LayoutConsumableSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so binding adapters come from whatever DataBindingUtil has
    // set as default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link LayoutConsumableSettingBinding#inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static LayoutConsumableSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
   // Inflates and binds in one call; with attachToRoot true the view is added to root while the
   // binding is still returned.
   return ViewDataBinding.<LayoutConsumableSettingBinding>inflateInternal(inflater, R.layout.layout_consumable_setting, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConsumableSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link LayoutConsumableSettingBinding#inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static LayoutConsumableSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
   // The null root and false flag mean the tree is created detached, for the caller to add later.
   return ViewDataBinding.<LayoutConsumableSettingBinding>inflateInternal(inflater, R.layout.layout_consumable_setting, null, false, component);
  }

  public static LayoutConsumableSettingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link LayoutConsumableSettingBinding#bind(View)} instead.
   */
  @Deprecated
  public static LayoutConsumableSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast narrows the base
    // ViewDataBinding that bind returns.
    return (LayoutConsumableSettingBinding)bind(component, view, R.layout.layout_consumable_setting);
  }
}
