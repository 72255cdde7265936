/*
 * Holds the sixteen views of item_big_clean_stats_details as public final fields: two
 * ConstraintLayouts, twelve TextViews and two plain Views. The static inflate and bind methods
 * pass the layout id and a binding component to the data-binding library. The concrete
 * ItemBigCleanStatsDetailsBindingImpl supplies the views to the constructor in parameter order,
 * which is alphabetical by field name and not the slot order of its id map.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.item_big_clean_stats_details. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class ItemBigCleanStatsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clExpandZoomInfo;

  @NonNull
  public final ConstraintLayout clRoomInfo;

  @NonNull
  public final TextView tvAssigneePerson;

  @NonNull
  public final TextView tvAssigneeTime;

  @NonNull
  public final TextView tvCleanerPerson;

  @NonNull
  public final TextView tvCleaningConsumptionTime;

  @NonNull
  public final TextView tvCleaningDate;

  @NonNull
  public final TextView tvCleaningTime;

  @NonNull
  public final TextView tvExpandZoom;

  @NonNull
  public final TextView tvInspectedPerson;

  @NonNull
  public final TextView tvInspectedTime;

  @NonNull
  public final TextView tvRoomNumber;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final TextView tvTitle;

  /**
   * veLine and veLine1 are typed as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View veLine;

  @NonNull
  public final View veLine1;

  /**
   * Argument order must match the Impl's call exactly. For example, the fifth argument,
   * tvCleanerPerson, is bindings[9], while the sixth, tvCleaningConsumptionTime, is bindings[12].
   * Swapping two TextView parameters here would still compile and would cross the fields.
   */
  protected ItemBigCleanStatsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clExpandZoomInfo, ConstraintLayout clRoomInfo,
      TextView tvAssigneePerson, TextView tvAssigneeTime, TextView tvCleanerPerson,
      TextView tvCleaningConsumptionTime, TextView tvCleaningDate, TextView tvCleaningTime,
      TextView tvExpandZoom, TextView tvInspectedPerson, TextView tvInspectedTime,
      TextView tvRoomNumber, TextView tvRoomType, TextView tvTitle, View veLine, View veLine1) {
    // The Impl passes 0 here, so the base class tracks no observable local fields for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clExpandZoomInfo = clExpandZoomInfo;
    this.clRoomInfo = clRoomInfo;
    this.tvAssigneePerson = tvAssigneePerson;
    this.tvAssigneeTime = tvAssigneeTime;
    this.tvCleanerPerson = tvCleanerPerson;
    this.tvCleaningConsumptionTime = tvCleaningConsumptionTime;
    this.tvCleaningDate = tvCleaningDate;
    this.tvCleaningTime = tvCleaningTime;
    this.tvExpandZoom = tvExpandZoom;
    this.tvInspectedPerson = tvInspectedPerson;
    this.tvInspectedTime = tvInspectedTime;
    this.tvRoomNumber = tvRoomNumber;
    this.tvRoomType = tvRoomType;
    this.tvTitle = tvTitle;
    this.veLine = veLine;
    this.veLine1 = veLine1;
  }

  @NonNull
  public static ItemBigCleanStatsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBigCleanStatsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal hands off to DataBindingUtil.inflate, which inflates the layout and returns
    // its binding. A non-null component that is not a DataBindingComponent is rejected with an
    // IllegalArgumentException, which is why the parameter is typed Object.
    return ViewDataBinding.<ItemBigCleanStatsDetailsBinding>inflateInternal(inflater, R.layout.item_big_clean_stats_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBigCleanStatsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBigCleanStatsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means the root's XML layout params are not applied until it is
    // added to a container.
    return ViewDataBinding.<ItemBigCleanStatsDetailsBinding>inflateInternal(inflater, R.layout.item_big_clean_stats_details, null, false, component);
  }

  /**
   * The view must be the root of a item_big_clean_stats_details inflation; the lookup goes by its layout tag.
   */
  public static ItemBigCleanStatsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBigCleanStatsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to the abstract type because the object the library returns for this layout id
    // is the Impl subclass.
    return (ItemBigCleanStatsDetailsBinding)bind(component, view, R.layout.item_big_clean_stats_details);
  }
}
