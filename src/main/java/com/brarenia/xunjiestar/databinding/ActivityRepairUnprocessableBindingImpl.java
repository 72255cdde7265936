/*
 * Maps the unprocessable-repair layout into ActivityRepairUnprocessableBinding. mapBindings fills
 * a 4-slot array from the id table, with the root at slot 0. The private constructor casts slots 2
 * and 3 and wraps slot 1 in LayoutBlackTitleBarBinding. The only binding state is mDirtyFlags
 * under this object's lock: invalidateAll sets it and schedules a rebind, and executeBindings just
 * clears it.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarenia.xunjiestar.R;

public class ActivityRepairUnprocessableBindingImpl extends ActivityRepairUnprocessableBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_content, 1);
        sViewsWithIds.put(R.id.photo_and_audio_view, 2);
        sViewsWithIds.put(R.id.tv_submit, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityRepairUnprocessableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is one past the highest slot in sViewsWithIds (3), with slot 0 left for the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRepairUnprocessableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title slot becomes null when its view is absent. The other slots are cast directly,
        // so a view of another class raises ClassCastException.
        super(bindingComponent, root, 0
            , (com.brarenia.xunjiestar.widget.PhotoAndAudioView) bindings[2]
            , (bindings[1] != null) ? com.brarenia.commonlibrary.databinding.LayoutBlackTitleBarBinding.bind((android.view.View) bindings[1]) : null
            , (com.brarenia.ui.cus.CustomTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view, so later lookups on that view return this
        // instance.
        setRootTag(root);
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
