/*
 * Binds the repair-detail layout's fifteen id'd views to the typed fields of
 * ActivityRepairInfoBinding, then runs an empty binding cycle. The public constructor has
 * ViewDataBinding.mapBindings walk the inflated tree into a 16-slot array using the id-to-slot
 * table. The private constructor then casts each slot into a superclass field. Dirty state lives
 * in mDirtyFlags under this object's lock: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarenia.xunjiestar.R;

public class ActivityRepairInfoBindingImpl extends ActivityRepairInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the
        // numbers start at 1, and the array size of 16 passed below is one past the highest slot,
        // 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_content, 1);
        sViewsWithIds.put(R.id.nested_scrollview, 2);
        sViewsWithIds.put(R.id.tv_repair_item_label, 3);
        sViewsWithIds.put(R.id.tv_repair_project, 4);
        sViewsWithIds.put(R.id.tv_ai_remark, 5);
        sViewsWithIds.put(R.id.tv_repair_person, 6);
        sViewsWithIds.put(R.id.tv_repair_time, 7);
        sViewsWithIds.put(R.id.layout_first_drawer, 8);
        sViewsWithIds.put(R.id.feedbackTabLayout, 9);
        sViewsWithIds.put(R.id.cl_ai_chat_list, 10);
        sViewsWithIds.put(R.id.ll_media_play, 11);
        sViewsWithIds.put(R.id.btn_play, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.count_down_text, 14);
        sViewsWithIds.put(R.id.rv_chat_list, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityRepairInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRepairInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed. Slot 1 is wrapped by
        // LayoutBlackTitleBarBinding.bind rather than cast, and it becomes null when that view is
        // absent. Every other slot is cast straight to its widget type, so a layout change that
        // alters a view's class fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (com.brarenia.xunjiestar.widget.MediaTabSwitcher) bindings[9]
            , (com.brarenia.ui.drawer.DrawerContainerLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (bindings[1] != null) ? com.brarenia.commonlibrary.databinding.LayoutBlackTitleBarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.brarenia.ui.cus.CustomTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag that mapBindings used to find the root. setRootTag then attaches
        // this binding to the root, so later lookups on that view return this instance.
        this.rootLayout.setTag(null);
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
