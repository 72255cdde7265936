/*
 * Builds the activity_lost_found_details binding from a view tree. mapBindings gathers the root
 * and seventeen id-mapped views into an 18-slot array, and the private constructor casts or wraps
 * each slot for the superclass fields. After the fields are set, the root is tagged with this
 * binding and a rebind is requested. The dirty flag then moves from 0x1 to 0 when executeBindings
 * runs.
 */
package com.brarenia.xunjiestar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.ui.cus.selectitem.SelectableItemView;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.widget.MediaTabSwitcher;
import com.google.android.material.card.MaterialCardView;

/**
 * Concrete binding for activity_lost_found_details. Views are found by id (tag for the root), so
 * the slots below only need to agree with the casts in the private constructor.
 */
public class ActivityLostFoundDetailsBindingImpl extends ActivityLostFoundDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Included layouts are bound by their id below, not through an include table.
        sIncludes = null;
        // Slot 0 is the root, found by its layout tag.
        sViewsWithIds = new SparseIntArray();
        // Slot order need not follow the superclass parameter order; title_content at slot 1 is
        // read as bindings[1] near the end of the super call.
        sViewsWithIds.put(R.id.title_content, 1);
        sViewsWithIds.put(R.id.ll_content_root, 2);
        sViewsWithIds.put(R.id.tv_room_num, 3);
        sViewsWithIds.put(R.id.tv_create_time, 4);
        sViewsWithIds.put(R.id.tv_discovered_name, 5);
        sViewsWithIds.put(R.id.tv_type, 6);
        sViewsWithIds.put(R.id.feedbackTabLayout, 7);
        sViewsWithIds.put(R.id.inc_pending, 8);
        sViewsWithIds.put(R.id.ll_remark_show, 9);
        sViewsWithIds.put(R.id.location_text, 10);
        sViewsWithIds.put(R.id.material_card_view, 11);
        sViewsWithIds.put(R.id.tv_processing, 12);
        sViewsWithIds.put(R.id.selectableItemView, 13);
        sViewsWithIds.put(R.id.ll_remark_edit, 14);
        sViewsWithIds.put(R.id.et_remark, 15);
        sViewsWithIds.put(R.id.tv_remark_number, 16);
        sViewsWithIds.put(R.id.tv_sub, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityLostFoundDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot, 17 for tv_sub, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLostFoundDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // incPending and titleContent come from the included layouts' bind methods applied to
        // slots 8 and 1, or are null when no view with that id was found.
        super(bindingComponent, root, 0
            , (EditText) bindings[15]
            , (MediaTabSwitcher) bindings[7]
            , bindings[8] != null ? LayoutLostFoundClaimedDetailsBinding.bind((View) bindings[8]) : null
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (MaterialCardView) bindings[11]
            , (SelectableItemView) bindings[13]
            , bindings[1] != null ? LayoutTitleBarBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[3]
            , (CustomTextView) bindings[17]
            , (TextView) bindings[6]
            );
        // Slot 0 is cast to LinearLayout, so the layout's root must be one.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 0x1 and schedules the first executeBindings.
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
                // Pending means any bit is set; executeBindings is the only place in this class
                // that clears it.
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
        // No observable is registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The nested include bindings are not executed from here; only the flag is cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
