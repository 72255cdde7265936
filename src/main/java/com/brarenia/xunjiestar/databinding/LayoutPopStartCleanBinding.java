/*
 * Binds a popup layout built from a button, three ConstraintLayout containers, ten text labels and
 * two divider lines, and exposes each as a typed, non-null field. inflate creates the tree from
 * the layout resource and passes its root to bind. bind checks all sixteen ids in a fixed order
 * and constructs the binding only when every view is present; otherwise it throws, naming the
 * first missing id. All fields are final, so the binding never points at views from another tree.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class LayoutPopStartCleanBinding implements ViewBinding {
  /**
   * Private and exposed only by getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStartClean;

  /**
   * Typed as ConstraintLayout rather than View, so callers get the container type directly; if the
   * layout gives this id a different class, bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final ConstraintLayout clBottomButtons;

  @NonNull
  public final ConstraintLayout clStartClean;

  @NonNull
  public final ConstraintLayout clStopClean;

  @NonNull
  public final TextView tvCancelClean;

  @NonNull
  public final TextView tvChangeCleaner;

  @NonNull
  public final TextView tvCleaningTitle;

  @NonNull
  public final TextView tvLostManager;

  @NonNull
  public final TextView tvNoClean;

  @NonNull
  public final TextView tvRoomComButton;

  @NonNull
  public final TextView tvRoomInfoButton;

  @NonNull
  public final TextView tvRoomInfoButton2;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvRoomType;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  private LayoutPopStartCleanBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStartClean, @NonNull ConstraintLayout clBottomButtons,
      @NonNull ConstraintLayout clStartClean, @NonNull ConstraintLayout clStopClean,
      @NonNull TextView tvCancelClean, @NonNull TextView tvChangeCleaner,
      @NonNull TextView tvCleaningTitle, @NonNull TextView tvLostManager,
      @NonNull TextView tvNoClean, @NonNull TextView tvRoomComButton,
      @NonNull TextView tvRoomInfoButton, @NonNull TextView tvRoomInfoButton2,
      @NonNull TextView tvRoomNum, @NonNull TextView tvRoomType, @NonNull View viewLine,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btnStartClean = btnStartClean;
    this.clBottomButtons = clBottomButtons;
    this.clStartClean = clStartClean;
    this.clStopClean = clStopClean;
    this.tvCancelClean = tvCancelClean;
    this.tvChangeCleaner = tvChangeCleaner;
    this.tvCleaningTitle = tvCleaningTitle;
    this.tvLostManager = tvLostManager;
    this.tvNoClean = tvNoClean;
    this.tvRoomComButton = tvRoomComButton;
    this.tvRoomInfoButton = tvRoomInfoButton;
    this.tvRoomInfoButton2 = tvRoomInfoButton2;
    this.tvRoomNum = tvRoomNum;
    this.tvRoomType = tvRoomType;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopStartCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root has no
    // container layout params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopStartCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is always this layout's root.
    // When attachToParent is true, the root is added manually, so parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_pop_start_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopStartCleanBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id sits outside the labelled block and keeps the last id tried. If btn_start_clean and
    // cl_bottom_buttons are found but cl_start_clean is not, the break leaves id at
    // R.id.cl_start_clean and the thirteen later lookups never run.
    missingId: {
      id = R.id.btn_start_clean;
      Button btnStartClean = ViewBindings.findChildViewById(rootView, id);
      if (btnStartClean == null) {
        break missingId;
      }

      id = R.id.cl_bottom_buttons;
      ConstraintLayout clBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (clBottomButtons == null) {
        break missingId;
      }

      id = R.id.cl_start_clean;
      ConstraintLayout clStartClean = ViewBindings.findChildViewById(rootView, id);
      if (clStartClean == null) {
        break missingId;
      }

      id = R.id.cl_stop_clean;
      ConstraintLayout clStopClean = ViewBindings.findChildViewById(rootView, id);
      if (clStopClean == null) {
        break missingId;
      }

      id = R.id.tv_cancel_clean;
      TextView tvCancelClean = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelClean == null) {
        break missingId;
      }

      id = R.id.tv_change_cleaner;
      TextView tvChangeCleaner = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCleaner == null) {
        break missingId;
      }

      id = R.id.tv_cleaning_title;
      TextView tvCleaningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCleaningTitle == null) {
        break missingId;
      }

      id = R.id.tv_lost_manager;
      TextView tvLostManager = ViewBindings.findChildViewById(rootView, id);
      if (tvLostManager == null) {
        break missingId;
      }

      id = R.id.tv_no_clean;
      TextView tvNoClean = ViewBindings.findChildViewById(rootView, id);
      if (tvNoClean == null) {
        break missingId;
      }

      id = R.id.tv_room_com_button;
      TextView tvRoomComButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomComButton == null) {
        break missingId;
      }

      id = R.id.tv_room_info_button;
      TextView tvRoomInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomInfoButton == null) {
        break missingId;
      }

      // Checked separately from tv_room_info_button; the two ids are distinct, and each must be
      // present for bind to succeed.
      id = R.id.tv_room_info_button2;
      TextView tvRoomInfoButton2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomInfoButton2 == null) {
        break missingId;
      }

      id = R.id.tv_room_num;
      TextView tvRoomNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNum == null) {
        break missingId;
      }

      id = R.id.tv_room_type;
      TextView tvRoomType = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The final check; once it passes, every argument to the constructor is non-null.
      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The view given to bind must itself be a ConstraintLayout, or this cast throws
      // ClassCastException even though every child was found.
      return new LayoutPopStartCleanBinding((ConstraintLayout) rootView, btnStartClean,
          clBottomButtons, clStartClean, clStopClean, tvCancelClean, tvChangeCleaner,
          tvCleaningTitle, tvLostManager, tvNoClean, tvRoomComButton, tvRoomInfoButton,
          tvRoomInfoButton2, tvRoomNum, tvRoomType, viewLine, viewLine2);
    }
    // getResourceName turns the saved numeric id into its full resource name, so the message names
    // the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
