/*
 * Concrete data binding for the individual on-job statistics layout. The public constructor maps
 * the root and 29 identified views into a 30-slot array, and the private one casts each slot into
 * the superclass field at the same position. It then marks the root and schedules a first pass. No
 * variables or observable fields are bound: the single dirty bit is set by invalidateAll, cleared
 * by executeBindings, and read by hasPendingBindings, all under the instance lock.
 */
package com.brarenia.xunjiestar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.ui.tablayout.CustomTabView;
import com.brarenia.xunjiestar.R;

/**
 * Concrete binding for fragment_individual_on_job_statistics. Views are found by id (tag for the root), so
 * the slots below only need to agree with the casts in the private constructor.
 */
public class FragmentIndividualOnJobStatisticsBindingImpl extends FragmentIndividualOnJobStatisticsBinding  {

    /**
     * Null: the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot index; slots 1 to 29 must line up with the casts in the
     * private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Included layouts are bound by their id below, not through an include table.
        sIncludes = null;
        // Slot 0 is the root, found by its layout tag.
        sViewsWithIds = new SparseIntArray();
        // Slot order here follows the constructor parameters of the superclass, so a new view
        // needs a new slot number and a matching cast at that position.
        sViewsWithIds.put(R.id.cl_day, 1);
        sViewsWithIds.put(R.id.cl_header, 2);
        sViewsWithIds.put(R.id.cl_individual_month, 3);
        sViewsWithIds.put(R.id.cl_select_time, 4);
        sViewsWithIds.put(R.id.cl_yesterday_header, 5);
        sViewsWithIds.put(R.id.iv_bg, 6);
        sViewsWithIds.put(R.id.ll_time, 7);
        sViewsWithIds.put(R.id.rv_day_statistics_list, 8);
        sViewsWithIds.put(R.id.rv_individual_month_list, 9);
        sViewsWithIds.put(R.id.tabView, 10);
        sViewsWithIds.put(R.id.tv_date_text, 11);
        // Slots 12 and 18 are cast to CustomTextView rather than TextView, so those two views must
        // be that custom type in the layout.
        sViewsWithIds.put(R.id.tv_end_time, 12);
        sViewsWithIds.put(R.id.tv_first_online, 13);
        sViewsWithIds.put(R.id.tv_last_online, 14);
        sViewsWithIds.put(R.id.tv_off_line, 15);
        sViewsWithIds.put(R.id.tv_off_line_duration, 16);
        sViewsWithIds.put(R.id.tv_operation_record, 17);
        sViewsWithIds.put(R.id.tv_start_time, 18);
        sViewsWithIds.put(R.id.tv_time, 19);
        sViewsWithIds.put(R.id.tv_time_msg, 20);
        sViewsWithIds.put(R.id.tv_time_text, 21);
        sViewsWithIds.put(R.id.tv_total_online_time, 22);
        // Slots 23 to 29 are cast only to View, so any view type with these ids will bind.
        sViewsWithIds.put(R.id.view_line, 23);
        sViewsWithIds.put(R.id.view_line1, 24);
        sViewsWithIds.put(R.id.view_line2, 25);
        sViewsWithIds.put(R.id.view_line3, 26);
        sViewsWithIds.put(R.id.view_line_another, 27);
        sViewsWithIds.put(R.id.view_line_month1, 28);
        sViewsWithIds.put(R.id.view_line_month2, 29);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * The size 30 is the 29 mapped ids plus slot 0 for the root; a new id needs this count raised
     * to match.
     */
    public FragmentIndividualOnJobStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentIndividualOnJobStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[9]
            , (CustomTabView) bindings[10]
            , (TextView) bindings[11]
            , (CustomTextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (CustomTextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (View) bindings[23]
            , (View) bindings[24]
            , (View) bindings[25]
            , (View) bindings[26]
            , (View) bindings[27]
            , (View) bindings[28]
            , (View) bindings[29]
            );
        // Slot 0 is the root, so this is the same view as root.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root, leaving the tag free on
        // the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be found from the view.
        setRootTag(root);
        // The field initializer has already set the flags to all ones after super returned; this
        // call narrows them to bit 0 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, as no variables exist to add more bits.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the scheduling runs without holding this instance's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, counts as pending.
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
        // No observable fields are tracked, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing else is bound, so clearing the flags is the whole pass; hasPendingBindings
            // returns false afterwards until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
