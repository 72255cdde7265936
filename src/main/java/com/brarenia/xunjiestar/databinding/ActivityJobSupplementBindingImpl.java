/*
 * Finds the views of activity_job_supplement once, passes eighteen of them to the parent
 * constructor and keeps the root and a black title bar binding privately. The layout has no
 * variables or observed fields, so a rebind only clears the dirty flag. mDirtyFlags is the only
 * mutable state and is accessed while synchronized on the instance.
 */
package com.brarenia.xunjiestar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarenia.xunjiestar.R;

public class ActivityJobSupplementBindingImpl extends ActivityJobSupplementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Included layouts are not resolved through this table. The title bar in slot 1 is wrapped
        // by hand in the constructor.
        sIncludes = null;
        // Maps each view id to a slot from 2 to 19. For example, R.id.tv_ok maps to slot 19, which
        // becomes tvOk. Slots 0 and 1 have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.roomNumberLayout, 2);
        sViewsWithIds.put(R.id.tvRoomNumber, 3);
        sViewsWithIds.put(R.id.typeLayout, 4);
        sViewsWithIds.put(R.id.tvType, 5);
        sViewsWithIds.put(R.id.dateLayout, 6);
        sViewsWithIds.put(R.id.tvDate, 7);
        sViewsWithIds.put(R.id.shiftLayout, 8);
        sViewsWithIds.put(R.id.tvShift, 9);
        sViewsWithIds.put(R.id.staffLayout, 10);
        sViewsWithIds.put(R.id.tvStaff, 11);
        sViewsWithIds.put(R.id.btnMinus, 12);
        sViewsWithIds.put(R.id.tvCount, 13);
        sViewsWithIds.put(R.id.btnPlus, 14);
        sViewsWithIds.put(R.id.remarksLayout, 15);
        sViewsWithIds.put(R.id.edtRemarks, 16);
        sViewsWithIds.put(R.id.ll_bottom, 17);
        sViewsWithIds.put(R.id.tv_cz, 18);
        sViewsWithIds.put(R.id.tv_ok, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.brarenia.commonlibrary.databinding.LayoutBlackTitleBarBinding mboundView0;

    public ActivityJobSupplementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 20 slots, indices 0 to 19, filled in a single walk of the tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityJobSupplementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields. The arguments follow the parent's parameter order rather
        // than slot order. For example, btnMinus comes from slot 12 and typeLayout from slot 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterButton) bindings[12]
            , (androidx.constraintlayout.utils.widget.ImageFilterButton) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (com.brarenia.ui.cus.ClearableEditText) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (com.brarenia.ui.cus.CustomTextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (com.brarenia.ui.cus.CustomTextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Wraps slot 1 with LayoutBlackTitleBarBinding.bind only when a view is present. Otherwise
        // the field is left null.
        this.mboundView0 = (bindings[1] != null) ? com.brarenia.commonlibrary.databinding.LayoutBlackTitleBarBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after it has been found.
        this.mboundView01.setTag(null);
        // Saves this binding on the root so a later bind on the same view can retrieve it.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 1 and schedules a rebind.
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

    /**
     * With no variables declared, nothing is stored and true is returned for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view updates exist, so executing bindings only clears the flags and ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
