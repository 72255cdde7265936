/*
 * Concrete binding for the pick-room layout that gathers the inflated views into indexed slots and
 * passes them, typed, to the abstract parent's fields. Because the layout declares no variables or
 * expressions, the rebind cycle only sets and clears a single dirty flag and never changes a view.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPickRoomBindingImpl extends ActivityPickRoomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Nine id-bearing views fill slots 1 to 9; slot 0 is the untagged root constraint layout,
        // matched by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.title_content, 1);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.cl_room_info, 2);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tv_room_number_label, 3);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tv_room_num, 4);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tv_room_status, 5);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tv_room_status_label, 6);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.clean_time_desc_tv, 7);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.clean_time_value_tv, 8);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.iv_pick, 9);
    }

    public ActivityPickRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the nine id entries plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPickRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are rearranged into the parent's argument order, for example slot 7 becomes
        // cleanTimeDescTv and slot 4 tvRoomNum; the title include at slot 1 is wrapped only when
        // present, otherwise it stays null.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , bindings[1] != null ? com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Keeps the root privately and clears its binding tag now that it has been captured.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts in the dirty state so the first frame runs the, empty, binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; one bit is used because no expression needs its
                // own flag.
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
        // There is nothing observable in this layout, so a field change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass has no views to update, so it only resets the flag and hasPendingBindings then
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
