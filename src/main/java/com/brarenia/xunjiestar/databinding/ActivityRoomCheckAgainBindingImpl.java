/*
 * Concrete binding for activity_room_check_again. On construction it walks the view tree once,
 * collects tagged and id-carrying views into a ten-slot array, and hands them to the parent
 * constructor either as typed views or as bindings for included layouts. Nothing is bound from
 * data, so the rebind cycle only tracks a single dirty flag: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set. Every
 * read and write of that flag happens under the object's lock.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarenia.xunjiestar.R;

public class ActivityRoomCheckAgainBindingImpl extends ActivityRoomCheckAgainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed here;
        // they hold mboundView0 and mboundView1, so the id-carrying views start at slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_content, 2);
        sViewsWithIds.put(R.id.include_info, 3);
        sViewsWithIds.put(R.id.include_clean, 4);
        sViewsWithIds.put(R.id.include_rapair, 5);
        sViewsWithIds.put(R.id.nested_scrollview, 6);
        sViewsWithIds.put(R.id.cl_bottom_view, 7);
        sViewsWithIds.put(R.id.btn_cancel, 8);
        sViewsWithIds.put(R.id.btn_allocat, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityRoomCheckAgainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 through 9 used below. Because sIncludes is null, included
        // layouts are not bound during the walk. Instead, the private constructor binds each one
        // from its raw view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRoomCheckAgainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parent constructor's order. For example, slot 9 becomes
        // btnAllocat and slot 8 becomes btnCancel. An include slot that is null yields a null
        // binding rather than an exception.
        super(bindingComponent, root, 0
            , (com.brarenia.ui.cus.CustomTextView) bindings[9]
            , (com.brarenia.ui.cus.CustomTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , bindings[4] != null ? com.brarenia.xunjiestar.databinding.LayoutRoomCheckAgainItemBinding.bind((View) bindings[4]) : null
            , bindings[3] != null ? com.brarenia.xunjiestar.databinding.LayoutRoomCheckAgainInfoBinding.bind((View) bindings[3]) : null
            , bindings[5] != null ? com.brarenia.xunjiestar.databinding.LayoutRoomCheckAgainItemBinding.bind((View) bindings[5]) : null
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , bindings[2] != null ? com.brarenia.commonlibrary.databinding.LayoutBlackTitleBarBinding.bind((View) bindings[2]) : null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag the binding library used to find this view, which leaves the tag
        // free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view returns
        // this same object.
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled rebind sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since no variable or observed field can mark anything
                // else dirty.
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
            // Reports success for any id and value, but nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given zero local fields, so no change is ever delivered here to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind: no view property is set. Afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
