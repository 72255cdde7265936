/*
 * Concrete binding for the clear statistics header layout. It finds the nine child views by id in
 * one pass over the inflated tree and hands them to the abstract parent's constructor. The layout
 * has no variables or expressions, so the rebind cycle tracks a single dirty bit. Construction
 * calls invalidateAll, which sets that bit and requests a rebind, and executeBindings only clears
 * it. hasPendingBindings therefore reports true from construction until that pass runs.
 */
package com.brarenia.xunjiestar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarenia.xunjiestar.R;

public class LayoutClearStatisticsHeaderBindingImpl extends LayoutClearStatisticsHeaderBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each child id to its slot in the array mapBindings fills; slot 0 is the root, so the
     * ids take slots 1 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 1);
        sViewsWithIds.put(R.id.tv_employee_name, 2);
        sViewsWithIds.put(R.id.tv_distribution_num, 3);
        sViewsWithIds.put(R.id.tv_room_empty, 4);
        sViewsWithIds.put(R.id.tv_completed_num, 5);
        sViewsWithIds.put(R.id.tv_midpoint_num, 6);
        sViewsWithIds.put(R.id.tv_big_clean_num, 7);
        sViewsWithIds.put(R.id.tv_completion_rate, 8);
        sViewsWithIds.put(R.id.view_line, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 10 is the slot count: the root in slot 0 plus the nine ids in sViewsWithIds.
     */
    public LayoutClearStatisticsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutClearStatisticsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. The casts pick views by slot, so the order must follow
        // the parent constructor's parameters. For example, slot 7 (tv_big_clean_num) is the
        // second view and lands in tvBigCleanNum.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag the inflater left on the root is cleared once the views are mapped. setRootTag
        // then records this binding on the root so later lookups find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind pass, which will clear the dirty bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the one bit this layout uses. The lock
                // keeps this write from racing executeBindings clearing the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty flag; there are no expressions to evaluate and no views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
