/*
 * Binds the layout_order_repair_service form, covering a photo-and-audio widget, label and
 * selection texts for repair area, repair project and assigned person, and three divider views.
 * inflate creates the tree and hands the root to bind. bind resolves each child in a fixed order
 * and builds the binding only after all ten lookups succeed. On the first missing id it throws, so
 * callers never see a partial binding.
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
import com.brarenia.xunjiestar.widget.PhotoAndAudioView;

public final class LayoutOrderRepairServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's PhotoAndAudioView widget, so the layout must declare that class at
   * photo_and_audio_view for the typed lookup in bind to succeed.
   */
  @NonNull
  public final PhotoAndAudioView photoAndAudioView;

  @NonNull
  public final TextView tvAssignPersonLabel;

  @NonNull
  public final TextView tvAssignPersonSelect;

  @NonNull
  public final TextView tvRepairAreaLabel;

  @NonNull
  public final TextView tvRepairAreaSelect;

  @NonNull
  public final TextView tvRepairProjectLabel;

  @NonNull
  public final TextView tvRepairProjectSelect;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  /**
   * Only bind calls this, passing its located views in declaration order; the seven leading view
   * parameters include six of type TextView, so their order is kept by position alone.
   */
  private LayoutOrderRepairServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoAndAudioView photoAndAudioView, @NonNull TextView tvAssignPersonLabel,
      @NonNull TextView tvAssignPersonSelect, @NonNull TextView tvRepairAreaLabel,
      @NonNull TextView tvRepairAreaSelect, @NonNull TextView tvRepairProjectLabel,
      @NonNull TextView tvRepairProjectSelect, @NonNull View viewDivider1,
      @NonNull View viewDivider2, @NonNull View viewDivider3) {
    this.rootView = rootView;
    this.photoAndAudioView = photoAndAudioView;
    this.tvAssignPersonLabel = tvAssignPersonLabel;
    this.tvAssignPersonSelect = tvAssignPersonSelect;
    this.tvRepairAreaLabel = tvRepairAreaLabel;
    this.tvRepairAreaSelect = tvRepairAreaSelect;
    this.tvRepairProjectLabel = tvRepairProjectLabel;
    this.tvRepairProjectSelect = tvRepairProjectSelect;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderRepairServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no LayoutParams from a
    // container at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderRepairServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here only shapes the root's LayoutParams; attachment happens through
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_order_repair_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderRepairServiceBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup leave through one break to a shared error path,
    // while id keeps the id of the lookup that failed.
    missingId: {
      id = R.id.photo_and_audio_view;
      // The generic lookup casts to PhotoAndAudioView at this assignment, so a view of a different
      // class under this id raises ClassCastException instead of the missing-view exception.
      PhotoAndAudioView photoAndAudioView = ViewBindings.findChildViewById(rootView, id);
      if (photoAndAudioView == null) {
        break missingId;
      }

      id = R.id.tv_assign_person_label;
      TextView tvAssignPersonLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignPersonLabel == null) {
        break missingId;
      }

      id = R.id.tv_assign_person_select;
      TextView tvAssignPersonSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignPersonSelect == null) {
        break missingId;
      }

      id = R.id.tv_repair_area_label;
      TextView tvRepairAreaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairAreaLabel == null) {
        break missingId;
      }

      id = R.id.tv_repair_area_select;
      TextView tvRepairAreaSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairAreaSelect == null) {
        break missingId;
      }

      id = R.id.tv_repair_project_label;
      TextView tvRepairProjectLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairProjectLabel == null) {
        break missingId;
      }

      id = R.id.tv_repair_project_select;
      TextView tvRepairProjectSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairProjectSelect == null) {
        break missingId;
      }

      // The divider ids use underscore-digit names such as view_divider_1, unlike the viewLine ids
      // in the other bindings; a renamed id must be changed both in the layout and here.
      id = R.id.view_divider_1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider_2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.view_divider_3;
      View viewDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass; the child views are passed in
      // the same order as the constructor declares them.
      return new LayoutOrderRepairServiceBinding((ConstraintLayout) rootView, photoAndAudioView,
          tvAssignPersonLabel, tvAssignPersonSelect, tvRepairAreaLabel, tvRepairAreaSelect,
          tvRepairProjectLabel, tvRepairProjectSelect, viewDivider1, viewDivider2, viewDivider3);
    }
    // getResourceName turns the numeric id into a readable name, so the message shows which
    // required view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
