/*
 * Concrete binding for the rework screen: it resolves 65 view slots from the inflated tree, casts
 * each one into the matching base-class field, and wraps the three audio includes and the title
 * bar in their own bindings. The layout has no variables and no observed fields. The dirty flag
 * therefore only records whether a first, empty binding pass is still due, and every binding run
 * just clears it.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.ui.cus.selectitem.SelectableItemView;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.widget.MediaTabSwitcher;

/**
 * Zero observed fields are passed to the base class, which is why onFieldChange never reports a
 * change.
 */
public class ActivityReworkBindingImpl extends ActivityReworkBinding {

    /**
     * Null because the includes are reached as plain views by id and bound separately in the
     * constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot, from 2 to 64; slots 0 and 1 are the root and inner layout,
     * which have no entry.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_content, 2);
        sViewsWithIds.put(R.id.audio1, 3);
        sViewsWithIds.put(R.id.audio2, 4);
        sViewsWithIds.put(R.id.audio3, 5);
        sViewsWithIds.put(R.id.cl_rework_header, 6);
        sViewsWithIds.put(R.id.cl_rework_to_do, 7);
        sViewsWithIds.put(R.id.tv_rework_to_do, 8);
        sViewsWithIds.put(R.id.tv_checker_name, 9);
        sViewsWithIds.put(R.id.tv_room_num, 10);
        sViewsWithIds.put(R.id.tv_pms_type, 11);
        sViewsWithIds.put(R.id.tv_label_big_clean_time, 12);
        sViewsWithIds.put(R.id.tv_big_clean_time, 13);
        sViewsWithIds.put(R.id.tv_label_sta, 14);
        sViewsWithIds.put(R.id.tv_sta, 15);
        sViewsWithIds.put(R.id.tv_create_time, 16);
        sViewsWithIds.put(R.id.tv_create_time_text, 17);
        sViewsWithIds.put(R.id.cl_arr, 18);
        sViewsWithIds.put(R.id.arr_time, 19);
        sViewsWithIds.put(R.id.nested_scrollview, 20);
        sViewsWithIds.put(R.id.tv_check_feedback, 21);
        sViewsWithIds.put(R.id.feedbackTabLayout, 22);
        sViewsWithIds.put(R.id.tv_image_feedback, 23);
        sViewsWithIds.put(R.id.rv_image_feedback, 24);
        sViewsWithIds.put(R.id.tv_notes, 25);
        sViewsWithIds.put(R.id.et_notes, 26);
        sViewsWithIds.put(R.id.view_line_1, 27);
        sViewsWithIds.put(R.id.cl_plan, 28);
        sViewsWithIds.put(R.id.tv_label_plan, 29);
        sViewsWithIds.put(R.id.cl_plan_content, 30);
        sViewsWithIds.put(R.id.rv_clean_type, 31);
        sViewsWithIds.put(R.id.tv_lable_plan_tip, 32);
        sViewsWithIds.put(R.id.tv_plan, 33);
        sViewsWithIds.put(R.id.tv_plan_explan, 34);
        sViewsWithIds.put(R.id.view_line_2, 35);
        sViewsWithIds.put(R.id.cl_clean_type, 36);
        sViewsWithIds.put(R.id.tv_label_clean_type, 37);
        sViewsWithIds.put(R.id.tv_clean_type, 38);
        sViewsWithIds.put(R.id.tv_clean_type_tip, 39);
        sViewsWithIds.put(R.id.tv_change_clean_type, 40);
        sViewsWithIds.put(R.id.layout_clean_range, 41);
        sViewsWithIds.put(R.id.item_clean_range, 42);
        sViewsWithIds.put(R.id.view_line_3, 43);
        sViewsWithIds.put(R.id.tv_label_big_clean, 44);
        sViewsWithIds.put(R.id.iv_big_clean, 45);
        sViewsWithIds.put(R.id.tv_switch_big_clean, 46);
        sViewsWithIds.put(R.id.tv_first_big_clean, 47);
        sViewsWithIds.put(R.id.view_line_4, 48);
        sViewsWithIds.put(R.id.tv_room_temp_status_tip, 49);
        sViewsWithIds.put(R.id.view_line_5, 50);
        sViewsWithIds.put(R.id.cl_bottom_buttons, 51);
        sViewsWithIds.put(R.id.cl_clean_button, 52);
        sViewsWithIds.put(R.id.btn_pause_clean, 53);
        sViewsWithIds.put(R.id.btn_start_clean, 54);
        sViewsWithIds.put(R.id.btn_continue_clean, 55);
        sViewsWithIds.put(R.id.cl_bottom_button, 56);
        sViewsWithIds.put(R.id.cl_normal, 57);
        sViewsWithIds.put(R.id.tv_room_info_button, 58);
        sViewsWithIds.put(R.id.tv_normal_consumable, 59);
        sViewsWithIds.put(R.id.tv_change_cleaner, 60);
        sViewsWithIds.put(R.id.tv_cancel_clean, 61);
        sViewsWithIds.put(R.id.tv_lost_manager, 62);
        sViewsWithIds.put(R.id.tv_no_clean, 63);
        sViewsWithIds.put(R.id.tv_room_repair, 64);
    }
    /**
     * The root and inner layouts from slots 0 and 1, kept so their tags can be cleared in the
     * constructor.
     */
    @NonNull

    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout innerLayout;
    // 标志
    private long mDirtyFlags = -1L;

