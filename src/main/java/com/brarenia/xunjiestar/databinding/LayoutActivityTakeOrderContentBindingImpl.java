/*
 * Connects the take-order content layout to the typed fields of its abstract parent. The static
 * table gives each of 49 view ids a slot from 1 to 49, and mapBindings fills a 50-element array
 * from the root. The private constructor casts each slot and passes it to the parent in
 * declaration order, keeping slot 0, the root ConstraintLayout, in a private field. No variables
 * or observable fields are bound. So the dirty-flag methods only record that a rebind was
 * requested, and executeBindings touches no view.
 */
package com.brarenia.xunjiestar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarenia.xunjiestar.R;

public class LayoutActivityTakeOrderContentBindingImpl extends LayoutActivityTakeOrderContentBinding  {

    /**
     * No included layout is declared, so mapBindings gets null for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are positions in the bindings array, not the order of the parent's fields.
        // For example, R.id.tv_room_num maps to 3, and bindings[3] is cast to TextView and passed
        // as the tvRoomNum argument. R.id.barrier_goods maps to 22 and is passed first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_level_type_urgent, 1);
        sViewsWithIds.put(R.id.tv_jinji_task_tag, 2);
        sViewsWithIds.put(R.id.tv_room_num, 3);
        sViewsWithIds.put(R.id.tv_room_type, 4);
        sViewsWithIds.put(R.id.tv_room_status, 5);
        sViewsWithIds.put(R.id.tv_room_status_label, 6);
        sViewsWithIds.put(R.id.order_done, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.cl_service_person, 9);
        sViewsWithIds.put(R.id.tv_waiter_label, 10);
        sViewsWithIds.put(R.id.tv_waiter_name, 11);
        sViewsWithIds.put(R.id.tv_take_order_time_label, 12);
        sViewsWithIds.put(R.id.tv_take_order_time, 13);
        sViewsWithIds.put(R.id.view_line2, 14);
        sViewsWithIds.put(R.id.cl_clean_info, 15);
        sViewsWithIds.put(R.id.tv_guest_label, 16);
        sViewsWithIds.put(R.id.tv_guest_name, 17);
        sViewsWithIds.put(R.id.tv_service_content_label, 18);
        sViewsWithIds.put(R.id.rv_good, 19);
        sViewsWithIds.put(R.id.cl_goods, 20);
        sViewsWithIds.put(R.id.tv_goods, 21);
        sViewsWithIds.put(R.id.barrier_goods, 22);
        sViewsWithIds.put(R.id.tv_label_task_status, 23);
        sViewsWithIds.put(R.id.cl_ke_su_yujing, 24);
        sViewsWithIds.put(R.id.yu_jing_fen_lei, 25);
        sViewsWithIds.put(R.id.yu_jing_fen_lei_text, 26);
        sViewsWithIds.put(R.id.ke_su_level_label, 27);
        sViewsWithIds.put(R.id.ke_su_level_text, 28);
        sViewsWithIds.put(R.id.tv_remark_label, 29);
        sViewsWithIds.put(R.id.tv_remark, 30);
        sViewsWithIds.put(R.id.tv_service_time_label, 31);
        sViewsWithIds.put(R.id.tv_service_time, 32);
        sViewsWithIds.put(R.id.tv_order_num, 33);
        sViewsWithIds.put(R.id.tv_order_num_text, 34);
        sViewsWithIds.put(R.id.view_line_done, 35);
        sViewsWithIds.put(R.id.cl_done, 36);
        sViewsWithIds.put(R.id.tv_create_time_label, 37);
        sViewsWithIds.put(R.id.tv_create_time, 38);
        sViewsWithIds.put(R.id.tv_done_time_label, 39);
        sViewsWithIds.put(R.id.tv_done_time, 40);
        sViewsWithIds.put(R.id.tv_total_time_label, 41);
        sViewsWithIds.put(R.id.tv_total_time, 42);
        sViewsWithIds.put(R.id.cl_ai_chat_list, 43);
        sViewsWithIds.put(R.id.ll_media_play, 44);
        sViewsWithIds.put(R.id.btn_play, 45);
        sViewsWithIds.put(R.id.progressBar, 46);
        sViewsWithIds.put(R.id.count_down_text, 47);
        sViewsWithIds.put(R.id.rv_chat_list, 48);
        sViewsWithIds.put(R.id.view_bottom, 49);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutActivityTakeOrderContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 50 is the root's slot 0 plus the 49 mapped ids. An id added to the table needs
        // this size and the cast list below updated with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private LayoutActivityTakeOrderContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type in the layout at that id; a different widget there
        // would throw ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (android.widget.ImageView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[44]
            , (com.brarenia.ui.cus.CustomTextView) bindings[7]
            , (android.widget.ProgressBar) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[35]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        // Slot 0 is the root, which the parent has no field for, so it is held here instead.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all views are stored, so any rebind it triggers runs against a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses, since it has no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables; the id and the value are ignored, and true is returned for
        // any id.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step, so hasPendingBindings turns false once
            // this runs.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change ever marks the binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
