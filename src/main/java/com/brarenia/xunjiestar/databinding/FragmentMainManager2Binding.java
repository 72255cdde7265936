/*
 * Gives typed access to the views with ids in R.layout.fragment_main_manager2: five Buttons, a tab
 * ConstraintLayout, a FrameLayout container, a RecyclerView, and three included layouts. The
 * included layouts arrive already wrapped in their own binding classes. Callers create it through
 * the static inflate and bind overloads. The overloads without a component read
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which ask
 * ViewDataBinding to build the concrete subclass. That subclass resolves each view and passes it
 * into the protected constructor, where it lands in a final field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.xunjiestar.R;

/**
 * Typed holder for the views of R.layout.fragment_main_manager2. Each public field is set once in the
 * constructor from the slot the Impl found for it.
 */
public abstract class FragmentMainManager2Binding extends ViewDataBinding {
  @NonNull
  public final Button buttonCheckTodo;

  @NonNull
  public final Button buttonCleanTodo;

  @NonNull
  public final Button buttonGuestService;

  @NonNull
  public final Button buttonRepairTodo;

  @NonNull
  public final Button buttonServiceTodo;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Holds the header include's own binding, so views inside it are reached as header's fields
   * rather than through this class.
   */
  @NonNull
  public final LayoutMainHeaderBinding header;

  @NonNull
  public final LayoutCleanToDoGoldAreaBinding layoutCleanToDoGoldArea;

  @NonNull
  public final LayoutGoldAreaWorkOrderToDoBinding layoutGoldAreaWorkOrderToDo;

  @NonNull
  public final RecyclerView rvGold;

  /**
   * Parameters run in alphabetical field order, not layout order. Five of them share type Button,
   * so two swapped arguments still compile and bind the wrong view.
   */
  protected FragmentMainManager2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCheckTodo, Button buttonCleanTodo, Button buttonGuestService,
      Button buttonRepairTodo, Button buttonServiceTodo, ConstraintLayout clTab, FrameLayout flContainer,
      LayoutMainHeaderBinding header, LayoutCleanToDoGoldAreaBinding layoutCleanToDoGoldArea,
      LayoutGoldAreaWorkOrderToDoBinding layoutGoldAreaWorkOrderToDo, RecyclerView rvGold) {
    // _localFieldCount sizes the parent's table of observed fields; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCheckTodo = buttonCheckTodo;
    this.buttonCleanTodo = buttonCleanTodo;
    this.buttonGuestService = buttonGuestService;
    this.buttonRepairTodo = buttonRepairTodo;
    this.buttonServiceTodo = buttonServiceTodo;
    this.clTab = clTab;
    this.flContainer = flContainer;
    // The Impl passes null here when mapBindings found no header view.
    this.header = header;
    this.layoutCleanToDoGoldArea = layoutCleanToDoGoldArea;
    this.layoutGoldAreaWorkOrderToDo = layoutGoldAreaWorkOrderToDo;
    this.rvGold = rvGold;
  }

  @NonNull
  public static FragmentMainManager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainManager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for the new root.
    return ViewDataBinding.<FragmentMainManager2Binding>inflateInternal(inflater, R.layout.fragment_main_manager2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainManager2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainManager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached and its layout params are not resolved
    // against a container.
    return ViewDataBinding.<FragmentMainManager2Binding>inflateInternal(inflater, R.layout.fragment_main_manager2, null, false, component);
  }

  /**
   * The view must be the root of a fragment_main_manager2 inflation; the lookup goes by its layout tag.
   */
  public static FragmentMainManager2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainManager2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class; the result is cast back to this type.
    return (FragmentMainManager2Binding)bind(component, view, R.layout.fragment_main_manager2);
  }
}
