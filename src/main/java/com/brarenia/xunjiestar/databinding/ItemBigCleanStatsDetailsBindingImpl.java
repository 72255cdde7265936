/*
 * Builds the concrete binding for item_big_clean_stats_details by placing each view that has an id
 * into a fixed slot of a seventeen-entry array, then passing those slots to the parent
 * constructor. No variables or observed fields are handled here, so the dirty flag only records
 * whether a rebind is pending. invalidateAll sets one bit and schedules a rebind, and
 * executeBindings clears it.
 */
package com.brarenia.xunjiestar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarenia.xunjiestar.R;

/**
 * Concrete binding for item_big_clean_stats_details. Views are found by id (tag for the root), so
 * the slots below only need to agree with the casts in the private constructor.
 */
public class ItemBigCleanStatsDetailsBindingImpl extends ItemBigCleanStatsDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Included layouts are bound by their id below, not through an include table.
        sIncludes = null;
        // Slot 0 is the root, found by its layout tag.
        sViewsWithIds = new SparseIntArray();
        // Each slot number indexes the array that mapBindings returns. It must stay below the
        // count of 17 passed in the constructor, and the private constructor must cast that slot
        // to the matching view type.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.cl_room_info, 2);
        sViewsWithIds.put(R.id.tv_room_number, 3);
        sViewsWithIds.put(R.id.tv_room_type, 4);
        sViewsWithIds.put(R.id.ve_line, 5);
        sViewsWithIds.put(R.id.tv_assignee_person, 6);
        sViewsWithIds.put(R.id.tv_assignee_time, 7);
        sViewsWithIds.put(R.id.cl_expand_zoom_info, 8);
        sViewsWithIds.put(R.id.tv_cleaner_person, 9);
        sViewsWithIds.put(R.id.tv_cleaning_date, 10);
        sViewsWithIds.put(R.id.tv_cleaning_time, 11);
        sViewsWithIds.put(R.id.tv_cleaning_consumption_time, 12);
        // ve_line_1 maps to slot 13, which the constructor passes as veLine1.
        sViewsWithIds.put(R.id.ve_line_1, 13);
        sViewsWithIds.put(R.id.tv_inspected_person, 14);
        sViewsWithIds.put(R.id.tv_inspected_time, 15);
        sViewsWithIds.put(R.id.tv_expand_zoom, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemBigCleanStatsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: slot 0 for the root plus sixteen mapped ids in slots 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemBigCleanStatsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take slots in the parent's parameter order. For example, the first argument,
        // clExpandZoomInfo, is bindings[8] because cl_expand_zoom_info was mapped to 8 above.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (View) bindings[5]
            , (View) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag held the layout tag that mapping matched; it is cleared here, and
        // setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty at once, so a rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used as the single "all invalid" flag; this replaces the all-ones
                // initial value of mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings has not run since the last invalidateAll.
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
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; no view values are set from data here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
