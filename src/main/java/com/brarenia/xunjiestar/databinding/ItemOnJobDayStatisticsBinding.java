/*
 * Binds the item_on_job_day_statistics layout, keeping its ConstraintLayout root, five TextViews
 * and five plain views as final fields. inflate creates the layout and passes its root to bind.
 * bind looks up each child by id in order and builds the object through the private constructor,
 * or throws naming the first missing id. Instances hold nothing but these references.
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

public final class ItemOnJobDayStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textFirstOnline;

  @NonNull
  public final TextView textLastOnline;

  @NonNull
  public final TextView textOffLine;

  @NonNull
  public final TextView textTotalOnline;

  @NonNull
  public final TextView tvEmployeeName;

  /**
   * Typed as View, so any view kind in the layout with this id satisfies the lookup; bind only
   * requires it to exist.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * Private; bind calls it only once every argument is known to be non-null.
   */
  private ItemOnJobDayStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textFirstOnline, @NonNull TextView textLastOnline,
      @NonNull TextView textOffLine, @NonNull TextView textTotalOnline,
      @NonNull TextView tvEmployeeName, @NonNull View viewBottom, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLine3, @NonNull View viewLine4) {
    this.rootView = rootView;
    this.textFirstOnline = textFirstOnline;
    this.textLastOnline = textLastOnline;
    this.textOffLine = textOffLine;
    this.textTotalOnline = textTotalOnline;
    this.tvEmployeeName = tvEmployeeName;
    this.viewBottom = viewBottom;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnJobDayStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnJobDayStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent resolves layout params from it, while false keeps the inflated root as the
    // return value; attaching happens separately.
    View root = inflater.inflate(R.layout.item_on_job_day_statistics, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnJobDayStatisticsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // A null lookup breaks to the throw with id holding the failed id. If view_line2 and
    // view_line4 are both absent, only view_line2 is reported because the search stops there.
    missingId: {
      id = R.id.text_first_online;
      TextView textFirstOnline = ViewBindings.findChildViewById(rootView, id);
      if (textFirstOnline == null) {
        break missingId;
      }

      id = R.id.text_last_online;
      TextView textLastOnline = ViewBindings.findChildViewById(rootView, id);
      if (textLastOnline == null) {
        break missingId;
      }

      id = R.id.text_off_line;
      TextView textOffLine = ViewBindings.findChildViewById(rootView, id);
      if (textOffLine == null) {
        break missingId;
      }

      id = R.id.text_total_online;
      TextView textTotalOnline = ViewBindings.findChildViewById(rootView, id);
      if (textTotalOnline == null) {
        break missingId;
      }

      id = R.id.tv_employee_name;
      TextView tvEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeName == null) {
        break missingId;
      }

      // The id is spelled viewBottom in the layout, unlike the snake_case ids around it, so this
      // line must use that spelling.
      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // The cast comes after every child is found, so a missing child is reported before a root of
      // the wrong type.
      return new ItemOnJobDayStatisticsBinding((ConstraintLayout) rootView, textFirstOnline,
          textLastOnline, textOffLine, textTotalOnline, tvEmployeeName, viewBottom, viewLine1,
          viewLine2, viewLine3, viewLine4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
