/*
 * Binds the fragment_house_status layout, which has a FrameLayout root and no bound expressions,
 * so this class wires views and keeps a single dirty bit. mapBindings fills a 26-slot array: slot
 * 0 is the root, slot 1 is the view held as clRoot, slot 2 is the title block's root, and slots 3
 * to 25 are the views listed by ID. The constructor then hands those slots to the parent in its
 * parameter order. It clears tags, attaches itself to the root and calls invalidateAll.
 */
package com.brarenia.xunjiestar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarenia.xunjiestar.R;

public class FragmentHouseStatusBindingImpl extends FragmentHouseStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The title block is not listed as an include. It is found by ID in slot 2 and wrapped
        // with LayoutHouseStatusTitleBinding.bind in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // No ID here maps to slot 1, yet the constructor reads that slot as clRoot and clears its
        // tag.
        sViewsWithIds.put(R.id.layout_house_status_title, 2);
        sViewsWithIds.put(R.id.cl_room_type, 3);
        sViewsWithIds.put(R.id.right_tv2, 4);
        sViewsWithIds.put(R.id.tv_auto_refresh, 5);
        sViewsWithIds.put(R.id.iv_right_down, 6);
        sViewsWithIds.put(R.id.ll_filter, 7);
        sViewsWithIds.put(R.id.cl_building, 8);
        sViewsWithIds.put(R.id.tv_build, 9);
        sViewsWithIds.put(R.id.iv_arrow1, 10);
        sViewsWithIds.put(R.id.cl_floor, 11);
        sViewsWithIds.put(R.id.tv_floor, 12);
        sViewsWithIds.put(R.id.iv_arrow, 13);
        sViewsWithIds.put(R.id.cl_filter_room_type, 14);
        sViewsWithIds.put(R.id.tv_room_type, 15);
        sViewsWithIds.put(R.id.iv_arrow2, 16);
        sViewsWithIds.put(R.id.rv_room_type, 17);
        sViewsWithIds.put(R.id.toggle_button, 18);
        sViewsWithIds.put(R.id.refreshLayout, 19);
        sViewsWithIds.put(R.id.rv_room_list, 20);
        sViewsWithIds.put(R.id.cl_empty, 21);
        sViewsWithIds.put(R.id.iv_empty, 22);
        sViewsWithIds.put(R.id.tv_empty, 23);
        sViewsWithIds.put(R.id.tv, 24);
        sViewsWithIds.put(R.id.iv_go_top, 25);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHouseStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the highest slot, 25 for iv_go_top, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentHouseStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. The first, clBuilding,
        // reads slot 8, while clRoot, the sixth, reads slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[6]
            , bindings[2] != null ? com.brarenia.xunjiestar.databinding.LayoutHouseStatusTitleBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (com.brarenia.ui.cus.CustomTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the plain tags of clRoot and the root. setRootTag then stores this binding on the
        // root under the library's own key, so DataBindingUtil.getBinding can find it later.
        this.clRoot.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags ends construction at 1 rather than all
        // ones, and the first rebind is still pending.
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
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any ID is accepted, nothing is stored and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // A local field count of 0 means no observed fields exist to report changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is the whole rebind.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
