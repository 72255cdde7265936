/*
 * Concrete binding for the fragment_room_check layout. It resolves the layout's 55 binding slots
 * and hands 53 of them to FragmentRoomCheckBinding by position. It keeps the two ConstraintLayouts
 * in slots 0 and 1 for itself. The static id table fixes which slot each id lands in. Construction
 * then clears the two lookup tags, marks the root and requests the first rebind. With no variables
 * and no observed fields, a rebind just clears mDirtyFlags under the object's lock.
 * hasPendingBindings is therefore true from construction or invalidateAll until the next
 * executeBindings.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarenia.xunjiestar.R;

public class FragmentRoomCheckBindingImpl extends FragmentRoomCheckBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    static {
        sIncludes = null;
        // Slots 0 and 1 have no entry here. They are located through binding tags instead of ids,
        // and every id below maps into 2 to 54, inside the 55-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        // title_content and the next entry, layout_item_fb, are included layouts listed as plain
        // ids. Their slots hold the included roots, and the constructor wraps each in its own
        // binding class.
        sViewsWithIds.put(R.id.title_content, 2);
        sViewsWithIds.put(R.id.layout_item_fb, 3);
        sViewsWithIds.put(R.id.nested_scrollview, 4);
        sViewsWithIds.put(R.id.cl_rework_to_do, 5);
        sViewsWithIds.put(R.id.tv_rework_to_do, 6);
        sViewsWithIds.put(R.id.tv_checker_name, 7);
        sViewsWithIds.put(R.id.tv_room_num, 8);
        sViewsWithIds.put(R.id.tv_pms_type, 9);
        sViewsWithIds.put(R.id.tv_label_big_clean_time, 10);
        sViewsWithIds.put(R.id.tv_big_clean_time, 11);
        sViewsWithIds.put(R.id.tv_label_sta, 12);
        sViewsWithIds.put(R.id.tv_sta, 13);
        sViewsWithIds.put(R.id.view_line, 14);
        sViewsWithIds.put(R.id.cl_clean_info, 15);
        sViewsWithIds.put(R.id.tv_label_cleaner, 16);
        sViewsWithIds.put(R.id.tv_cleaner_name, 17);
        sViewsWithIds.put(R.id.tv_label_clean_type, 18);
        sViewsWithIds.put(R.id.tv_clean_type, 19);
        sViewsWithIds.put(R.id.tv_clean_type_tip, 20);
        sViewsWithIds.put(R.id.tv_change_clean_type, 21);
        sViewsWithIds.put(R.id.tv_label_check_start_time, 22);
        sViewsWithIds.put(R.id.tv_check_date, 23);
        sViewsWithIds.put(R.id.tv_label_clean_duration, 24);
        sViewsWithIds.put(R.id.tv_clean_time, 25);
        sViewsWithIds.put(R.id.group_normal_part1, 26);
        sViewsWithIds.put(R.id.tv_label_task_status, 27);
        sViewsWithIds.put(R.id.tv_task_status, 28);
        sViewsWithIds.put(R.id.tv_label_abnormal_reason, 29);
        sViewsWithIds.put(R.id.iv_abnormal_reason, 30);
        sViewsWithIds.put(R.id.group_nor_normal, 31);
        sViewsWithIds.put(R.id.view_line_1, 32);
        sViewsWithIds.put(R.id.cl_plan, 33);
        sViewsWithIds.put(R.id.tv_label_plan, 34);
        sViewsWithIds.put(R.id.cl_plan_content, 35);
        sViewsWithIds.put(R.id.rv_clean_type, 36);
        sViewsWithIds.put(R.id.tv_lable_plan_tip, 37);
        sViewsWithIds.put(R.id.tv_plan, 38);
        sViewsWithIds.put(R.id.tv_plan_explan, 39);
        sViewsWithIds.put(R.id.view_line_2, 40);
        sViewsWithIds.put(R.id.tv_room_temp_status_tip, 41);
        sViewsWithIds.put(R.id.view_line_5, 42);
        sViewsWithIds.put(R.id.btn_start_check, 43);
        sViewsWithIds.put(R.id.cl_bottom_buttons, 44);
        sViewsWithIds.put(R.id.cl_normal, 45);
        sViewsWithIds.put(R.id.tv_normal_consumable, 46);
        sViewsWithIds.put(R.id.tv_lost_manager, 47);
        sViewsWithIds.put(R.id.tv_normal_stopCheck, 48);
        sViewsWithIds.put(R.id.tv_room_repair, 49);
        sViewsWithIds.put(R.id.cl_not_normal, 50);
        sViewsWithIds.put(R.id.tv_unnormal_continue, 51);
        sViewsWithIds.put(R.id.tv_unnormal_consumable, 52);
        sViewsWithIds.put(R.id.tv_unnormal_stopCheck, 53);
        sViewsWithIds.put(R.id.tv_room_repair1, 54);
    }

    public FragmentRoomCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 is one more than the highest slot, 54; any slot index of 55 or above would fall
        // outside the array mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }

    private FragmentRoomCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FragmentRoomCheckBinding's constructor order, not slot order. For
        // example, btnStartCheck takes bindings[43] because btn_start_check was put at 43, and
        // viewLine5 takes bindings[42]. Slots 3 and 2 are wrapped with
        // LayoutItemCleanFeedBackBinding.bind and LayoutTitleBarBinding.bind, and null is passed
        // when the slot is empty.
        super(bindingComponent, root, 0
                , (com.brarenia.ui.cus.CustomTextView) bindings[43]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.Group) bindings[31]
                , (androidx.constraintlayout.widget.Group) bindings[26]
                , (android.widget.ImageView) bindings[30]
                , bindings[3] != null ? com.brarenia.xunjiestar.databinding.LayoutItemCleanFeedBackBinding.bind((android.view.View) bindings[3]) : null
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[36]
                , bindings[2] != null ? com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding.bind((android.view.View) bindings[2]) : null
                , (android.widget.TextView) bindings[11]
                , (com.brarenia.ui.cus.CustomTextView) bindings[21]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[25]
                , (com.brarenia.ui.cus.CustomTextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[53]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[32]
                , (android.view.View) bindings[40]
                , (android.view.View) bindings[42]
        );
        // Initialize Views
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag served to locate it during mapBindings and is cleared once the view is
        // held in mboundView0.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Same for the second tagged layout, now held in mboundView1.
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can later be recovered from that view.
        setRootTag(root);
        // Runs after all views are assigned; from here until executeBindings runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing leaves 0x1 as the only flag; the initial
            // 0xffffffffffffffff becomes 1.
            mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block; it asks ViewDataBinding to run executeBindings
        // later instead of binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts. Only the field initializer and invalidateAll set flags, so
            // this means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variable fields to assign, so the value is dropped and true is returned for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable is registered and
        // any notification is reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Evaluates no expressions. Resetting to 0 is the whole rebind and makes
            // hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
