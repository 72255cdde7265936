/*
 * Holds typed references to the sixteen children of the layout_pop_cheaning_fenpei layout under a
 * ConstraintLayout root: two ConstraintLayouts, an EditText, two Buttons, a LinearLayout, a
 * RadioGroup with three RadioButtons, a RecyclerView, an ImageView, two TextViews and two plain
 * Views. The inflate overloads produce the view tree and call bind. bind resolves every child by
 * ID in a fixed order and passes them to the private constructor, so no instance holds a null
 * child. The binding stores only these references, and adapters, listeners and the checked radio
 * button are all set by the caller on the exposed views.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class LayoutPopCheaningFenpeiBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept private, so callers reach the tree root only through the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clShift;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Button ivContinuedDistribution;

  @NonNull
  public final Button ivPublish;

  @NonNull
  public final LinearLayout llFilter;

  /**
   * Each RadioButton is bound separately from radioGroup, so callers can check one directly or
   * read the checked ID from the group.
   */
  @NonNull
  public final RadioButton radioBanAfternoon;

  @NonNull
  public final RadioButton radioBanMorning;

  @NonNull
  public final RadioButton radioBanNight;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * This class sets no adapter on it, so the caller must attach one before it shows any items.
   */
  @NonNull
  public final RecyclerView rvPersonRoomInfoList;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView tvCheckBanci;

  @NonNull
  public final TextView tvShiftName;

  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  /**
   * Private so that only bind, after checking each lookup, can supply the sixteen children.
   */
  private LayoutPopCheaningFenpeiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout clShift,
      @NonNull EditText etSearch, @NonNull Button ivContinuedDistribution, @NonNull Button ivPublish,
      @NonNull LinearLayout llFilter, @NonNull RadioButton radioBanAfternoon,
      @NonNull RadioButton radioBanMorning, @NonNull RadioButton radioBanNight,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView rvPersonRoomInfoList,
      @NonNull ImageView searchIcon, @NonNull TextView tvCheckBanci, @NonNull TextView tvShiftName,
      @NonNull View view, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.clShift = clShift;
    this.etSearch = etSearch;
    this.ivContinuedDistribution = ivContinuedDistribution;
    this.ivPublish = ivPublish;
    this.llFilter = llFilter;
    this.radioBanAfternoon = radioBanAfternoon;
    this.radioBanMorning = radioBanMorning;
    this.radioBanNight = radioBanNight;
    this.radioGroup = radioGroup;
    this.rvPersonRoomInfoList = rvPersonRoomInfoList;
    this.searchIcon = searchIcon;
    this.tvCheckBanci = tvCheckBanci;
    this.tvShiftName = tvShiftName;
    this.view = view;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopCheaningFenpeiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from inflation and the container that
    // later receives getRoot decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopCheaningFenpeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here even when attachToParent is true, so that the inflater returns the
    // root itself and not parent. parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_pop_cheaning_fenpei, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopCheaningFenpeiBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cl_shift;
      ConstraintLayout clShift = ViewBindings.findChildViewById(rootView, id);
      if (clShift == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_continued_distribution;
      // findChildViewById is generic, so a child whose XML type is not a Button fails here with
      // ClassCastException rather than yielding null.
      Button ivContinuedDistribution = ViewBindings.findChildViewById(rootView, id);
      if (ivContinuedDistribution == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      Button ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.radio_ban_afternoon;
      RadioButton radioBanAfternoon = ViewBindings.findChildViewById(rootView, id);
      if (radioBanAfternoon == null) {
        break missingId;
      }

      id = R.id.radio_ban_morning;
      RadioButton radioBanMorning = ViewBindings.findChildViewById(rootView, id);
      if (radioBanMorning == null) {
        break missingId;
      }

      id = R.id.radio_ban_night;
      RadioButton radioBanNight = ViewBindings.findChildViewById(rootView, id);
      if (radioBanNight == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rv_person_room_info_list;
      RecyclerView rvPersonRoomInfoList = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonRoomInfoList == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.tv_check_banci;
      TextView tvCheckBanci = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckBanci == null) {
        break missingId;
      }

      id = R.id.tv_shift_name;
      TextView tvShiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed, and the cast still requires the layout's
      // root element to be a ConstraintLayout.
      return new LayoutPopCheaningFenpeiBinding((ConstraintLayout) rootView, clSearch, clShift,
          etSearch, ivContinuedDistribution, ivPublish, llFilter, radioBanAfternoon, radioBanMorning,
          radioBanNight, radioGroup, rvPersonRoomInfoList, searchIcon, tvCheckBanci, tvShiftName,
          view, viewLine);
    }
    // The resource name has the form package:type/entry, so a missing cl_search is reported as
    // com.brarenia.xunjiestar:id/cl_search.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time means no instance ever carries a null field, so callers use every field
    // without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
