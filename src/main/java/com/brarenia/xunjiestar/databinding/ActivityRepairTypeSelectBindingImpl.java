/*
 * Maps the repair-type selection layout's views into ActivityRepairTypeSelectBinding and runs an
 * empty binding cycle. The public constructor has mapBindings fill an 8-slot array from the id
 * table, with slot 0 as the LinearLayout root. The private constructor casts slots 2 to 7 into the
 * superclass fields and wraps slot 1 in a private title-bar binding. mDirtyFlags, guarded by this
 * object's lock, is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings, which writes nothing to the views.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarenia.commonlibrary.databinding.LayoutBlackTitleBarBinding;
import com.brarenia.xunjiestar.R;

public class ActivityRepairTypeSelectBindingImpl extends ActivityRepairTypeSelectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots start at 2 because slot 0 is the root and slot 1 has no entry in this id
        // table.
        sViewsWithIds.put(R.id.cl_root, 2);
        sViewsWithIds.put(R.id.rvAreaList, 3);
        sViewsWithIds.put(R.id.etSearch, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.rvRepairType, 6);
        sViewsWithIds.put(R.id.btnSubmit, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Kept here rather than exposed on the abstract class, and null when slot 1 holds no view.
     */
    @Nullable
    private final LayoutBlackTitleBarBinding mboundView1;

    public ActivityRepairTypeSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRepairTypeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields, hence 0. Slots are passed in the abstract constructor's
        // parameter order rather than slot order, each cast to the declared type.
        super(bindingComponent, root, 0
            , (com.brarenia.ui.cus.CustomTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.inputmethodservice.ExtractEditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView1 = (bindings[1] != null) ? com.brarenia.commonlibrary.databinding.LayoutBlackTitleBarBinding.bind((android.view.View) bindings[1]) : null;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only flag bit. It replaces the all-ones starting value, so
                // hasPendingBindings stays true until the next executeBindings.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
