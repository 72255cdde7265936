/*
 * Concrete binding for the clean-log detail layout. mapBindings fills a six-slot array from the
 * inflated tree, and the private constructor passes the views to ActivityLogCleanDetailBinding,
 * wrapping the include root in slot 1 as a title bar binding. No variables exist, so the only
 * state is mDirtyFlags: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it, all under the instance lock.
 */
package com.brarenia.xunjiestar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.commonlibrary.databinding.LayoutBlackTitleBarBinding;
import com.brarenia.xunjiestar.R;

public class ActivityLogCleanDetailBindingImpl extends ActivityLogCleanDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every non-root view has an id, so only slot 0, the root, is left out of the map.
        sViewsWithIds.put(R.id.title_content, 1);
        sViewsWithIds.put(R.id.cl_room_info, 2);
        sViewsWithIds.put(R.id.tv_room_number_label, 3);
        sViewsWithIds.put(R.id.tv_room_num, 4);
        sViewsWithIds.put(R.id.rv_status, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityLogCleanDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLogCleanDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[5]
            , bindings[1] != null ? LayoutBlackTitleBarBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so lookups on that view return this instance.
        setRootTag(root);
        // Pending flag 0x1 stays set until the scheduled executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables: any id is accepted and the value is dropped.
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
            // There is nothing to copy into views, so clearing the flags is the whole bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
