/*
 * Concrete binding for the lock room layout. The public constructor lets mapBindings fill a
 * ten-slot array from the inflated tree, and the private one passes the views to
 * ActivityLockRoomBinding, wrapping the two include roots in their own bindings. The layout has no
 * variables, so the only state is mDirtyFlags: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reads it, each under the instance lock.
 */
package com.brarenia.xunjiestar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarenia.commonlibrary.databinding.LayoutBlackTitleBarBinding;
import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.ui.cus.DropdownListView;
import com.brarenia.xunjiestar.R;

public class ActivityLockRoomBindingImpl extends ActivityLockRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 9 come from ids. Slot 0 (the root) and slot 1 (llContent) are left for
        // mapBindings to fill from binding tags.
        sViewsWithIds.put(R.id.title_content, 2);
        sViewsWithIds.put(R.id.inc_date_range_picker, 3);
        sViewsWithIds.put(R.id.tv_change_msg, 4);
        sViewsWithIds.put(R.id.cl_drop_down, 5);
        sViewsWithIds.put(R.id.ll_remark_edit, 6);
        sViewsWithIds.put(R.id.et_remark, 7);
        sViewsWithIds.put(R.id.tv_remark_number, 8);
        sViewsWithIds.put(R.id.tv_submit, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityLockRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLockRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Include roots in slots 2 and 3 become bindings when present and null otherwise.
        super(bindingComponent, root, 0
            , (DropdownListView) bindings[5]
            , (EditText) bindings[7]
            , bindings[3] != null ? LayoutDateRangePickerBinding.bind((View) bindings[3]) : null
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[6]
            , bindings[2] != null ? LayoutBlackTitleBarBinding.bind((View) bindings[2]) : null
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (CustomTextView) bindings[9]
            );
        // llContent was already assigned by super, so its mapped tag can be cleared here.
        this.llContent.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets one pending flag and schedules executeBindings.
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
        // Any variable id is accepted and ignored, since the layout declares none.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here ever requests a rebind.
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
