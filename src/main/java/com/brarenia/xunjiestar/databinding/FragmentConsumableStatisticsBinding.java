/*
 * Wraps an inflated consumable-statistics screen: a LinearLayout root holding a closable tip area,
 * a search box with its icon, a group of four time-range radio buttons, a time label and a list.
 * Callers either inflate through one of the two inflate methods or hand an existing view to bind;
 * both paths end in bind, which looks up the eleven children in a fixed order and passes them to
 * the private constructor. No state is shared beyond the final fields, which never change once
 * built.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * View binding for fragment_consumable_statistics: the root plus one final field per view with an id, set once
 * in bind(). The layout has no data-binding tag, so it never goes through DataBindingUtil.
 */
public final class FragmentConsumableStatisticsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; because it is typed LinearLayout, the layout's root element must
   * be a LinearLayout or the cast in bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivTipClose;

  @NonNull
  public final RadioButton rbCurrentMonth;

  @NonNull
  public final RadioButton rbLastMonth;

  @NonNull
  public final RadioButton rbToday;

  @NonNull
  public final RadioButton rbYesterday;

  /**
   * The group is resolved by its own id, separately from the four buttons, so each button needs an
   * id of its own for bind to succeed.
   */
  @NonNull
  public final RadioGroup rgTime;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to get an instance, and any instance a caller holds already
   * has every field non-null.
   */
  private FragmentConsumableStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTip, @NonNull EditText etSearch, @NonNull ImageView ivTipClose,
      @NonNull RadioButton rbCurrentMonth, @NonNull RadioButton rbLastMonth,
      @NonNull RadioButton rbToday, @NonNull RadioButton rbYesterday, @NonNull RadioGroup rgTime,
      @NonNull RecyclerView rvList, @NonNull ImageView searchIcon, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clTip = clTip;
    this.etSearch = etSearch;
    this.ivTipClose = ivTipClose;
    this.rbCurrentMonth = rbCurrentMonth;
    this.rbLastMonth = rbLastMonth;
    this.rbToday = rbToday;
    this.rbYesterday = rbYesterday;
    this.rgTime = rgTime;
    this.rvList = rvList;
    this.searchIcon = searchIcon;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsumableStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root, so the
    // layout's own layout_ attributes on the root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsumableStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the binding is always built from the layout's own root; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_consumable_statistics, parent, false);
    // Adding after inflation keeps the layout params that inflate built from parent; a false flag
    // leaves attaching to the caller, for example a fragment's container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids, not only on a root from inflate; the
   * search runs over the children below rootView.
   */
  @NonNull
  public static FragmentConsumableStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if both et_search and tv_time are
      // missing, the block exits at et_search and tv_time is never checked.
      id = R.id.cl_tip;
      ConstraintLayout clTip = ViewBindings.findChildViewById(rootView, id);
      if (clTip == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_tip_close;
      ImageView ivTipClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTipClose == null) {
        break missingId;
      }

      id = R.id.rb_current_month;
      RadioButton rbCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbCurrentMonth == null) {
        break missingId;
      }

      id = R.id.rb_last_month;
      RadioButton rbLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbLastMonth == null) {
        break missingId;
      }

      id = R.id.rb_today;
      RadioButton rbToday = ViewBindings.findChildViewById(rootView, id);
      if (rbToday == null) {
        break missingId;
      }

      id = R.id.rb_yesterday;
      RadioButton rbYesterday = ViewBindings.findChildViewById(rootView, id);
      if (rbYesterday == null) {
        break missingId;
      }

      id = R.id.rg_time;
      RadioGroup rgTime = ViewBindings.findChildViewById(rootView, id);
      if (rgTime == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new FragmentConsumableStatisticsBinding((LinearLayout) rootView, clTip, etSearch,
          ivTipClose, rbCurrentMonth, rbLastMonth, rbToday, rbYesterday, rgTime, rvList, searchIcon,
          tvTime);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.brarenia.xunjiestar:id/tv_time, which names the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
