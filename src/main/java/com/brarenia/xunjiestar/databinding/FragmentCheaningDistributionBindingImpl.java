/*
 * Binds fragment_cheaning_distribution by having mapBindings fill an eight-slot array, with the
 * root at 0 and the seven ids at 1 to 7, then casting each slot into the parent's typed fields. No
 * variables or observable fields are bound. The only state is the dirty flag: the constructor sets
 * it through invalidateAll, executeBindings clears it and hasPendingBindings reports it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.xunjiestar.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Concrete binding for fragment_cheaning_distribution. Views are found by id (tag for the root), so
 * the slots below only need to agree with the casts in the private constructor.
 */
public class FragmentCheaningDistributionBindingImpl extends FragmentCheaningDistributionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Included layouts are bound by their id below, not through an include table.
        sIncludes = null;
        // Slot 0 is the root, found by its layout tag.
        sViewsWithIds = new SparseIntArray();
        // For example, tab_layout maps to slot 1, and bindings[1] is the TabLayout passed on as
        // the parent's tabLayout.
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.tv_room_filter, 2);
        sViewsWithIds.put(R.id.rv_room_type, 3);
        sViewsWithIds.put(R.id.toggle_button, 4);
        sViewsWithIds.put(R.id.rv_room_list, 5);
        sViewsWithIds.put(R.id.tv_choose_num, 6);
        sViewsWithIds.put(R.id.tv_next, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentCheaningDistributionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCheaningDistributionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's field order (rvRoomList, rvRoomType, tabLayout, and
        // so on), so the slots are taken as 5, 3, 1, 4, 6, 7, 2. Swapping two slots of the same
        // type would still compile but would bind the wrong views.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[3]
            , (TabLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 here, after the field's all-ones start value, keeps hasPendingBindings
                // true until executeBindings sets the flag to 0.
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
        // Stores nothing and returns true for any variable id.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
