/*
 * Binds the calendar dialog layout. The inflate overloads build the view tree and pass its root to
 * bind, which looks up thirteen required child views by id and stores them in final fields. bind
 * works through the ids in a fixed order inside a labeled block. The first lookup that returns
 * null breaks out of the block, and that id's resource name is reported in a NullPointerException.
 * The root itself is cast rather than looked up, so the layout's top view must be a
 * ConstraintLayout.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;

/**
 * A view binding for the layout_dialog_carlender layout.
 */
public final class LayoutDialogCarlenderBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. It is the same object as the public root
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomButton;

  @NonNull
  public final ConstraintLayout clCalendarContent;

  @NonNull
  public final GridLayout glWeekTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMonthSwitch;

  /**
   * Holds the same ConstraintLayout as rootView, because bind fills it by casting the root rather
   * than by a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvCurrentMonth;

  @NonNull
  public final TextView tvNextMonth;

  @NonNull
  public final TextView tvPrevMonth;

  @NonNull
  public final CustomTextView tvReset;

  @NonNull
  public final CustomTextView tvSave;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private LayoutDialogCarlenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomButton, @NonNull ConstraintLayout clCalendarContent,
      @NonNull GridLayout glWeekTitle, @NonNull ImageView ivClose,
      @NonNull LinearLayout llMonthSwitch, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvCalendar, @NonNull TextView tvCalendar,
      @NonNull TextView tvCurrentMonth, @NonNull TextView tvNextMonth, @NonNull TextView tvPrevMonth,
      @NonNull CustomTextView tvReset, @NonNull CustomTextView tvSave, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clBottomButton = clBottomButton;
    this.clCalendarContent = clCalendarContent;
    this.glWeekTitle = glWeekTitle;
    this.ivClose = ivClose;
    this.llMonthSwitch = llMonthSwitch;
    this.root = root;
    this.rvCalendar = rvCalendar;
    this.tvCalendar = tvCalendar;
    this.tvCurrentMonth = tvCurrentMonth;
    this.tvNextMonth = tvNextMonth;
    this.tvPrevMonth = tvPrevMonth;
    this.tvReset = tvReset;
    this.tvSave = tvSave;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCarlenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container; the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCarlenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand afterwards, so inflate returns the layout's own root
    // instead of the parent while parent still supplies layout params. When attachToParent is
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_dialog_carlender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCarlenderBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id whose lookup
    // failed.
    int id;
    // Each break leaves this block and falls through to the exception below; only a run where
    // every lookup succeeds reaches the return.
    missingId: {
      id = R.id.cl_bottom_button;
      ConstraintLayout clBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (clBottomButton == null) {
        break missingId;
      }

      id = R.id.cl_calendar_content;
      ConstraintLayout clCalendarContent = ViewBindings.findChildViewById(rootView, id);
      if (clCalendarContent == null) {
        break missingId;
      }

      id = R.id.gl_week_title;
      GridLayout glWeekTitle = ViewBindings.findChildViewById(rootView, id);
      if (glWeekTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_month_switch;
      LinearLayout llMonthSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llMonthSwitch == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it never breaks the block; a root of another type throws
      // ClassCastException instead.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv_calendar;
      RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_current_month;
      TextView tvCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMonth == null) {
        break missingId;
      }

      id = R.id.tv_next_month;
      TextView tvNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvNextMonth == null) {
        break missingId;
      }

      id = R.id.tv_prev_month;
      TextView tvPrevMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevMonth == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      CustomTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_save;
      CustomTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new LayoutDialogCarlenderBinding((ConstraintLayout) rootView, clBottomButton,
          clCalendarContent, glWeekTitle, ivClose, llMonthSwitch, root, rvCalendar, tvCalendar,
          tvCurrentMonth, tvNextMonth, tvPrevMonth, tvReset, tvSave, viewDivider);
    }
    // For example, if rv_calendar is absent, id holds R.id.rv_calendar and the message ends with
    // its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
