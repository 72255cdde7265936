/*
 * Connects the views of a fragment layout to the fields of FragmentRepairCompleteBinding and keeps
 * the included list layout's binding in step with this one. The public constructor maps the
 * inflated tree into 15 slots, and the private one hands those slots to the superclass.
 * invalidateAll then marks the whole binding dirty and schedules a rebind. The layout has no
 * variables, so each rebind only clears the dirty bits and runs the included list's bindings.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.brarenia.xunjiestar.R;

public class FragmentRepairCompleteBindingImpl extends FragmentRepairCompleteBinding {

    /**
     * The view in slot 3 contains an include tagged layout_list, and mapBindings places its
     * LayoutListBinding in slot 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(3, 
            new String[] {"layout_list"},
            new int[] {7},
            new int[] {R.layout.layout_list});
        // Maps each resource id to the slot its view lands in. Slots 0 to 3 are missing here
        // because mapBindings finds those views by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inc_date_range_picker, 4);
        sViewsWithIds.put(R.id.inc_search, 5);
        sViewsWithIds.put(R.id.incUnprocessable, 6);
        sViewsWithIds.put(R.id.cl_tab, 8);
        sViewsWithIds.put(R.id.tabView, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.statisticsComponent, 11);
        sViewsWithIds.put(R.id.ll_total_money, 12);
        sViewsWithIds.put(R.id.tv_total_money, 13);
        sViewsWithIds.put(R.id.refreshLayout, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Starts with every bit set, so a binding is pending from the moment the object exists.
     */
    private long mDirtyFlags = -1L;

    public FragmentRepairCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, one more than the highest slot used (14).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentRepairCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5 and 6 hold the root views of plain includes. Each one is wrapped by its own
        // bind method, or passed as null when mapping left the slot empty. Slot 7 already holds a
        // binding and is only cast.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (com.brarenia.ui.cus.CustomConstraintLayout) bindings[8], (bindings[4] != null) ? com.brarenia.xunjiestar.databinding.LayoutDateRangePickerBinding.bind((View) bindings[4]) : null
            , (com.brarenia.xunjiestar.databinding.LayoutListBinding) bindings[7], (bindings[5] != null) ? com.brarenia.xunjiestar.databinding.LayoutEdtSearchBinding.bind((View) bindings[5]) : null, (bindings[6] != null) ? com.brarenia.xunjiestar.databinding.LayoutUnprocessableCountBinding.bind((View) bindings[6]) : null
            , (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[12], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (com.brarenia.ui.cus.StatisticsComponent) bindings[11], (com.brarenia.ui.tablayout.CustomTabView) bindings[9], (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        this.clSelectTime.setTag(null);
        // Registers incList as a child, so the list's rebind requests are routed through this
        // binding.
        setContainedBinding(this.incList);
        this.llList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first bind is scheduled here, and this also replaces the all-ones start value with
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included list is invalidated as well, so a full refresh also redraws it.
        incList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is also pending when only the included list has some, because the list's bindings
        // run inside this binding's executeBindings.
        if (incList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included list observes LiveData with the same owner.
        incList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncList((com.brarenia.xunjiestar.databinding.LayoutListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncList(com.brarenia.xunjiestar.databinding.LayoutListBinding IncList, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which schedules a rebind. Any other id
        // returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the list runs. A change reported during
            // that run therefore sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incList);
    }
    /* flag mapping
        flag 0 (0x1L): incList
        flag 1 (0x2L): null
    flag mapping end*/
}
