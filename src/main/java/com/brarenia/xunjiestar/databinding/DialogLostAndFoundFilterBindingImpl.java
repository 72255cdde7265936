/*
 * Concrete binding for the lost-and-found filter dialog: mapBindings scans the root into a
 * seven-slot array, and the private constructor casts each slot and passes it to the abstract base
 * in the base's parameter order. With no variables or observed fields, binding work reduces to one
 * dirty bit, set on construction and on invalidateAll, then cleared by executeBindings.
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

import com.brarenia.ui.cus.selectitem.SelectableItemView;
import com.brarenia.xunjiestar.R;

/**
 * Concrete binding for dialog_lost_and_found_filter. Views are found by id (tag for the root), so
 * the slots below only need to agree with the casts in the private constructor.
 */
public class DialogLostAndFoundFilterBindingImpl extends DialogLostAndFoundFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Included layouts are bound by their id below, not through an include table.
        sIncludes = null;
        // Slot 0 is the root, found by its layout tag.
        sViewsWithIds = new SparseIntArray();
        // These are slots 1 to 6. Slot 4 (inc_time) is an included layout root, which the
        // constructor wraps in LayoutDialogDateTimeBinding rather than casting.
        sViewsWithIds.put(R.id.selectableItemView, 1);
        sViewsWithIds.put(R.id.selectable_location_item_view, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.inc_time, 4);
        sViewsWithIds.put(R.id.tv_cz, 5);
        sViewsWithIds.put(R.id.tv_ok, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogLostAndFoundFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers root slot 0 plus the six id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogLostAndFoundFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: slots 4, 1, 2, 5, 3, 6. Changing the puts
        // above without matching these indices would hand a view to the wrong field or could fail
        // a cast.
        super(bindingComponent, root, 0
            , bindings[4] != null ? LayoutDialogDateTimeBinding.bind((View) bindings[4]) : null
            , (SelectableItemView) bindings[1]
            , (SelectableItemView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1L is the only flag bit in use.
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
        // Accepts any variable id as set and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views are driven by variables, so a pass only clears the flag that hasPendingBindings
        // reads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
