/*
 * Concrete binding for the new-work-order screen layout that walks the inflated tree once, slots
 * each view by index, and hands the typed views and wrapped includes to the abstract parent's
 * fields. The layout has no variables or expressions, so the rebind cycle only tracks a single
 * dirty flag: construction marks it dirty and schedules a rebind, and executeBindings clears it
 * without touching any view.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarenia.commonlibrary.databinding.LayoutBlackTitleBarBinding;

public class ActivityNewWorkOrderActivityBindingImpl extends ActivityNewWorkOrderActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    static {
        sIncludes = null;
        // Maps each id-bearing view to its slot in the bindings array, slots 3 to 9; slots 0 to 2
        // belong to the root drawer and the two untagged constraint layouts, which are found by
        // their binding tags instead of ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.title_content, 3);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.inc_order_clean_delivery, 4);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.inc_order_repair_service, 5);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.layout_consumable, 6);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.cl_tab, 7);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tabView, 8);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.cl_bottom_buttons, 9);
    }

    public ActivityNewWorkOrderActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the seven id entries plus the three tag-matched views; mapBindings fills
        // the array by walking the root's hierarchy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNewWorkOrderActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order, for example bindings[9] becomes clBottomButtons
        // and bindings[0] the drawer; included layouts are wrapped with their own bind only when
        // their slot was found, otherwise the field is null.
        super(bindingComponent, root, 0
            , (com.brarenia.xunjiestar.widget.LeftRightTextView) bindings[9]
            , (com.brarenia.ui.cus.CustomConstraintLayout) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , bindings[4] != null ? LayoutOrderCleanDeliveryBinding.bind((android.view.View) bindings[4]) : null
            , bindings[5] != null ? LayoutOrderRepairServiceBinding.bind((android.view.View) bindings[5]) : null
            , bindings[6] != null ? FragmentNewWorkOrderDrawerContentBinding.bind((android.view.View) bindings[6]) : null
            , (com.brarenia.ui.tablayout.CustomTabView) bindings[8]
            , bindings[3] != null ? LayoutBlackTitleBarBinding.bind((android.view.View) bindings[3]) : null
            );
        // Clears the binding tags left on the tag-matched views once they have been captured, so
        // they do not leak into later lookups.
        this.dl.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view so that a later bind call on the same root can
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has nothing to bind; any nonzero value
                // makes hasPendingBindings report true.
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
        // No variables exist in this layout, so every id and value is accepted as set without
        // being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flag, which makes hasPendingBindings return false after the
            // first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
