/*
 * Binds the item_main_clean_rooms_list_part layout to typed fields. Its ConstraintLayout root
 * holds a horizontal scroller with a linear row, a TabLayout, a ViewPager2 and a line view.
 * Instances come only from bind, reached directly or through the inflate overloads, which inflate
 * detached and attach afterwards if asked. bind resolves the five ids in a fixed order and throws
 * at the first one missing.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brarenia.xunjiestar.R;

/**
 * A view binding class for the layout item_main_clean_rooms_list_part.xml.
 */
public final class ItemMainCleanRoomsListPartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView hsvRoomType;

  @NonNull
  public final LinearLayout llRoomType;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vgRoomsList;

  @NonNull
  public final View viewLine;

  /**
   * Only reachable from bind, after all five views are known to be non-null.
   */
  private ItemMainCleanRoomsListPartBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView hsvRoomType, @NonNull LinearLayout llRoomType,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 vgRoomsList, @NonNull View viewLine) {
    this.rootView = rootView;
    this.hsvRoomType = hsvRoomType;
    this.llRoomType = llRoomType;
    this.tabLayout = tabLayout;
    this.vgRoomsList = vgRoomsList;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainCleanRoomsListPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainCleanRoomsListPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent because addView is called on it; false
    // leaves the root detached, with layout params taken from the parent if one was given.
    View root = inflater.inflate(R.layout.item_main_clean_rooms_list_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainCleanRoomsListPartBinding bind(@NonNull View rootView) {
    int id;
    // Labeled so that any failed lookup can jump past the return to the error path, with id still
    // set to the missing view.
    missingId: {
      id = R.id.hsv_room_type;
      HorizontalScrollView hsvRoomType = ViewBindings.findChildViewById(rootView, id);
      if (hsvRoomType == null) {
        break missingId;
      }

      id = R.id.ll_room_type;
      LinearLayout llRoomType = ViewBindings.findChildViewById(rootView, id);
      if (llRoomType == null) {
        break missingId;
      }

      // This id is written in camel case (tabLayout), unlike the snake-case ids around it, so
      // R.id.tabLayout is the matching name.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vg_rooms_list;
      ViewPager2 vgRoomsList = ViewBindings.findChildViewById(rootView, id);
      if (vgRoomsList == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemMainCleanRoomsListPartBinding((ConstraintLayout) rootView, hsvRoomType,
          llRoomType, tabLayout, vgRoomsList, viewLine);
    }
    // For example, if vg_rooms_list were absent, the three earlier lookups succeed, id is
    // R.id.vg_rooms_list, and the message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
