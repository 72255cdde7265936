/*
 * Binds the views of the layout_main_manager_golder_area layout to typed fields. inflate builds
 * the view tree from that layout and hands its root to bind. bind resolves sixteen required
 * children by ID and passes them, with the root, to the private constructor. bind can also be
 * called directly on a root inflated elsewhere. The object keeps only these references and no
 * other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

/**
 * Instances come only from bind, since the constructor is private, and every public view field is
 * set to a found view.
 */
public final class LayoutMainManagerGolderAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * View with ID container; the five entry fields below hold the LinearLayouts with the matching
   * entry_* IDs.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout entryCleaningAdjustment;

  @NonNull
  public final LinearLayout entryCleaningAssignment;

  @NonNull
  public final LinearLayout entryCleaningSchedule;

  @NonNull
  public final LinearLayout entryCleaningStatistics;

  @NonNull
  public final LinearLayout entryServiceStatistics;

  /**
   * Icons with the matching ic_* IDs, found in the same pass as the entries.
   */
  @NonNull
  public final ImageView icCleaningAdjustment;

  @NonNull
  public final ImageView icCleaningAssignment;

  @NonNull
  public final ImageView icCleaningSchedule;

  @NonNull
  public final ImageView icCleaningStatistics;

  @NonNull
  public final ImageView icServiceStatistics;

  /**
   * Text views with the matching text_* IDs.
   */
  @NonNull
  public final TextView textCleaningAdjustment;

  @NonNull
  public final TextView textCleaningAssignment;

  @NonNull
  public final TextView textCleaningSchedule;

  @NonNull
  public final TextView textCleaningStatistics;

  @NonNull
  public final TextView textServiceStatistics;

  /**
   * Stores the root and all sixteen children unchanged; bind, the only caller, has already checked
   * that each was found.
   */
  private LayoutMainManagerGolderAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout entryCleaningAdjustment,
      @NonNull LinearLayout entryCleaningAssignment, @NonNull LinearLayout entryCleaningSchedule,
      @NonNull LinearLayout entryCleaningStatistics, @NonNull LinearLayout entryServiceStatistics,
      @NonNull ImageView icCleaningAdjustment, @NonNull ImageView icCleaningAssignment,
      @NonNull ImageView icCleaningSchedule, @NonNull ImageView icCleaningStatistics,
      @NonNull ImageView icServiceStatistics, @NonNull TextView textCleaningAdjustment,
      @NonNull TextView textCleaningAssignment, @NonNull TextView textCleaningSchedule,
      @NonNull TextView textCleaningStatistics, @NonNull TextView textServiceStatistics) {
    this.rootView = rootView;
    this.container = container;
    this.entryCleaningAdjustment = entryCleaningAdjustment;
    this.entryCleaningAssignment = entryCleaningAssignment;
    this.entryCleaningSchedule = entryCleaningSchedule;
    this.entryCleaningStatistics = entryCleaningStatistics;
    this.entryServiceStatistics = entryServiceStatistics;
    this.icCleaningAdjustment = icCleaningAdjustment;
    this.icCleaningAssignment = icCleaningAssignment;
    this.icCleaningSchedule = icCleaningSchedule;
    this.icCleaningStatistics = icCleaningStatistics;
    this.icServiceStatistics = icServiceStatistics;
    this.textCleaningAdjustment = textCleaningAdjustment;
    this.textCleaningAssignment = textCleaningAssignment;
    this.textCleaningSchedule = textCleaningSchedule;
    this.textCleaningStatistics = textCleaningStatistics;
    this.textServiceStatistics = textServiceStatistics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainManagerGolderAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainManagerGolderAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would make it return the
    // parent instead of the layout's root; the parent is still used to build the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_main_manager_golder_area, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required child is missing the root is already in the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static LayoutMainManagerGolderAreaBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found; reaching the return means all sixteen were found.
    missingId: {
      id = R.id.container;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null when none has the ID; the assignment casts the result, so a view of another class
      // under this ID throws ClassCastException.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The order of these lookups decides the message: if both container and this view are
      // absent, container is the one reported.
      id = R.id.entry_cleaning_adjustment;
      LinearLayout entryCleaningAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (entryCleaningAdjustment == null) {
        break missingId;
      }

      id = R.id.entry_cleaning_assignment;
      LinearLayout entryCleaningAssignment = ViewBindings.findChildViewById(rootView, id);
      if (entryCleaningAssignment == null) {
        break missingId;
      }

      id = R.id.entry_cleaning_schedule;
      LinearLayout entryCleaningSchedule = ViewBindings.findChildViewById(rootView, id);
      if (entryCleaningSchedule == null) {
        break missingId;
      }

      id = R.id.entry_cleaning_statistics;
      LinearLayout entryCleaningStatistics = ViewBindings.findChildViewById(rootView, id);
      if (entryCleaningStatistics == null) {
        break missingId;
      }

      id = R.id.entry_service_statistics;
      LinearLayout entryServiceStatistics = ViewBindings.findChildViewById(rootView, id);
      if (entryServiceStatistics == null) {
        break missingId;
      }

      id = R.id.ic_cleaning_adjustment;
      ImageView icCleaningAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (icCleaningAdjustment == null) {
        break missingId;
      }

      id = R.id.ic_cleaning_assignment;
      ImageView icCleaningAssignment = ViewBindings.findChildViewById(rootView, id);
      if (icCleaningAssignment == null) {
        break missingId;
      }

      id = R.id.ic_cleaning_schedule;
      ImageView icCleaningSchedule = ViewBindings.findChildViewById(rootView, id);
      if (icCleaningSchedule == null) {
        break missingId;
      }

      id = R.id.ic_cleaning_statistics;
      ImageView icCleaningStatistics = ViewBindings.findChildViewById(rootView, id);
      if (icCleaningStatistics == null) {
        break missingId;
      }

      id = R.id.ic_service_statistics;
      ImageView icServiceStatistics = ViewBindings.findChildViewById(rootView, id);
      if (icServiceStatistics == null) {
        break missingId;
      }

      id = R.id.text_cleaning_adjustment;
      TextView textCleaningAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (textCleaningAdjustment == null) {
        break missingId;
      }

      id = R.id.text_cleaning_assignment;
      TextView textCleaningAssignment = ViewBindings.findChildViewById(rootView, id);
      if (textCleaningAssignment == null) {
        break missingId;
      }

      id = R.id.text_cleaning_schedule;
      TextView textCleaningSchedule = ViewBindings.findChildViewById(rootView, id);
      if (textCleaningSchedule == null) {
        break missingId;
      }

      id = R.id.text_cleaning_statistics;
      TextView textCleaningStatistics = ViewBindings.findChildViewById(rootView, id);
      if (textCleaningStatistics == null) {
        break missingId;
      }

      id = R.id.text_service_statistics;
      TextView textServiceStatistics = ViewBindings.findChildViewById(rootView, id);
      if (textServiceStatistics == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup, so a root of another
      // type passes them all and then throws ClassCastException.
      return new LayoutMainManagerGolderAreaBinding((ConstraintLayout) rootView, container,
          entryCleaningAdjustment, entryCleaningAssignment, entryCleaningSchedule,
          entryCleaningStatistics, entryServiceStatistics, icCleaningAdjustment,
          icCleaningAssignment, icCleaningSchedule, icCleaningStatistics, icServiceStatistics,
          textCleaningAdjustment, textCleaningAssignment, textCleaningSchedule,
          textCleaningStatistics, textServiceStatistics);
    }
    // The message uses the full resource name, for example "Missing required view with ID:
    // com.brarenia.xunjiestar:id/container".
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a binding with all sixteen views or throws, so callers never get a
    // partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
