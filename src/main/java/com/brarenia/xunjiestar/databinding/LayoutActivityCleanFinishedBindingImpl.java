/*
 * Supplies the concrete binding for the cleaning-finished layout by finding each view once and
 * handing it to the abstract parent's fields. A static table maps each view id to a slot number.
 * mapBindings walks the inflated tree and fills an array of 46 slots, and the private constructor
 * casts each slot into the matching parent constructor argument. Because the layout binds no
 * variables or expressions, the dirty-flag methods only track whether a first pass is pending, and
 * executeBindings has no views to update.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarenia.xunjiestar.R;

public class LayoutActivityCleanFinishedBindingImpl extends LayoutActivityCleanFinishedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 1 to 45 without gaps, so adding a view needs a new slot and a
        // larger count than the 46 passed to mapBindings.
        sViewsWithIds.put(R.id.title_tl, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.tv_room_num, 3);
        sViewsWithIds.put(R.id.tv_pms_type, 4);
        sViewsWithIds.put(R.id.tv_label_big_clean_time, 5);
        sViewsWithIds.put(R.id.order_done, 6);
        sViewsWithIds.put(R.id.tv_big_clean_time, 7);
        sViewsWithIds.put(R.id.tv_label_sta, 8);
        sViewsWithIds.put(R.id.tv_sta, 9);
        sViewsWithIds.put(R.id.view_line_1, 10);
        sViewsWithIds.put(R.id.tv_assignor_label, 11);
        sViewsWithIds.put(R.id.tv_assignor, 12);
        sViewsWithIds.put(R.id.tv_assignor_time_label, 13);
        sViewsWithIds.put(R.id.tv_assignor_time, 14);
        sViewsWithIds.put(R.id.view_line_5, 15);
        sViewsWithIds.put(R.id.tv_cleaner_label, 16);
        sViewsWithIds.put(R.id.tv_cleaner, 17);
        sViewsWithIds.put(R.id.tv_clean_type_label, 18);
        sViewsWithIds.put(R.id.tv_clean_type, 19);
        sViewsWithIds.put(R.id.tv_clean_type_tip, 20);
        sViewsWithIds.put(R.id.tv_change_clean_type, 21);
        sViewsWithIds.put(R.id.tv_clean_date_label, 22);
        sViewsWithIds.put(R.id.tv_clean_date, 23);
        sViewsWithIds.put(R.id.tv_clean_time_label, 24);
        sViewsWithIds.put(R.id.tv_clean_time, 25);
        sViewsWithIds.put(R.id.view_line_6, 26);
        sViewsWithIds.put(R.id.cl_check_status, 27);
        sViewsWithIds.put(R.id.tv_check_status_label, 28);
        sViewsWithIds.put(R.id.tv_check_status, 29);
        sViewsWithIds.put(R.id.tv_checker_label, 30);
        sViewsWithIds.put(R.id.tv_checker, 31);
        sViewsWithIds.put(R.id.tv_check_time_label, 32);
        sViewsWithIds.put(R.id.tv_check_time, 33);
        sViewsWithIds.put(R.id.tv_end_check_time_label, 34);
        sViewsWithIds.put(R.id.tv_end_check_time, 35);
        sViewsWithIds.put(R.id.view_line_2, 36);
        sViewsWithIds.put(R.id.tv_check_feedback, 37);
        sViewsWithIds.put(R.id.feedbackTabLayout, 38);
        sViewsWithIds.put(R.id.consumable_confirm, 39);
        sViewsWithIds.put(R.id.consumable_details, 40);
        sViewsWithIds.put(R.id.consumable_num, 41);
        sViewsWithIds.put(R.id.view_line_3, 42);
        sViewsWithIds.put(R.id.view_line_7, 43);
        sViewsWithIds.put(R.id.rv_consumable, 44);
        sViewsWithIds.put(R.id.iv_go_top, 45);
    }

    public LayoutActivityCleanFinishedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 is the array length, made up of the root at slot 0 plus the 45 slots listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private LayoutActivityCleanFinishedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because no observable values are watched. Arguments follow the parent
        // constructor's order, not slot order: clCheckStatus comes first and takes bindings[27],
        // the slot given to R.id.cl_check_status above, while main takes bindings[0], the root.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (com.brarenia.xunjiestar.widget.MediaTabSwitcher) bindings[38]
            , (android.widget.ImageView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.brarenia.ui.cus.CustomTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (com.brarenia.xunjiestar.widget.TitleLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (com.brarenia.ui.cus.CustomTextView) bindings[21]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (com.brarenia.ui.cus.CustomTextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[43]
            );
        // Clears the tag the root carried while it was being mapped.
        this.main.setTag(null);
        // Records this binding on the root so that later binding lookups on that view return this
        // instance.
        setRootTag(root);
        // Marks a first pass as pending and requests it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only inside this lock.
        synchronized(this) {
                // Bit 0 is the only flag, and setting it marks a full rebind as needed.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value held before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the result is true whatever variableId is.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass because there are no expressions to evaluate;
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
