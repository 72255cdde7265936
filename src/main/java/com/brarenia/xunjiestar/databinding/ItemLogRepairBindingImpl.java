/*
 * Concrete binding for item_log_repair, with no variables or expressions to evaluate. mapBindings
 * walks the inflated tree once and fills a nine-slot array, the root plus eight views with ids,
 * and the private constructor casts each slot into the parent's fields. mDirtyFlags records
 * pending work: invalidateAll sets it to 1 and calls requestRebind, and executeBindings only
 * clears it again. onFieldChange always reports no change, so the first pass is the only one
 * unless invalidateAll is called again.
 */
package com.brarenia.xunjiestar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarenia.xunjiestar.R;

/**
 * Concrete binding for item_log_repair. Views are found by id (tag for the root), so
 * the slots below only need to agree with the casts in the private constructor.
 */
public class ItemLogRepairBindingImpl extends ItemLogRepairBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Included layouts are bound by their id below, not through an include table.
        sIncludes = null;
        // Slot 0 is the root, found by its layout tag.
        sViewsWithIds = new SparseIntArray();
        // The value stored with each id is its slot in the bindings array, and it must match the
        // index the private constructor casts. For example, R.id.title goes to slot 1, and
        // bindings[1] is passed on as title.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.project_result, 2);
        sViewsWithIds.put(R.id.repairer_result, 3);
        sViewsWithIds.put(R.id.reporter_result, 4);
        sViewsWithIds.put(R.id.report_time_result, 5);
        sViewsWithIds.put(R.id.abnormal_reason_text, 6);
        sViewsWithIds.put(R.id.abnormal_reason_result, 7);
        sViewsWithIds.put(R.id.finish_status, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemLogRepairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: slot 0 for the root and slots 1 to 8 from sViewsWithIds. A slot
        // number of 9 or more would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemLogRepairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing here is observed. The casts follow the parent's parameter
        // order rather than slot order, so slot 7 comes first as abnormalReasonResult and slot 1
        // comes last as title.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (com.brarenia.ui.cus.CustomTextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag has served its purpose once mapBindings has found it. setRootTag
        // then stores this binding on the root, so a later lookup on that view returns this
        // instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There are no variables, so one bit stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock its writers take, so a value set or cleared on
        // another thread is seen here.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is no view to write a value to, so clearing the flag is all this pass does;
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
