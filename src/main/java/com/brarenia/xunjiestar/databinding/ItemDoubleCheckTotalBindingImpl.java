/*
 * Concrete binding for item_double_check_total that finds the ten text views by id and records
 * whether a rebind is pending. The constructor collects the views into an array through
 * mapBindings, using sViewsWithIds to give each id an array slot. It passes slots 10 down to 1 to
 * the superclass in that constructor's parameter order and keeps slot 0 as the root. The class has
 * no variables, so executeBindings only clears the dirty flags and writes nothing to the views.
 */
package com.brarenia.xunjiestar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarenia.xunjiestar.R;

public class ItemDoubleCheckTotalBindingImpl extends ItemDoubleCheckTotalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers must match the indexes the private constructor reads; for example,
        // R.id.pass_rate goes to slot 6, which becomes the passRate argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.total_rooms_text, 1);
        sViewsWithIds.put(R.id.total_rooms_number, 2);
        sViewsWithIds.put(R.id.pass_rooms_text, 3);
        sViewsWithIds.put(R.id.pass_rooms_number, 4);
        sViewsWithIds.put(R.id.pass_rate_text, 5);
        sViewsWithIds.put(R.id.pass_rate, 6);
        sViewsWithIds.put(R.id.not_pass_rooms_text, 7);
        sViewsWithIds.put(R.id.not_pass_rooms_number, 8);
        sViewsWithIds.put(R.id.not_pass_rate_text, 9);
        sViewsWithIds.put(R.id.not_pass_rate, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemDoubleCheckTotalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: slot 0 holds the root ConstraintLayout and slots 1 to 10 hold the
        // ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemDoubleCheckTotalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // -1 sets every bit; invalidateAll below then replaces it with the single flag this class
        // uses.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind call for the same view can
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag here and maps to no variable; once set,
                // hasPendingBindings reports true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read takes the same lock as the writers, so a flag set on another thread is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and this always returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind; no view is changed here.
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
