/*
 * Binds the layout_morning_noon_night layout, whose ConstraintLayout root contains four
 * ConstraintLayout groups, three line views and seven text views. inflate builds the tree and
 * hands its root to bind, which looks the fourteen views up by ID. bind either passes them all to
 * the private constructor or throws a NullPointerException naming the first one not found. The
 * object keeps only these references.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

/**
 * Created only by bind, as the constructor is private, so each public field of an instance holds a
 * found view.
 */
public final class LayoutMorningNoonNightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields and lookups in bind are ordered alphabetically by ID, starting with
   * layout_afternoon_shift.
   */
  @NonNull
  public final ConstraintLayout layoutAfternoonShift;

  @NonNull
  public final ConstraintLayout layoutAllSelect;

  @NonNull
  public final ConstraintLayout layoutMorningShift;

  @NonNull
  public final ConstraintLayout layoutNightShift;

  /**
   * line0 to line2 are typed as plain View, so any view class under those IDs is accepted.
   */
  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvAfternoonShiftSubtitle;

  @NonNull
  public final TextView tvAfternoonShiftTitle;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvMorningShiftSubtitle;

  @NonNull
  public final TextView tvMorningShiftTitle;

  @NonNull
  public final TextView tvNightShiftSubtitle;

  @NonNull
  public final TextView tvNightShiftTitle;

  /**
   * Parameter order must match the call in bind: many neighbouring parameters share a type, so a
   * swap would still compile and silently mix up views.
   */
  private LayoutMorningNoonNightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutAfternoonShift, @NonNull ConstraintLayout layoutAllSelect,
      @NonNull ConstraintLayout layoutMorningShift, @NonNull ConstraintLayout layoutNightShift,
      @NonNull View line0, @NonNull View line1, @NonNull View line2,
      @NonNull TextView tvAfternoonShiftSubtitle, @NonNull TextView tvAfternoonShiftTitle,
      @NonNull TextView tvAllSelect, @NonNull TextView tvMorningShiftSubtitle,
      @NonNull TextView tvMorningShiftTitle, @NonNull TextView tvNightShiftSubtitle,
      @NonNull TextView tvNightShiftTitle) {
    this.rootView = rootView;
    this.layoutAfternoonShift = layoutAfternoonShift;
    this.layoutAllSelect = layoutAllSelect;
    this.layoutMorningShift = layoutMorningShift;
    this.layoutNightShift = layoutNightShift;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.tvAfternoonShiftSubtitle = tvAfternoonShiftSubtitle;
    this.tvAfternoonShiftTitle = tvAfternoonShiftTitle;
    this.tvAllSelect = tvAllSelect;
    this.tvMorningShiftSubtitle = tvMorningShiftSubtitle;
    this.tvMorningShiftTitle = tvMorningShiftTitle;
    this.tvNightShiftSubtitle = tvNightShiftSubtitle;
    this.tvNightShiftTitle = tvNightShiftTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMorningNoonNightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMorningNoonNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_morning_noon_night, parent, false);
    if (attachToParent) {
      // parent must be non-null in this branch; since the attach precedes bind, a missing child
      // leaves the root already added when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMorningNoonNightBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id always holds the ID of the lookup in progress, so breaking out leaves it on the missing
    // view; reaching the return means all fourteen were found.
    missingId: {
      id = R.id.layout_afternoon_shift;
      // findChildViewById skips the root itself and returns null when no descendant has the ID;
      // assigning to ConstraintLayout casts the result, so a view of another class under this ID
      // throws ClassCastException.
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

      id = R.id.tv_afternoon_shift_subtitle;
      TextView tvAfternoonShiftSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAfternoonShiftSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_afternoon_shift_title;
      TextView tvAfternoonShiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAfternoonShiftTitle == null) {
        break missingId;
      }

      // When several views are missing, the earliest lookup wins the message, for example
      // layout_afternoon_shift is reported before tv_all_select.
      id = R.id.tv_all_select;
      TextView tvAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelect == null) {
        break missingId;
      }

      id = R.id.tv_morning_shift_subtitle;
      TextView tvMorningShiftSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningShiftSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_morning_shift_title;
      TextView tvMorningShiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningShiftTitle == null) {
        break missingId;
      }

      id = R.id.tv_night_shift_subtitle;
      TextView tvNightShiftSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNightShiftSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_night_shift_title;
      TextView tvNightShiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNightShiftTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups, so a root of another type
      // fails here rather than earlier.
      return new LayoutMorningNoonNightBinding((ConstraintLayout) rootView, layoutAfternoonShift,
          layoutAllSelect, layoutMorningShift, layoutNightShift, line0, line1, line2,
          tvAfternoonShiftSubtitle, tvAfternoonShiftTitle, tvAllSelect, tvMorningShiftSubtitle,
          tvMorningShiftTitle, tvNightShiftSubtitle, tvNightShiftTitle);
    }
    // Turns the numeric ID into its full name, for example "com.brarenia.xunjiestar:id/line0", for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partly filled binding: it returns with all fourteen views or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
