/*
 * Fills the activity_consumables_entry binding. mapBindings puts the title include, search box,
 * two lists and bottom include into slots 1 to 5. The private constructor reorders them to match
 * the superclass parameters and wraps each include's root in its own binding. With no variables,
 * the remaining methods only track one pending-rebind flag.
 */
package com.brarenia.xunjiestar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.xunjiestar.R;

/**
 * Concrete binding for activity_consumables_entry. Views are found by id (tag for the root), so
 * the slots below only need to agree with the casts in the private constructor.
 */
public class ActivityConsumablesEntryBindingImpl extends ActivityConsumablesEntryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Included layouts are bound by their id below, not through an include table.
        sIncludes = null;
        // Slot 0 is the root, found by its layout tag.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 5 are includes; their entries are the included root views, which are wrapped
        // below.
        sViewsWithIds.put(R.id.title_content, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.rv_first, 3);
        sViewsWithIds.put(R.id.rv_second, 4);
        sViewsWithIds.put(R.id.layout_bottom, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityConsumablesEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is root slot 0 plus five ids; the highest slot, 5, must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityConsumablesEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go etSearch, layoutBottom, rvFirst, rvSecond, titleContent, so the reads are
        // slots 2, 5, 3, 4, 1. The bottom include in slot 5 is read second.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , bindings[5] != null ? LayoutConsumableBottomViewBinding.bind((View) bindings[5]) : null
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , bindings[1] != null ? LayoutTitleBarBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The plain tag used to find the root is cleared, and setRootTag then stores this binding
        // on that root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after every field is set, so the requested rebind sees a finished binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag replaces the all-ones initializer value, which Java sets just
                // after the super call returns.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any id gives true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, since the count passed up is 0, so this always declines a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the update; no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
