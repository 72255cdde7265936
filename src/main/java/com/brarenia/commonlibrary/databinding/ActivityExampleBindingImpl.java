/*
 * Concrete binding for activity_example. A static table maps the TextView and ProgressBar ids to
 * slots 1 and 2 of the array that mapBindings fills, and slot 0 holds the root LinearLayout. The
 * constructor casts those slots into the fields. The binding has no variables or observed fields,
 * so mDirtyFlags is its only state: invalidateAll sets it to 1, hasPendingBindings reports whether
 * it is non-zero, and executeBindings resets it to 0 without updating any view.
 */
package com.brarenia.commonlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarenia.commonlibrary.R;

public class ActivityExampleBindingImpl extends ActivityExampleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Index 0 is left for the root, which is why the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewExample, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
    }

    private final LinearLayout mboundView0;

    /**
     * -1 sets every bit, so the binding counts as pending from construction until executeBindings
     * first runs.
     */
    private long mDirtyFlags = -1;

    public ActivityExampleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array length: the root plus the two views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityExampleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; any non-zero value means a rebind is pending.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which clears the flag set just above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields, no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag, because this layout has no bound expressions to apply.
            mDirtyFlags = 0;
        }
    }
}
