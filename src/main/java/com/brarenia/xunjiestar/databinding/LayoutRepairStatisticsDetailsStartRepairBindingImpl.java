/*
 * Concrete binding for the start-repair layout. It locates the root ConstraintLayout and four
 * id-bearing views in one tree walk and passes them to the abstract parent's fields. The layout
 * has no variables and no observed fields, so the dirty-flag cycle only records whether a bind
 * pass is still owed. invalidateAll sets the flag and calls requestRebind, which schedules
 * executeBindings, and executeBindings clears the flag again.
 */
package com.brarenia.xunjiestar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarenia.xunjiestar.R;

public class LayoutRepairStatisticsDetailsStartRepairBindingImpl extends LayoutRepairStatisticsDetailsStartRepairBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its index in the array that mapBindings fills. Index 0 is the root, so
    // these ids take 1 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.inc_bottom, 1);
    sViewsWithIds.put(R.id.tv_maintenance_type_msg, 2);
    sViewsWithIds.put(R.id.cl_drop_down, 3);
    sViewsWithIds.put(R.id.photo_and_audio_view, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutRepairStatisticsDetailsStartRepairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and returns 5 slots: the root plus the four ids registered
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutRepairStatisticsDetailsStartRepairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 holds a plain view, so its binding is built with
    // LayoutRepairDetailsBottomBinding.bind; if nothing was found there, null is passed on. The 0
    // means no local fields are observed.
    super(bindingComponent, root, 0
        , (com.brarenia.ui.cus.DropdownListView) bindings[3]
        , (bindings[1] != null) ? com.brarenia.xunjiestar.databinding.LayoutRepairDetailsBottomBinding.bind((android.view.View) bindings[1]) : null
        , (com.brarenia.xunjiestar.widget.PhotoAndAudioView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag was only needed to locate it during mapping, so it is cleared once the view
    // is held.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so that DataBindingUtil.getBinding can find it later from
    // the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag and means a full rebind; it replaces the all-ones start value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag means executeBindings has not run since the last invalidate.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered, so every change notification returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view here takes data, so executing only clears the flags, after which
        // hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
