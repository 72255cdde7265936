/*
 * Concrete binding for R.layout.activity_plan_clean. The public constructor has mapBindings
 * collect nine slots from the root's tree: the root in slot 0 and eight id-matched views after it.
 * The private constructor casts each slot and passes it in the parent's parameter order, wrapping
 * the title bar in LayoutTitleBarBinding. A dirty flag under the instance lock tracks a pending
 * rebind: invalidateAll sets bit 0x1 and requests a rebind, and executeBindings only resets the
 * flag because the layout binds no values.
 */
package com.brarenia.xunjiestar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.xunjiestar.R;

/**
 * Concrete binding for activity_plan_clean. Views are found by id (tag for the root), so
 * the slots below only need to agree with the casts in the private constructor.
 */
public class ActivityPlanCleanBindingImpl extends ActivityPlanCleanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Included layouts are bound by their id below, not through an include table.
        sIncludes = null;
        // Slot 0 is the root, found by its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_content, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.tv_add, 3);
        sViewsWithIds.put(R.id.rv_clean_type, 4);
        sViewsWithIds.put(R.id.et_tip, 5);
        sViewsWithIds.put(R.id.tv_tip_count, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
        // Eight ids on slots 1 to 8, plus slot 0, give the array size of 9 used below.
        sViewsWithIds.put(R.id.tv_commit, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPlanCleanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPlanCleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, so slots are picked out of sequence:
        // etTip from 5, rvCleanType from 4, tvAdd from 3, tvCancel from 7, tvCommit from 8, tvDate
        // from 2 and tvTipCount from 6.
        super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (RecyclerView) bindings[4]
            , bindings[1] != null ? LayoutTitleBarBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and asks for a first rebind.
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
            // Returns true for every id without storing the value, since there is no variable
            // field.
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
