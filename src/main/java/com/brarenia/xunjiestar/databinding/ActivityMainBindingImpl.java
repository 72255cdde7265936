/*
 * Builds the activity_main binding. mapBindings fills an 11-slot array, and the private
 * constructor casts each slot into a superclass field or wraps it in a nested binding. No separate
 * root field is kept here: slot 0 is passed straight to the superclass as dl. The dirty flag is
 * set by invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.brarenia.xunjiestar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.widget.NoSwipeDrawerLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Concrete binding for activity_main. Views are found by id (tag for the root), so
 * the slots below only need to agree with the casts in the private constructor.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Included layouts are bound by their id below, not through an include table.
        sIncludes = null;
        // Slot 0 is the root, found by its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_container, 1);
        sViewsWithIds.put(R.id.iv_go_top, 2);
        sViewsWithIds.put(R.id.iv_batch, 3);
        sViewsWithIds.put(R.id.iv_batch_check, 4);
        sViewsWithIds.put(R.id.iv_home_check_batch, 5);
        sViewsWithIds.put(R.id.iv_home_guest_service_batch, 6);
        sViewsWithIds.put(R.id.layout_bottom_pop, 7);
        sViewsWithIds.put(R.id.layout_bottom_pop_check, 8);
        sViewsWithIds.put(R.id.bottom_tab_layout, 9);
        sViewsWithIds.put(R.id.layout_drawer, 10);
    }
    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus the ten ids mapped in slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the view that carried the layout tag, must be a NoSwipeDrawerLayout for its cast
        // to succeed. Slots 7, 8 and 10 are include roots, and each becomes a nested binding, or
        // null when its view is missing.
        super(bindingComponent, root, 0
            , (TabLayout) bindings[9]
            , (NoSwipeDrawerLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , bindings[7] != null ? LayoutPopBatchService2Binding.bind((View) bindings[7]) : null
            , bindings[8] != null ? LayoutPopBatchService3Binding.bind((View) bindings[8]) : null
            , bindings[10] != null ? FragmentMainDrawerContentBinding.bind((View) bindings[10]) : null
            );
        // The root's mapping tag is cleared through dl, since slot 0 was stored in that field.
        this.dl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0 alone.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // The local field count is 0, so there is never an observed field whose change could be
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
