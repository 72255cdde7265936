/*
 * Gives typed, final references to the eighteen views of the activity_job_supplement layout: row
 * containers, their text views, the minus and plus buttons around a count, a remarks field and two
 * bottom actions. The protected constructor stores each argument in the field of the same name.
 * The static inflate overloads build a new tree from the layout, and the bind overloads wrap an
 * existing one. Overloads without a component use the default component from DataBindingUtil.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarenia.ui.cus.ClearableEditText;
import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;

public abstract class ActivityJobSupplementBinding extends ViewDataBinding {
  /**
   * btnMinus and btnPlus sit on either side of tvCount, in slots 12, 13 and 14 of the bindings
   * array.
   */
  @NonNull
  public final ImageFilterButton btnMinus;

  @NonNull
  public final ImageFilterButton btnPlus;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final ClearableEditText edtRemarks;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout remarksLayout;

  @NonNull
  public final LinearLayout roomNumberLayout;

  @NonNull
  public final LinearLayout shiftLayout;

  @NonNull
  public final LinearLayout staffLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final CustomTextView tvCz;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final CustomTextView tvOk;

  @NonNull
  public final TextView tvRoomNumber;

  @NonNull
  public final TextView tvShift;

  @NonNull
  public final TextView tvStaff;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final LinearLayout typeLayout;

  /**
   * All eighteen views are taken by position. A subclass passing them in a different order would
   * put views in the wrong fields, or fail at its own casts. _localFieldCount tells the base class
   * how many observable fields to watch.
   */
  protected ActivityJobSupplementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterButton btnMinus, ImageFilterButton btnPlus,
      LinearLayout dateLayout, ClearableEditText edtRemarks, LinearLayout llBottom,
      LinearLayout remarksLayout, LinearLayout roomNumberLayout, LinearLayout shiftLayout,
      LinearLayout staffLayout, TextView tvCount, CustomTextView tvCz, TextView tvDate,
      CustomTextView tvOk, TextView tvRoomNumber, TextView tvShift, TextView tvStaff, TextView tvType,
      LinearLayout typeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.dateLayout = dateLayout;
    this.edtRemarks = edtRemarks;
    this.llBottom = llBottom;
    this.remarksLayout = remarksLayout;
    this.roomNumberLayout = roomNumberLayout;
    this.shiftLayout = shiftLayout;
    this.staffLayout = staffLayout;
    this.tvCount = tvCount;
    this.tvCz = tvCz;
    this.tvDate = tvDate;
    this.tvOk = tvOk;
    this.tvRoomNumber = tvRoomNumber;
    this.tvShift = tvShift;
    this.tvStaff = tvStaff;
    this.tvType = tvType;
    this.typeLayout = typeLayout;
  }

  /**
   * With a non-null root and attachToRoot false, root only provides layout parameters. With true,
   * the tree is also added to root.
   */
  @NonNull
  public static ActivityJobSupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobSupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with activity_job_supplement, so the object returned is the
    // binding made for that layout.
    return ViewDataBinding.<ActivityJobSupplementBinding>inflateInternal(inflater, R.layout.activity_job_supplement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobSupplementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobSupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the inflated tree is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityJobSupplementBinding>inflateInternal(inflater, R.layout.activity_job_supplement, null, false, component);
  }

  public static ActivityJobSupplementBinding bind(@NonNull View view) {
    // Looks up the binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobSupplementBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_job_supplement. The cast depends on the layout
    // id given here.
    return (ActivityJobSupplementBinding)bind(component, view, R.layout.activity_job_supplement);
  }
}
