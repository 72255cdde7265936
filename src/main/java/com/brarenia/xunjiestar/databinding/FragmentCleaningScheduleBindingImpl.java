/*
 * Fills the cleaning schedule binding from an inflated view tree. A static table gives each view
 * that has an id its own slot, and mapBindings walks the root once into a seventeen-slot array.
 * The private constructor casts those slots into the superclass's parameter order and binds the
 * two included layouts through their own bind methods. There are no variables or observed fields,
 * so a rebind only clears mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
 * share under the instance lock.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarenia.xunjiestar.R;

public class FragmentCleaningScheduleBindingImpl extends FragmentCleaningScheduleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Left null even though two layouts are included; slots 2 and 3 hold the included roots,
        // and the constructor binds them itself.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Uses slots 2 to 16 only; slots 0 and 1 go to the two ConstraintLayouts without ids, kept
        // in mboundView0 and mboundView1.
        sViewsWithIds.put(R.id.title_content, 2);
        sViewsWithIds.put(R.id.layout_banci, 3);
        sViewsWithIds.put(R.id.cl_noon_no_check, 4);
        sViewsWithIds.put(R.id.tv_clean_or_not, 5);
        sViewsWithIds.put(R.id.iv_switch_noon, 6);
        sViewsWithIds.put(R.id.tv_lb, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.cl_date, 9);
        sViewsWithIds.put(R.id.imagePreviousDay, 10);
        sViewsWithIds.put(R.id.textDate, 11);
        sViewsWithIds.put(R.id.imageNextDay, 12);
        sViewsWithIds.put(R.id.view_line2, 13);
        sViewsWithIds.put(R.id.rv_banci, 14);
        sViewsWithIds.put(R.id.ll_plan_clean, 15);
        sViewsWithIds.put(R.id.tv_commit, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentCleaningScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 is the highest slot, 16, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCleaningScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order; for example, clDate is slot 9 but is passed
        // first. For slots 3 and 2, an included binding is created only when the view was found;
        // otherwise null is passed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , bindings[3] != null ? com.brarenia.xunjiestar.databinding.LayoutMorningNoonNightBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , bindings[2] != null ? com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (com.brarenia.ui.cus.CustomTextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // The inner ConstraintLayout at slot 1 has its tag cleared like the root, though no
        // superclass field exposes it.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable can change; any non-zero value means a
                // rebind is due.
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
            // With no expression to evaluate, a pass only marks the binding clean, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
