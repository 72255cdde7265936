/*
 * Builds the concrete item_double_check_detail binding. A static table assigns eight view ids to
 * slots 1 to 8, and mapBindings fills a nine-slot array from the inflated tree, with the root in
 * slot 0. The private constructor casts those slots into the parent's parameter order. One
 * dirty-flag long, guarded by the object's lock, is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings. No view content is written here.
 */
package com.brarenia.xunjiestar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarenia.xunjiestar.R;

/**
 * Concrete binding for item_double_check_detail. Views are found by id (tag for the root), so
 * the slots below only need to agree with the casts in the private constructor.
 */
public class ItemDoubleCheckDetailBindingImpl extends ItemDoubleCheckDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Included layouts are bound by their id below, not through an include table.
        sIncludes = null;
        // Slot 0 is the root, found by its layout tag.
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must match the indexes the private constructor reads. For example,
        // room_info goes to slot 1 and becomes roomInfo.
        sViewsWithIds.put(R.id.room_info, 1);
        sViewsWithIds.put(R.id.room_status, 2);
        sViewsWithIds.put(R.id.room_status_text, 3);
        sViewsWithIds.put(R.id.check_date, 4);
        sViewsWithIds.put(R.id.check_time, 5);
        sViewsWithIds.put(R.id.clean_check_result, 6);
        sViewsWithIds.put(R.id.repair_check_result, 7);
        sViewsWithIds.put(R.id.tv_detail, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemDoubleCheckDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is slot 0 for the root plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDoubleCheckDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters: bindings[4] (check_date) comes first as
        // checkDate, while bindings[1] (room_info) comes fifth as roomInfo. Slots 6 and 7 are cast
        // to CustomTextView, and slot 2 to ImageView.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (com.brarenia.ui.cus.CustomTextView) bindings[6]
            , (com.brarenia.ui.cus.CustomTextView) bindings[7]
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag mapBindings used to find the root, then setRootTag stores this binding on
        // the root so later lookups return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so hasPendingBindings reports true
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is only ever 0 or 1 after construction. Setting it under the lock keeps
                // it consistent with hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value counts as pending, including the all-ones value the field
                // starts with.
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
        synchronized(this) {
            // Only resets the flag, since the layout has no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