    /**
     * 65 is one past the highest slot used, which is 64.
     */
    public ActivityReworkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }

    private ActivityReworkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {

        // Slots are passed in base-class parameter order, not slot order. arrTime comes from slot
        // 19, and btnContinueClean comes from slot 55 while btnPauseClean comes from slot 53. An
        // include is wrapped with its bind method only when its slot holds a view. For example, an
        // empty slot 3 gives a null audio1 field, and an empty slot 2 gives a null titleContent.
        super(bindingComponent, root, 0

                , (TextView) bindings[19], bindings[3] != null ? ItemOfRoomReworkAudiorBinding.bind((View) bindings[3]) : null
                , bindings[4] != null ? ItemOfRoomReworkAudiorBinding.bind((View) bindings[4]) : null
                , bindings[5] != null ? ItemOfRoomReworkAudiorBinding.bind((View) bindings[5]) : null
                , (CustomTextView) bindings[55], (CustomTextView) bindings[53]
                , (CustomTextView) bindings[54], (ConstraintLayout) bindings[18]
                , (ConstraintLayout) bindings[56], (ConstraintLayout) bindings[51]
                , (ConstraintLayout) bindings[52], (ConstraintLayout) bindings[36]
                , (ConstraintLayout) bindings[57], (ConstraintLayout) bindings[28]
                , (ConstraintLayout) bindings[30], (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[7], (TextView) bindings[26]
                , (MediaTabSwitcher) bindings[22], (SelectableItemView) bindings[42]
                , (ImageView) bindings[45], (LinearLayout) bindings[41]
                , (NestedScrollView) bindings[20], (RecyclerView) bindings[31]
                , (RecyclerView) bindings[24]
                , bindings[2] != null ? LayoutTitleBarBinding.bind((View) bindings[2]) : null
                , (TextView) bindings[13], (TextView) bindings[61]
                , (CustomTextView) bindings[40], (TextView) bindings[60]
                , (TextView) bindings[21], (TextView) bindings[9]
                , (CustomTextView) bindings[38]
                , (TextView) bindings[39], (TextView) bindings[16]
                , (TextView) bindings[17], (TextView) bindings[47]
                , (TextView) bindings[23], (TextView) bindings[44]
                , (TextView) bindings[12], (TextView) bindings[37]
                , (TextView) bindings[29], (TextView) bindings[14]
                , (TextView) bindings[32], (TextView) bindings[62]
                , (TextView) bindings[63], (TextView) bindings[59]
                , (TextView) bindings[25], (TextView) bindings[33]
                , (TextView) bindings[34], (TextView) bindings[11]
                , (TextView) bindings[8], (TextView) bindings[58]
                , (TextView) bindings[10], (TextView) bindings[64]
                , (TextView) bindings[49], (TextView) bindings[15]
                , (TextView) bindings[46], (View) bindings[27]
                , (View) bindings[35], (View) bindings[43]
                , (View) bindings[48], (View) bindings[50]
        );

        // Clearing the binding tags on these two views and then setting the root tag ties the tree
        // to this binding.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.innerLayout = (ConstraintLayout) bindings[1];
        this.innerLayout.setTag((Object) null);
        this.setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings once.
        this.invalidateAll();
    }


    /**
     * With nothing to bind, one bit is enough: it only tells the framework that a pass is due, and
     * requestRebind then schedules that pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings; the audio and title bindings
     * are not consulted here.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    /**
     * Only clears the flag; there are no expressions to evaluate, and no include bindings are run
     * from here.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * There are no observed fields, so no change ever marks this binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores nothing and reports any variable id as handled.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
