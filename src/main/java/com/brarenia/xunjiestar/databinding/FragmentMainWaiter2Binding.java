/*
 * Gives typed access to the views of the fragment_main_waiter2 layout. inflate builds the layout,
 * optionally adds it to a parent, and passes the root to bind; bind can also be called on an
 * existing view. bind checks ten required descendants by id in a fixed order and wraps three
 * included sub-layouts in their own binding types. It stops with an exception naming the first id
 * it cannot find. The private constructor is reached only after every check passes, so no field of
 * an instance is null.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarenia.xunjiestar.R;

public final class FragmentMainWaiter2Binding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a FrameLayout; flContainer below is a separate
   * FrameLayout found by id inside it.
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
  public final FrameLayout flContainer;

  @NonNull
  public final LayoutMainHeaderBinding header;

  @NonNull
  public final LayoutCleanToDoGoldAreaBinding layoutCleanToDoGoldArea;

  /**
   * Nested binding for the view under R.id.layout_gold_area_work_order_to_do; its children are
   * reached through this object.
   */
  @NonNull
  public final LayoutGoldAreaWorkOrderToDoBinding layoutGoldAreaWorkOrderToDo;

  @NonNull
  public final LinearLayout llTabsTaskToDo;

  private FragmentMainWaiter2Binding(@NonNull FrameLayout rootView,
      @NonNull Button buttonCleanTodo, @NonNull Button buttonGuestService,
      @NonNull Button buttonWaitReceive, @NonNull ConstraintLayout clTabTask,
      @NonNull ConstraintLayout cslHeader, @NonNull FrameLayout flContainer,
      @NonNull LayoutMainHeaderBinding header,
      @NonNull LayoutCleanToDoGoldAreaBinding layoutCleanToDoGoldArea,
      @NonNull LayoutGoldAreaWorkOrderToDoBinding layoutGoldAreaWorkOrderToDo,
      @NonNull LinearLayout llTabsTaskToDo) {
    this.rootView = rootView;
    this.buttonCleanTodo = buttonCleanTodo;
    this.buttonGuestService = buttonGuestService;
    this.buttonWaitReceive = buttonWaitReceive;
    this.clTabTask = clTabTask;
    this.cslHeader = cslHeader;
    this.flContainer = flContainer;
    this.header = header;
    this.layoutCleanToDoGoldArea = layoutCleanToDoGoldArea;
    this.layoutGoldAreaWorkOrderToDo = layoutGoldAreaWorkOrderToDo;
    this.llTabsTaskToDo = llTabsTaskToDo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainWaiter2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes produce no layout params until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainWaiter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root instead of parent. The parent, when
    // non-null, still supplies layout params, and attaching is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_main_waiter2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainWaiter2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Because each step assigns id before searching, a break leaves id on the first missing view.
    // With fl_container absent, id is R.id.fl_container and the four later lookups are skipped.
    missingId: {
      id = R.id.button_clean_todo;
      // The found view's type is inferred from this local, so it is cast to Button on assignment.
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

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View; the LayoutMainHeaderBinding wrapper is built only once it is
      // known to be non-null.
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

      id = R.id.layout_gold_area_work_order_to_do;
      View layoutGoldAreaWorkOrderToDo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoldAreaWorkOrderToDo == null) {
        break missingId;
      }
      LayoutGoldAreaWorkOrderToDoBinding binding_layoutGoldAreaWorkOrderToDo = LayoutGoldAreaWorkOrderToDoBinding.bind(layoutGoldAreaWorkOrderToDo);

      id = R.id.ll_tabs_task_to_do;
      LinearLayout llTabsTaskToDo = ViewBindings.findChildViewById(rootView, id);
      if (llTabsTaskToDo == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; it casts the root, so the layout's top element
      // must be a FrameLayout.
      return new FragmentMainWaiter2Binding((FrameLayout) rootView, buttonCleanTodo,
          buttonGuestService, buttonWaitReceive, clTabTask, cslHeader, flContainer, binding_header,
          binding_layoutCleanToDoGoldArea, binding_layoutGoldAreaWorkOrderToDo, llTabsTaskToDo);
    }
    // getResourceName gives the full name, package:id/name, so the exception text identifies the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
