/*
 * Gives typed access to the views of the fragment_main_manager layout. Callers either use inflate,
 * which builds the layout and hands its root to bind, or call bind on a view they already hold.
 * bind looks up ten required descendants by id in alphabetical id order and wraps the three
 * included sub-layouts in their own binding objects. It throws as soon as one id is absent. Only
 * when every lookup succeeds does it reach the private constructor, so each field of a returned
 * instance is non-null and the root must be a FrameLayout.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brarenia.xunjiestar.R;

public final class FragmentMainManagerBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, whose return type is narrowed from View to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonCheckTodo;

  @NonNull
  public final Button buttonCleanTodo;

  @NonNull
  public final Button buttonGuestService;

  @NonNull
  public final Button buttonServiceTodo;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final ConstraintLayout cslHeader;

  /**
   * Holds the nested binding of the included header layout, not the raw view, so its children are
   * reached through this object.
   */
  @NonNull
  public final LayoutMainHeaderBinding header;

  @NonNull
  public final LayoutCleanToDoGoldAreaBinding layoutCleanToDoGoldArea;

  @NonNull
  public final LayoutMainManagerGolderAreaBinding mainManagerGolderArea;

  @NonNull
  public final ViewPager2 vgManinManager;

  /**
   * Private so that instances come only from bind, after all ten views have been found.
   */
  private FragmentMainManagerBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonCheckTodo, @NonNull Button buttonCleanTodo,
      @NonNull Button buttonGuestService, @NonNull Button buttonServiceTodo,
      @NonNull ConstraintLayout clTab, @NonNull ConstraintLayout cslHeader,
      @NonNull LayoutMainHeaderBinding header,
      @NonNull LayoutCleanToDoGoldAreaBinding layoutCleanToDoGoldArea,
      @NonNull LayoutMainManagerGolderAreaBinding mainManagerGolderArea,
      @NonNull ViewPager2 vgManinManager) {
    this.rootView = rootView;
    this.buttonCheckTodo = buttonCheckTodo;
    this.buttonCleanTodo = buttonCleanTodo;
    this.buttonGuestService = buttonGuestService;
    this.buttonServiceTodo = buttonServiceTodo;
    this.clTab = clTab;
    this.cslHeader = cslHeader;
    this.header = header;
    this.layoutCleanToDoGoldArea = layoutCleanToDoGoldArea;
    this.mainManagerGolderArea = mainManagerGolderArea;
    this.vgManinManager = vgManinManager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than the
    // parent. The parent, when given, still supplies layout params, and the add happens separately
    // below.
    View root = inflater.inflate(R.layout.fragment_main_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each search, so a break leaves it holding the missing view's id. If cl_tab
    // is absent, id equals R.id.cl_tab and the five lookups after it never run.
    missingId: {
      id = R.id.button_check_todo;
      Button buttonCheckTodo = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheckTodo == null) {
        break missingId;
      }

      id = R.id.button_clean_todo;
      Button buttonCleanTodo = ViewBindings.findChildViewById(rootView, id);
      if (buttonCleanTodo == null) {
        break missingId;
      }

      id = R.id.button_guest_service;
      Button buttonGuestService = ViewBindings.findChildViewById(rootView, id);
      if (buttonGuestService == null) {
        break missingId;
      }

      id = R.id.button_service_todo;
      Button buttonServiceTodo = ViewBindings.findChildViewById(rootView, id);
      if (buttonServiceTodo == null) {
        break missingId;
      }

      id = R.id.cl_tab;
      ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.csl_header;
      ConstraintLayout cslHeader = ViewBindings.findChildViewById(rootView, id);
      if (cslHeader == null) {
        break missingId;
      }

      id = R.id.header;
      // Included layouts are fetched as plain View and wrapped only after the null check, so the
      // nested bind never receives null.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutMainHeaderBinding binding_header = LayoutMainHeaderBinding.bind(header);

      id = R.id.layout_clean_to_do_gold_area;
      View layoutCleanToDoGoldArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutCleanToDoGoldArea == null) {
        break missingId;
      }
      LayoutCleanToDoGoldAreaBinding binding_layoutCleanToDoGoldArea = LayoutCleanToDoGoldAreaBinding.bind(layoutCleanToDoGoldArea);

      id = R.id.main_manager_golder_area;
      View mainManagerGolderArea = ViewBindings.findChildViewById(rootView, id);
      if (mainManagerGolderArea == null) {
        break missingId;
      }
      LayoutMainManagerGolderAreaBinding binding_mainManagerGolderArea = LayoutMainManagerGolderAreaBinding.bind(mainManagerGolderArea);

      id = R.id.vg_manin_manager;
      ViewPager2 vgManinManager = ViewBindings.findChildViewById(rootView, id);
      if (vgManinManager == null) {
        break missingId;
      }

      // The root cast assumes fragment_main_manager's top element is a FrameLayout.
      return new FragmentMainManagerBinding((FrameLayout) rootView, buttonCheckTodo,
          buttonCleanTodo, buttonGuestService, buttonServiceTodo, clTab, cslHeader, binding_header,
          binding_layoutCleanToDoGoldArea, binding_mainManagerGolderArea, vgManinManager);
    }
    // Resolves the numeric id to its full resource name, of the form package:id/name, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
