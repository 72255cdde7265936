/*
 * Concrete binding for the room type log layout. It maps each view in the inflated tree to a
 * numbered slot, casts the slots into the base class fields, and keeps the root container
 * privately. A long of dirty flags records whether a rebind pass is pending. Because no variables
 * or observable fields exist, that pass only clears the flags.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarenia.xunjiestar.R;

public class LayoutActivityRoomTypeLogBindingImpl extends LayoutActivityRoomTypeLogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 through 14 and slot 0 is the root, which is why mapBindings is asked
        // for 15 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_content, 1);
        sViewsWithIds.put(R.id.tv_start_time, 2);
        sViewsWithIds.put(R.id.tv_end_time, 3);
        sViewsWithIds.put(R.id.ll_filter, 4);
        sViewsWithIds.put(R.id.cl_edt_room, 5);
        sViewsWithIds.put(R.id.edt_room_keyword, 6);
        sViewsWithIds.put(R.id.cl_filter, 7);
        sViewsWithIds.put(R.id.tv_filter, 8);
        sViewsWithIds.put(R.id.cl_empty, 9);
        sViewsWithIds.put(R.id.iv_empty, 10);
        sViewsWithIds.put(R.id.tv_empty, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.ll_lost_list, 13);
        sViewsWithIds.put(R.id.log_list, 14);
    }
    /**
     * Holds the root container, which the base class has no field for.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutActivityRoomTypeLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root's tree once to fill the 15-slot array; views that are not found leave
        // null slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutActivityRoomTypeLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned above. For instance, log_list was given 14, so
        // bindings[14] becomes logList. Slot 1 is wrapped as the title bar binding only when
        // present, and null otherwise.
        super(bindingComponent, root, 0
            , (com.brarenia.ui.cus.CustomConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.brarenia.ui.cus.ClearableEditText) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , bindings[1] != null ? com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding.bind((View) bindings[1]) : null
            , (android.widget.TextView) bindings[11]
            , (com.brarenia.ui.cus.CustomTextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.brarenia.ui.cus.CustomTextView) bindings[2]
            );
        // Slot 0 is always the root that mapBindings was given, so this cast yields the layout's
        // outer container.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag on the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps one bit set to mark a pending pass. The initial all-ones value also counts
                // as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag after construction or invalidateAll means executeBindings has not yet
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count passed up is zero), so nothing triggers a rebind from
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no expressions to evaluate, so clearing the flags is all it does.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
