/*
 * Concrete binding for activity_big_cleanup_statistics. It maps the inflated view tree into a
 * twelve-slot array, hands the typed views to the parent class by slot index, and wraps the
 * included title bar in its own binding. The layout has no bound variables, so the dirty-flag
 * logic tracks a single flag. invalidateAll sets that flag and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is still set.
 */
package com.brarenia.xunjiestar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.ui.cus.StatisticsComponent;
import com.brarenia.ui.tablayout.CustomTabView;
import com.brarenia.xunjiestar.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityBigCleanupStatisticsBindingImpl extends ActivityBigCleanupStatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed here; they
        // hold the root and the include. For example, the view with id tv_time lands in slot 7 and
        // is passed on as tvTime.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabView, 2);
        sViewsWithIds.put(R.id.cl_select_time, 3);
        sViewsWithIds.put(R.id.tv_time_msg, 4);
        sViewsWithIds.put(R.id.tv_start_time, 5);
        sViewsWithIds.put(R.id.tv_end_time, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.statisticsComponent, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.ll_list, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }
    // views
    @NonNull
    private final LinearLayout rootLinearLayout;
    /**
     * Null when slot 1 is empty after mapping, so users of this field must check it before use.
     */
    @Nullable
    private final LayoutTitleBarBinding incHeaderBinding;

    public ActivityBigCleanupStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the highest slot index used, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBigCleanupStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed. The slot indices below must line up with
        // sViewsWithIds, or the casts fail.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (LinearLayout) bindings[10]
            , (RecyclerView) bindings[11]
            , (SmartRefreshLayout) bindings[9]
            , (StatisticsComponent) bindings[8]
            , (CustomTabView) bindings[2]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        this.incHeaderBinding = bindings[1] != null ? LayoutTitleBarBinding.bind((View) bindings[1]) : null;
        this.rootLinearLayout = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then records this binding on the
        // root view so it can be found again from that view.
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty flag and requests a rebind, so the first executeBindings pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with hasPendingBindings and executeBindings, which
        // read and clear mDirtyFlags under the same lock.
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
        // Always false: there are no observable fields, so no change here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole pass. After
            // it, hasPendingBindings returns false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
