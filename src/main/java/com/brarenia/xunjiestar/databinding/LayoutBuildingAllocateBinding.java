/*
 * Declares the typed view fields for the building-allocation layout: a search box inside a custom
 * container, a RecyclerView, and a nested holder for an included title bar. The class is abstract;
 * its static inflate and bind overloads hand the work to ViewDataBinding, which picks the concrete
 * holder registered for this layout ID. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.brarenia.xunjiestar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.ui.cus.ClearableEditText;
import com.brarenia.ui.cus.CustomConstraintLayout;
import com.brarenia.xunjiestar.R;

public abstract class LayoutBuildingAllocateBinding extends ViewDataBinding {
  @NonNull
  public final CustomConstraintLayout clEdtRoom;

  @NonNull
  public final ClearableEditText edtRoomKeyword;

  @NonNull
  public final RecyclerView rvBuildingAllocation;

  /**
   * Holder for the included title bar, so its own views are reached through this field rather than
   * looked up again.
   */
  @NonNull
  public final LayoutTitleBarBinding titleContent;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its tracking of observable
   * fields from it.
   */
  protected LayoutBuildingAllocateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomConstraintLayout clEdtRoom, ClearableEditText edtRoomKeyword,
      RecyclerView rvBuildingAllocation, LayoutTitleBarBinding titleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEdtRoom = clEdtRoom;
    this.edtRoomKeyword = edtRoomKeyword;
    this.rvBuildingAllocation = rvBuildingAllocation;
    this.titleContent = titleContent;
  }

  @NonNull
  public static LayoutBuildingAllocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBuildingAllocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_building_allocate and binds it in one step, so every inflate
    // path yields the same holder type.
    return ViewDataBinding.<LayoutBuildingAllocateBinding>inflateInternal(inflater, R.layout.layout_building_allocate, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBuildingAllocateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBuildingAllocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the view is created detached and only the binding is
    // returned; the caller adds the root to a parent itself.
    return ViewDataBinding.<LayoutBuildingAllocateBinding>inflateInternal(inflater, R.layout.layout_building_allocate, null, false, component);
  }

  @NonNull
  public static LayoutBuildingAllocateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBuildingAllocateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of layout_building_allocate, because the layout ID
    // passed here decides which holder is built.
    return (LayoutBuildingAllocateBinding)bind(component, view, R.layout.layout_building_allocate);
  }
}
