/*
 * Exposes thirteen views of fragment_cheaning_adjustment as public final fields: four TextViews,
 * an EditText, an ImageView, three RadioButtons, a RadioGroup, a RecyclerView, a ConstraintLayout
 * and a LeftRightTextView. A concrete subclass built by ViewDataBinding's inflateInternal or bind
 * for this layout id passes them to the protected constructor, which stores each one once.
 * Overloads without a component argument resolve DataBindingUtil's default component and then take
 * the same path as the deprecated ones.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.widget.LeftRightTextView;

/**
 * Typed holder for the views of R.layout.fragment_cheaning_adjustment. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class FragmentCheaningAdjustmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAllocat;

  @NonNull
  public final TextView btnCancel;

  /**
   * Typed as the app's own LeftRightTextView widget, so callers get that class's methods without a
   * cast.
   */
  @NonNull
  public final LeftRightTextView clBottomButtons;

  @NonNull
  public final ConstraintLayout clShift;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RadioButton rbAfternoon;

  @NonNull
  public final RadioButton rbEvening;

  @NonNull
  public final RadioButton rbMorning;

  @NonNull
  public final RadioGroup rgClass;

  @NonNull
  public final RecyclerView rvRoomList;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView tvShiftName;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * The thirteen view parameters follow the base-class arguments in the same order as the fields.
   * A subclass must cast each slot it found to the declared type before calling this.
   */
  protected FragmentCheaningAdjustmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAllocat, TextView btnCancel,
      LeftRightTextView clBottomButtons, ConstraintLayout clShift, EditText etSearch,
      RadioButton rbAfternoon, RadioButton rbEvening, RadioButton rbMorning, RadioGroup rgClass,
      RecyclerView rvRoomList, ImageView searchIcon, TextView tvShiftName, TextView tvTotalNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllocat = btnAllocat;
    this.btnCancel = btnCancel;
    this.clBottomButtons = clBottomButtons;
    this.clShift = clShift;
    this.etSearch = etSearch;
    this.rbAfternoon = rbAfternoon;
    this.rbEvening = rbEvening;
    this.rbMorning = rbMorning;
    this.rgClass = rgClass;
    this.rvRoomList = rvRoomList;
    this.searchIcon = searchIcon;
    this.tvShiftName = tvShiftName;
    this.tvTotalNum = tvTotalNum;
  }

  @NonNull
  public static FragmentCheaningAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheaningAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed on to inflation, so the new tree is added to root only when it is
    // true and a root is given.
    return ViewDataBinding.<FragmentCheaningAdjustmentBinding>inflateInternal(inflater, R.layout.fragment_cheaning_adjustment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheaningAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheaningAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheaningAdjustmentBinding>inflateInternal(inflater, R.layout.fragment_cheaning_adjustment, null, false, component);
  }

  /**
   * The view must be the root of a fragment_cheaning_adjustment inflation; the lookup goes by its layout tag.
   */
  public static FragmentCheaningAdjustmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheaningAdjustmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general result of the layout-id lookup to this class; the one-argument bind
    // reaches here with DataBindingUtil's default component.
    return (FragmentCheaningAdjustmentBinding)bind(component, view, R.layout.fragment_cheaning_adjustment);
  }
}
