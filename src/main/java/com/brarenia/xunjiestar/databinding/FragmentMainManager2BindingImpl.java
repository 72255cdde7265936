/*
 * Builds the manager binding from one scan of the inflated tree. mapBindings fills twelve slots,
 * with the root in slot 0 and eleven views with ids in slots 1 to 11. Slots 1, 7 and 8 hold the
 * root views of included layouts, and each of those is wrapped by that layout's own bind call
 * instead of being cast. Binding state is a single dirty flag: invalidateAll sets it and requests
 * a rebind, and executeBindings clears it without touching any view.
 */
package com.brarenia.xunjiestar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.xunjiestar.R;

/**
 * Concrete binding for fragment_main_manager2. Views are found by id (tag for the root), so
 * the slots below only need to agree with the casts in the private constructor.
 */
public class FragmentMainManager2BindingImpl extends FragmentMainManager2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Included layouts are bound by their id below, not through an include table.
        sIncludes = null;
        // Slot 0 is the root, found by its layout tag.
        sViewsWithIds = new SparseIntArray();
        // header takes slot 1. Its view goes to LayoutMainHeaderBinding.bind rather than to a
        // cast.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.cl_tab, 2);
        sViewsWithIds.put(R.id.button_clean_todo, 3);
        sViewsWithIds.put(R.id.button_check_todo, 4);
        sViewsWithIds.put(R.id.button_service_todo, 5);
        sViewsWithIds.put(R.id.button_guest_service, 6);
        sViewsWithIds.put(R.id.layout_clean_to_do_gold_area, 7);
        sViewsWithIds.put(R.id.layout_gold_area_work_order_to_do, 8);
        sViewsWithIds.put(R.id.rv_gold, 9);
        sViewsWithIds.put(R.id.fl_container, 10);
        // button_repair_todo has the last slot, 11, yet it is the parent's fourth Button argument,
        // buttonRepairTodo.
        sViewsWithIds.put(R.id.button_repair_todo, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMainManager2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the array length: the root plus eleven ids, with 11 as the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * An included layout whose slot is empty reaches the parent as null instead of as a binding.
     */
    private FragmentMainManager2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list follows the parent's alphabetical parameters. For example, the first argument,
        // buttonCheckTodo, comes from slot 4, button_check_todo.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[3]
            , (Button) bindings[6]
            , (Button) bindings[11]
            , (Button) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (FrameLayout) bindings[10]
            , bindings[1] != null ? LayoutMainHeaderBinding.bind((View) bindings[1]) : null
            , bindings[7] != null ? LayoutCleanToDoGoldAreaBinding.bind((View) bindings[7]) : null
            , bindings[8] != null ? LayoutGoldAreaWorkOrderToDoBinding.bind((View) bindings[8]) : null
            , (RecyclerView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag is cleared once the lookup has used it; setRootTag then attaches
        // this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. The initial all-ones value is reduced to 1 here during
                // construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings first clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flag is all that happens.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
