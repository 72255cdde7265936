/*
 * Connects the inflated room-change fragment layout to typed view references and keeps the
 * data-binding dirty-flag state for it. The public constructor runs mapBindings over the root to
 * fill a 25-slot array, using the id table built in the static block. The private constructor then
 * hands those slots to the superclass, tags the root and schedules a first rebind. No variables or
 * observable fields are involved, so a rebind only clears mDirtyFlags, and that flag is read and
 * written under the object's own lock.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarenia.xunjiestar.R;

/**
 * Concrete binding whose only per-instance state besides the views is the mDirtyFlags long.
 */
public class FragmentRoomChangeBindingImpl extends FragmentRoomChangeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is absent because the root
        // is found by its binding tag, so ids start at 1. The highest slot, 24, fits the array
        // size of 25 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // title_content is listed as a plain id rather than through sIncludes, so its slot holds
        // the included layout's root view and the constructor binds it separately.
        sViewsWithIds.put(R.id.title_content, 1);
        sViewsWithIds.put(R.id.cl_room_info, 2);
        sViewsWithIds.put(R.id.tv_room_number_label, 3);
        sViewsWithIds.put(R.id.tv_room_num, 4);
        sViewsWithIds.put(R.id.tv_room_status, 5);
        sViewsWithIds.put(R.id.tv_room_status_label, 6);
        sViewsWithIds.put(R.id.cl_room_status_all, 7);
        sViewsWithIds.put(R.id.tv_change, 8);
        sViewsWithIds.put(R.id.selectableItemView, 9);
        sViewsWithIds.put(R.id.cl_room_reason_all, 10);
        sViewsWithIds.put(R.id.cl_date, 11);
        sViewsWithIds.put(R.id.tv_date, 12);
        sViewsWithIds.put(R.id.cl_date_start, 13);
        sViewsWithIds.put(R.id.tv_data_start_label, 14);
        sViewsWithIds.put(R.id.tv_data_start, 15);
        sViewsWithIds.put(R.id.cl_date_end, 16);
        sViewsWithIds.put(R.id.tv_data_end_label, 17);
        sViewsWithIds.put(R.id.tv_date_end, 18);
        sViewsWithIds.put(R.id.tv_reason, 19);
        sViewsWithIds.put(R.id.cl_room_reason, 20);
        sViewsWithIds.put(R.id.tv_room_reason, 21);
        sViewsWithIds.put(R.id.et_reason, 22);
        sViewsWithIds.put(R.id.tv_num, 23);
        sViewsWithIds.put(R.id.tv_check_finish, 24);
    }

    public FragmentRoomChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor, since every superclass argument is
        // read straight out of the array it returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentRoomChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked. Each later
        // argument is a slot from the id table: bindings[11] is the view with R.id.cl_date and
        // bindings[22] is the EditText with R.id.et_reason. Slot 1 is wrapped with
        // LayoutBlackTitleBarBinding.bind, and null is passed when that view was not found.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.EditText) bindings[22]
                , (com.brarenia.ui.cus.selectitem.SelectableItemView) bindings[9]
                , bindings[1] != null ? com.brarenia.commonlibrary.databinding.LayoutBlackTitleBarBinding.bind((android.view.View) bindings[1]) : null
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        // Initialize Views
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag served to locate it during mapBindings and is cleared once the view is
        // held in mboundView0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be recovered from that view.
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so hasPendingBindings reports true right after
        // construction until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so 0x1 is the only flag; during construction this replaces
            // the all-ones field initializer.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it asks ViewDataBinding to run executeBindings later
        // instead of binding here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variable fields, so nothing is stored and every id, known or not, returns
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and nothing is observed, so any change notification is
        // reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a rebind only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
