/*
 * Binds the repair-incomplete child layout: it maps seven slots into the base class fields and
 * treats the included list as an observed child binding. Changes reported by the list set a dirty
 * bit, and invalidation sets another. Every rebind clears the bits and then runs the list's
 * bindings. hasPendingBindings and setLifecycleOwner forward to the list, so the list behaves as
 * part of this binding.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.brarenia.xunjiestar.R;

public class FragmentRepairIncompleteChildBindingImpl extends FragmentRepairIncompleteChildBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view in slot 2 contains the layout_list include, and mapBindings stores its binding
        // in slot 5. There are seven slots in total.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"layout_list"},
            new int[] {5},
            new int[] {R.layout.layout_list});
        // Slots 0, 1, 2 and 5 are missing from this table: the first three are found by their
        // tags, and slot 5 is filled by the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inc_search, 3);
        sViewsWithIds.put(R.id.incUnprocessable, 4);
        sViewsWithIds.put(R.id.refreshLayout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentRepairIncompleteChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRepairIncompleteChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes baseHasFragmentCl and slot 2 becomes llList. Slot 0, the root
        // ConstraintLayout, is kept only in the private mboundView0 field.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1], (com.brarenia.xunjiestar.databinding.LayoutListBinding) bindings[5], (bindings[3] != null) ? com.brarenia.xunjiestar.databinding.LayoutEdtSearchBinding.bind((View) bindings[3]) : null
            , (bindings[4] != null) ? com.brarenia.xunjiestar.databinding.LayoutUnprocessableCountBinding.bind((View) bindings[4]) : null, (android.widget.LinearLayout) bindings[2], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            );
        this.baseHasFragmentCl.setTag(null);
        // Makes incList a child, so its rebind requests are routed through this binding.
        setContainedBinding(this.incList);
        this.llList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, and bit 0x1 is reserved for changes reported
                // by the list.
                mDirtyFlags = 0x2L;
        }
        incList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending list work counts as pending here, because the list runs inside this binding's
        // executeBindings.
        if (incList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is incList, the only observed child, so every other id returns
                // false.
                return onChangeIncList((com.brarenia.xunjiestar.databinding.LayoutListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncList(com.brarenia.xunjiestar.databinding.LayoutListBinding IncList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only field id 0 marks the list dirty and schedules a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits before the list runs lets a change reported during that run set a
            // new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incList);
    }
    /* flag mapping
        flag 0 (0x1L): incList
        flag 1 (0x2L): null
    flag mapping end*/
}
