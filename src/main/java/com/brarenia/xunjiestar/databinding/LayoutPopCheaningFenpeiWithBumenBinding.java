/*
 * Holds typed references to the thirteen children of the layout_pop_cheaning_fenpei_with_bumen
 * layout under a ConstraintLayout root. It shares IDs such as cl_search, et_search and
 * rv_person_room_info_list with LayoutPopCheaningFenpeiBinding. It adds a second RecyclerView,
 * rvBumen, and binds no RadioGroup, RadioButtons or tv_check_banci. The inflate overloads build
 * the tree and call bind, which finds each child by ID and constructs the instance only if all are
 * present.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class LayoutPopCheaningFenpeiWithBumenBinding implements ViewBinding {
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
   * This class sets no adapter on either RecyclerView, so the caller must give each its own before
   * either shows items.
   */
  @NonNull
  public final RecyclerView rvBumen;

  @NonNull
  public final RecyclerView rvPersonRoomInfoList;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView tvShiftName;

  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  /**
   * Private, because bind is the only caller and passes the children in the order it finds them.
   */
  private LayoutPopCheaningFenpeiWithBumenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout clShift,
      @NonNull EditText etSearch, @NonNull Button ivContinuedDistribution, @NonNull Button ivPublish,
      @NonNull LinearLayout llFilter, @NonNull RecyclerView rvBumen,
      @NonNull RecyclerView rvPersonRoomInfoList, @NonNull ImageView searchIcon,
      @NonNull TextView tvShiftName, @NonNull View view, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.clShift = clShift;
    this.etSearch = etSearch;
    this.ivContinuedDistribution = ivContinuedDistribution;
    this.ivPublish = ivPublish;
    this.llFilter = llFilter;
    this.rvBumen = rvBumen;
    this.rvPersonRoomInfoList = rvPersonRoomInfoList;
    this.searchIcon = searchIcon;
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
  public static LayoutPopCheaningFenpeiWithBumenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from inflation, and the container that later
    // receives getRoot sets its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopCheaningFenpeiWithBumenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root itself, and parent, if given, only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.layout_pop_cheaning_fenpei_with_bumen, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopCheaningFenpeiWithBumenBinding bind(@NonNull View rootView) {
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
      // Bound as Button, so an XML element of another type fails this assignment with
      // ClassCastException.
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

      id = R.id.rv_bumen;
      RecyclerView rvBumen = ViewBindings.findChildViewById(rootView, id);
      if (rvBumen == null) {
        // Example: if rv_bumen is absent, id stays R.id.rv_bumen, rv_person_room_info_list and the
        // rest are skipped, and the message ends with id/rv_bumen.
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

      // Throws ClassCastException if the root element is not a ConstraintLayout, even though every
      // child was found.
      return new LayoutPopCheaningFenpeiWithBumenBinding((ConstraintLayout) rootView, clSearch,
          clShift, etSearch, ivContinuedDistribution, ivPublish, llFilter, rvBumen,
          rvPersonRoomInfoList, searchIcon, tvShiftName, view, viewLine);
    }
    // Converts the numeric ID into its resource name, so the message names the missing view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
