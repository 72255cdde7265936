/*
 * Binds the layout_item_schedule_shift layout to typed references: a ConstraintLayout root and
 * twenty children found inside it, made up of ConstraintLayout containers, image views, plain
 * divider views and text views. A caller either uses one of the inflate overloads, which builds
 * the tree from the layout resource and passes its root to bind, or calls bind directly on a root
 * inflated elsewhere. bind resolves every child by id in a fixed sequence and constructs the
 * binding only when all of them are present. As a result, each public field of a returned instance
 * is non-null and belongs to the tree under getRoot(). A missing child stops the sequence and
 * raises an exception naming that id.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * the references stay fixed for the binding's lifetime.
 */
public final class LayoutItemScheduleShiftBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; this is the view the caller attaches or displays,
   * and all public fields point into it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAfternoon;

  @NonNull
  public final ConstraintLayout clMorning;

  @NonNull
  public final ConstraintLayout clNight;

  @NonNull
  public final ImageView ivAfternoon;

  @NonNull
  public final ImageView ivMorning;

  @NonNull
  public final ImageView ivNight;

  @NonNull
  public final ConstraintLayout layoutAfternoonShift;

  @NonNull
  public final ConstraintLayout layoutAllSelect;

  @NonNull
  public final ConstraintLayout layoutMorningShift;

  @NonNull
  public final ConstraintLayout layoutNightShift;

  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAfternoon;

  @NonNull
  public final TextView tvAfternoonShiftTitle;

  @NonNull
  public final TextView tvEmployeeName;

  @NonNull
  public final TextView tvMorningShiftTitle;

  @NonNull
  public final TextView tvNight;

  @NonNull
  public final TextView tvNightShiftTitle;

  /**
   * Stores the references without any lookup or check; bind calls it only after every child has
   * been found.
   */
  private LayoutItemScheduleShiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAfternoon, @NonNull ConstraintLayout clMorning,
      @NonNull ConstraintLayout clNight, @NonNull ImageView ivAfternoon,
      @NonNull ImageView ivMorning, @NonNull ImageView ivNight,
      @NonNull ConstraintLayout layoutAfternoonShift, @NonNull ConstraintLayout layoutAllSelect,
      @NonNull ConstraintLayout layoutMorningShift, @NonNull ConstraintLayout layoutNightShift,
      @NonNull View line0, @NonNull View line1, @NonNull View line2, @NonNull TextView tv,
      @NonNull TextView tvAfternoon, @NonNull TextView tvAfternoonShiftTitle,
      @NonNull TextView tvEmployeeName, @NonNull TextView tvMorningShiftTitle,
      @NonNull TextView tvNight, @NonNull TextView tvNightShiftTitle) {
    this.rootView = rootView;
    this.clAfternoon = clAfternoon;
    this.clMorning = clMorning;
    this.clNight = clNight;
    this.ivAfternoon = ivAfternoon;
    this.ivMorning = ivMorning;
    this.ivNight = ivNight;
    this.layoutAfternoonShift = layoutAfternoonShift;
    this.layoutAllSelect = layoutAllSelect;
    this.layoutMorningShift = layoutMorningShift;
    this.layoutNightShift = layoutNightShift;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.tv = tv;
    this.tvAfternoon = tvAfternoon;
    this.tvAfternoonShiftTitle = tvAfternoonShiftTitle;
    this.tvEmployeeName = tvEmployeeName;
    this.tvMorningShiftTitle = tvMorningShiftTitle;
    this.tvNight = tvNight;
    this.tvNightShiftTitle = tvNightShiftTitle;
  }

  /**
   * Implements the ViewBinding contract by returning the same stored root on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the inflater has no container to
   * resolve the root's layout attributes against.
   */
  @NonNull
  public static LayoutItemScheduleShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root by hand, so bind gets the layout
   * root rather than the parent, and parent serves the inflater only for building layout params.
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static LayoutItemScheduleShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_schedule_shift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root: it is cast to ConstraintLayout when the binding is built,
   * so a root of another type throws ClassCastException once all children are found.
   */
  @NonNull
  public static LayoutItemScheduleShiftBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.cl_afternoon;
      // Searches within rootView only, so ids that this layout shares with other layouts in the
      // app do not clash.
      ConstraintLayout clAfternoon = ViewBindings.findChildViewById(rootView, id);
      if (clAfternoon == null) {
        break missingId;
      }

      id = R.id.cl_morning;
      ConstraintLayout clMorning = ViewBindings.findChildViewById(rootView, id);
      if (clMorning == null) {
        break missingId;
      }

      id = R.id.cl_night;
      ConstraintLayout clNight = ViewBindings.findChildViewById(rootView, id);
      if (clNight == null) {
        break missingId;
      }

      id = R.id.iv_afternoon;
      // The generic lookup casts to the declared type, so a view with this id that is not an
      // ImageView throws ClassCastException instead of taking the missing-id path.
      ImageView ivAfternoon = ViewBindings.findChildViewById(rootView, id);
      if (ivAfternoon == null) {
        break missingId;
      }

      id = R.id.iv_morning;
      ImageView ivMorning = ViewBindings.findChildViewById(rootView, id);
      if (ivMorning == null) {
        break missingId;
      }

      id = R.id.iv_night;
      ImageView ivNight = ViewBindings.findChildViewById(rootView, id);
      if (ivNight == null) {
        break missingId;
      }

      id = R.id.layout_afternoon_shift;
      ConstraintLayout layoutAfternoonShift = ViewBindings.findChildViewById(rootView, id);
      if (layoutAfternoonShift == null) {
        break missingId;
      }

      id = R.id.layout_all_select;
      ConstraintLayout layoutAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllSelect == null) {
        break missingId;
      }

      id = R.id.layout_morning_shift;
      ConstraintLayout layoutMorningShift = ViewBindings.findChildViewById(rootView, id);
      if (layoutMorningShift == null) {
        break missingId;
      }

      id = R.id.layout_night_shift;
      ConstraintLayout layoutNightShift = ViewBindings.findChildViewById(rootView, id);
      if (layoutNightShift == null) {
        break missingId;
      }

      // Dividers are typed as plain View, so any view class carrying these ids is accepted.
      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // Example of the fixed order: if both tv and tv_night are absent, the error names tv,
      // because it is checked first.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_afternoon;
      TextView tvAfternoon = ViewBindings.findChildViewById(rootView, id);
      if (tvAfternoon == null) {
        break missingId;
      }

      id = R.id.tv_afternoon_shift_title;
      TextView tvAfternoonShiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAfternoonShiftTitle == null) {
        break missingId;
      }

      id = R.id.tv_employee_name;
      TextView tvEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeName == null) {
        break missingId;
      }

      id = R.id.tv_morning_shift_title;
      TextView tvMorningShiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningShiftTitle == null) {
        break missingId;
      }

      id = R.id.tv_night;
      TextView tvNight = ViewBindings.findChildViewById(rootView, id);
      if (tvNight == null) {
        break missingId;
      }

      id = R.id.tv_night_shift_title;
      TextView tvNightShiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNightShiftTitle == null) {
        break missingId;
      }

      // All twenty lookups succeeded; arguments must follow the constructor's parameter order,
      // since many share a type and a swapped pair would still compile.
      return new LayoutItemScheduleShiftBinding((ConstraintLayout) rootView, clAfternoon, clMorning,
          clNight, ivAfternoon, ivMorning, ivNight, layoutAfternoonShift, layoutAllSelect,
          layoutMorningShift, layoutNightShift, line0, line1, line2, tv, tvAfternoon,
          tvAfternoonShiftTitle, tvEmployeeName, tvMorningShiftTitle, tvNight, tvNightShiftTitle);
    }
    // Reached only by a break, with id holding the failed lookup; getResourceName turns it into
    // its package:type/name form so the message names the view, and throwing here means a partly
    // filled binding is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
