/*
 * Gives typed access to the views of the fragment_main_waiter layout. inflate builds the layout
 * and hands its root to bind, and bind may also be given an existing view. bind finds eight
 * required descendants by id in a fixed order and wraps the header and the clean gold-area include
 * in their own bindings. It throws at the first id it cannot find, so a returned instance never
 * carries a null field.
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

public final class FragmentMainWaiterBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows the type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonCleanTodo;

  @NonNull
  public final Button buttonGuestService;

  @NonNull
  public final Button buttonWaitReceive;

  @NonNull
  public final ConstraintLayout clTabTask;

  @NonNull
  public final ConstraintLayout cslHeader;

  @NonNull
  public final LayoutMainHeaderBinding header;

  @NonNull
  public final LayoutCleanToDoGoldAreaBinding layoutCleanToDoGoldArea;

  /**
   * The ViewPager2 found under R.id.vg_manin_manager, the same id the manager layout's binding
   * looks up.
   */
  @NonNull
  public final ViewPager2 vgManinManager;

  /**
   * Private; bind calls it only after all eight views were found.
   */
  private FragmentMainWaiterBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonCleanTodo, @NonNull Button buttonGuestService,
      @NonNull Button buttonWaitReceive, @NonNull ConstraintLayout clTabTask,
      @NonNull ConstraintLayout cslHeader, @NonNull LayoutMainHeaderBinding header,
      @NonNull LayoutCleanToDoGoldAreaBinding layoutCleanToDoGoldArea,
      @NonNull ViewPager2 vgManinManager) {
    this.rootView = rootView;
    this.buttonCleanTodo = buttonCleanTodo;
    this.buttonGuestService = buttonGuestService;
    this.buttonWaitReceive = buttonWaitReceive;
    this.clTabTask = clTabTask;
    this.cslHeader = cslHeader;
    this.header = header;
    this.layoutCleanToDoGoldArea = layoutCleanToDoGoldArea;
    this.vgManinManager = vgManinManager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainWaiterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainWaiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root rather than parent; the optional add to parent
    // follows below.
    View root = inflater.inflate(R.layout.fragment_main_waiter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainWaiterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A break leaves id on the missing view's id. If csl_header is absent, id is R.id.csl_header
    // and the header, gold-area and pager lookups are skipped.
    missingId: {
      id = R.id.button_clean_todo;
      // The local's declared type drives the inferred generic result, so the view is cast to
      // Button here.
      Button buttonCleanTodo = ViewBindings.findChildViewById(rootView, id);
      if (buttonCleanTodo == null) {
        break missingId;
      }

      id = R.id.button_guest_service;
      Button buttonGuestService = ViewBindings.findChildViewById(rootView, id);
      if (buttonGuestService == null) {
        break missingId;
      }

      id = R.id.button_wait_receive;
      Button buttonWaitReceive = ViewBindings.findChildViewById(rootView, id);
      if (buttonWaitReceive == null) {
        break missingId;
      }

      id = R.id.cl_tab_task;
      ConstraintLayout clTabTask = ViewBindings.findChildViewById(rootView, id);
      if (clTabTask == null) {
        break missingId;
      }

      id = R.id.csl_header;
      ConstraintLayout cslHeader = ViewBindings.findChildViewById(rootView, id);
      if (cslHeader == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Wrapped only after the null check above, so the nested bind is never passed null.
      LayoutMainHeaderBinding binding_header = LayoutMainHeaderBinding.bind(header);

      id = R.id.layout_clean_to_do_gold_area;
      View layoutCleanToDoGoldArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutCleanToDoGoldArea == null) {
        break missingId;
      }
      LayoutCleanToDoGoldAreaBinding binding_layoutCleanToDoGoldArea = LayoutCleanToDoGoldAreaBinding.bind(layoutCleanToDoGoldArea);

      id = R.id.vg_manin_manager;
      ViewPager2 vgManinManager = ViewBindings.findChildViewById(rootView, id);
      if (vgManinManager == null) {
        break missingId;
      }

      // Casting the root requires fragment_main_waiter's top element to be a FrameLayout.
      return new FragmentMainWaiterBinding((FrameLayout) rootView, buttonCleanTodo,
          buttonGuestService, buttonWaitReceive, clTabTask, cslHeader, binding_header,
          binding_layoutCleanToDoGoldArea, vgManinManager);
    }
    // Resolves id to a full package:id/name string so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
