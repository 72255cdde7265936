/*
 * Binds a list screen whose views are fixed at inflation and whose only live part is one included
 * list layout. The constructor maps seven view slots, hands the header views and the included
 * binding to the base class, and registers the include as the single observed field. Invalidation,
 * pending checks, the lifecycle owner and binding runs are each passed on to that included
 * binding, so it refreshes on the same schedule as this one.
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
import androidx.lifecycle.LifecycleOwner;

import com.brarenia.xunjiestar.R;

public class ActivityRepairWaitCheckListBindingImpl extends ActivityRepairWaitCheckListBinding {

    /**
     * Seven slots in all: the root, the inner layout, the include, and four views found by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner layout, holds one include of layout_list, and that include's binding
        // goes into slot 2.
        sIncludes.setIncludes(1, new String[] {"layout_list"}, new int[] {2}, new int[] {R.layout.layout_list});
        // The four ids map to slots 3 through 6: header root, back, title and list hint.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header_root, 3);
        sViewsWithIds.put(R.id.tv_back, 4);
        sViewsWithIds.put(R.id.tv_header_title, 5);
        sViewsWithIds.put(R.id.tv_list_hint, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    private final ConstraintLayout innerLayout;

    // 标志
    private long mDirtyFlags = -1L;

    public ActivityRepairWaitCheckListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityRepairWaitCheckListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // There is one observed field, local id 0, which is the included list binding registered
        // just below.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (com.brarenia.xunjiestar.databinding.LayoutListBinding) bindings[2]
                , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6]);

        // 这里 incList 是 LayoutListBinding 类型
        this.setContainedBinding(this.incList);

        // Slots 0 and 1 have no id in the table, so their tags are cleared and only the root tag
        // set below remains.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.innerLayout = (ConstraintLayout) bindings[1];
        this.innerLayout.setTag((Object) null);
        this.setRootTag(root);
        // Ends with a full invalidate so the first frame binds both this layout and the include.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 means everything is dirty; bit 0 is left for changes reported by the include.
            this.mDirtyFlags = 2L;
        }
        this.incList.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.incList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.incList.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncList((LayoutListBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets bit 0 and asks for a rebind by returning true; any other id is ignored.
     */
    private boolean onChangeIncList(LayoutListBinding IncList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * The flags are cleared first, so a change that arrives during the run marks work again; the
     * include's pending bindings run after that.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.incList);
    }

    /**
     * Stores nothing and reports any variable id as handled.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
