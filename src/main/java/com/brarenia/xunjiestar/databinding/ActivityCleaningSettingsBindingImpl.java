/*
 * Fills the activity_cleaning_settings binding, which has 33 id'd views: labels, switch icons,
 * status texts, a black title-bar include and divider views. mapBindings puts each view into its
 * slot. The private constructor reads slots 1 to 33 in order, so each view argument's position
 * matches its slot number. No variables are bound, so the remaining methods only hold one flag
 * saying a rebind is pending.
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

import com.brarenia.commonlibrary.databinding.LayoutBlackTitleBarBinding;
import com.brarenia.xunjiestar.R;

/**
 * Concrete binding for activity_cleaning_settings. Views are found by id (tag for the root), so
 * the slots below only need to agree with the casts in the private constructor.
 */
public class ActivityCleaningSettingsBindingImpl extends ActivityCleaningSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Included layouts are bound by their id below, not through an include table.
        sIncludes = null;
        // Slot 0 is the root, found by its layout tag.
        sViewsWithIds = new SparseIntArray();
        // Slots are assigned in alphabetical order of the id names, and the constructor reads them
        // in the same order.
        sViewsWithIds.put(R.id.air_purifier_advanced_check_label, 1);
        sViewsWithIds.put(R.id.air_purifier_advanced_check_switch_icon, 2);
        sViewsWithIds.put(R.id.air_purifier_advanced_check_text, 3);
        // This id belongs to an include; its slot holds the included root, which is wrapped as a
        // binding below.
        sViewsWithIds.put(R.id.black_title_bar_include, 4);
        sViewsWithIds.put(R.id.cl_auto_to_check_status, 5);
        sViewsWithIds.put(R.id.clean_auto_to_check_desc_text, 6);
        sViewsWithIds.put(R.id.clean_auto_to_check_status_label, 7);
        sViewsWithIds.put(R.id.clean_auto_to_check_status_text, 8);
        sViewsWithIds.put(R.id.clean_auto_to_check_switch_icon, 9);
        sViewsWithIds.put(R.id.iv_mid_clean_switch, 10);
        sViewsWithIds.put(R.id.play_list_cleaning_progress_reminder_label, 11);
        sViewsWithIds.put(R.id.play_list_cleaning_progress_reminder_switch_icon, 12);
        sViewsWithIds.put(R.id.play_list_cleaning_progress_reminder_text, 13);
        sViewsWithIds.put(R.id.supplies_record_prompt_status_text, 14);
        sViewsWithIds.put(R.id.supplies_record_prompt_tip_text, 15);
        sViewsWithIds.put(R.id.switch_supplies_prompt_icon, 16);
        sViewsWithIds.put(R.id.terminate_check_room_status_label, 17);
        sViewsWithIds.put(R.id.terminate_check_room_status_switch_icon, 18);
        sViewsWithIds.put(R.id.terminate_check_room_status_text, 19);
        sViewsWithIds.put(R.id.tv_clean_range, 20);
        sViewsWithIds.put(R.id.tv_clean_range_tip, 21);
        sViewsWithIds.put(R.id.tv_mid_clean_exempt, 22);
        sViewsWithIds.put(R.id.tv_mid_clean_status, 23);
        sViewsWithIds.put(R.id.tv_shift_name, 24);
        sViewsWithIds.put(R.id.tv_supplies_prompt, 25);
        sViewsWithIds.put(R.id.view_air_purifier_advanced_divider, 26);
        sViewsWithIds.put(R.id.view_clean_auto_to_check_divider, 27);
        sViewsWithIds.put(R.id.view_clean_range_divider, 28);
        sViewsWithIds.put(R.id.view_mid_clean_divider, 29);
        sViewsWithIds.put(R.id.view_mid_shift_divider, 30);
        sViewsWithIds.put(R.id.view_play_list_cleaning_progress_divider, 31);
        sViewsWithIds.put(R.id.view_supplies_prompt_divider, 32);
        sViewsWithIds.put(R.id.view_terminate_check_room_status_divider, 33);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCleaningSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is root slot 0 plus 33 ids. Adding an id means raising this count and adding a
        // matching superclass parameter and cast in the same position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityCleaningSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The n-th view argument reads bindings[n]. For example, the fourth argument reads slot 4,
        // the black title-bar include, and becomes a LayoutBlackTitleBarBinding, or null if the
        // include is absent.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , bindings[4] != null ? LayoutBlackTitleBarBinding.bind((View) bindings[4]) : null
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[11]
            , (ImageView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (ImageView) bindings[16]
            , (TextView) bindings[17]
            , (ImageView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (View) bindings[26]
            , (View) bindings[27]
            , (View) bindings[28]
            , (View) bindings[29]
            , (View) bindings[30]
            , (View) bindings[31]
            , (View) bindings[32]
            , (View) bindings[33]
            );
        // Slot 0 is always filled, because mapBindings finds the root by its tag and not by an id.
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag is removed first, then setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this layout uses; it replaces the all-ones start value
                // from the field initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true is returned for any id or value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so no change ever arrives
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the entire update; no view property is set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
