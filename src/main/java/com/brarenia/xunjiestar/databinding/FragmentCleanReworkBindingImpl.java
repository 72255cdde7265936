/*
 * Concrete binding for fragment_clean_rework that finds the layout's views once and hands them to
 * the parent constructor. The public constructor walks the view tree with mapBindings into a
 * 51-slot array, using sViewsWithIds to place each view by id. The private constructor then casts
 * each slot into its typed field. A single mDirtyFlags word, guarded by this object's lock, tracks
 * whether a rebind is pending. invalidateAll sets it and executeBindings clears it without writing
 * to any view.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarenia.xunjiestar.R;

public class FragmentCleanReworkBindingImpl extends FragmentCleanReworkBinding {

    /**
     * Null because the audio items are not treated as included layouts here; they are found by id
     * like any other view, and the private constructor wraps them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 have no entry because
     * those two views are reached through tags in the layout rather than by id. For example,
     * R.id.btn_start_clean maps to 41, so bindings[41] becomes btnStartClean.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.audio1, 2);
        sViewsWithIds.put(R.id.audio2, 3);
        sViewsWithIds.put(R.id.audio3, 4);
        sViewsWithIds.put(R.id.cl_rework_header, 5);
        sViewsWithIds.put(R.id.cl_rework_to_do, 6);
        sViewsWithIds.put(R.id.tv_rework_to_do, 7);
        sViewsWithIds.put(R.id.tv_checker_name, 8);
        sViewsWithIds.put(R.id.tv_room_num, 9);
        sViewsWithIds.put(R.id.tv_pms_type, 10);
        sViewsWithIds.put(R.id.tv_label_big_clean_time, 11);
        sViewsWithIds.put(R.id.tv_big_clean_time, 12);
        sViewsWithIds.put(R.id.tv_label_sta, 13);
        sViewsWithIds.put(R.id.tv_sta, 14);
        sViewsWithIds.put(R.id.nested_scrollview, 15);
        sViewsWithIds.put(R.id.tv_check_feedback, 16);
        sViewsWithIds.put(R.id.feedbackTabLayout, 17);
        sViewsWithIds.put(R.id.tv_image_feedback, 18);
        sViewsWithIds.put(R.id.rv_image_feedback, 19);
        sViewsWithIds.put(R.id.tv_notes, 20);
        sViewsWithIds.put(R.id.et_notes, 21);
        sViewsWithIds.put(R.id.view_line_1, 22);
        sViewsWithIds.put(R.id.cl_plan, 23);
        sViewsWithIds.put(R.id.tv_label_plan, 24);
        sViewsWithIds.put(R.id.cl_plan_content, 25);
        sViewsWithIds.put(R.id.rv_clean_type, 26);
        sViewsWithIds.put(R.id.tv_lable_plan_tip, 27);
        sViewsWithIds.put(R.id.tv_plan, 28);
        sViewsWithIds.put(R.id.tv_plan_explan, 29);
        sViewsWithIds.put(R.id.view_line_2, 30);
        sViewsWithIds.put(R.id.cl_clean_type, 31);
        sViewsWithIds.put(R.id.tv_label_clean_type, 32);
        sViewsWithIds.put(R.id.tv_clean_type, 33);
        sViewsWithIds.put(R.id.view_line_3, 34);
        sViewsWithIds.put(R.id.tv_label_big_clean, 35);
        sViewsWithIds.put(R.id.iv_big_clean, 36);
        sViewsWithIds.put(R.id.tv_switch_big_clean, 37);
        sViewsWithIds.put(R.id.tv_first_big_clean, 38);
        sViewsWithIds.put(R.id.view_line_4, 39);
        sViewsWithIds.put(R.id.cl_bottom_buttons, 40);
        sViewsWithIds.put(R.id.btn_start_clean, 41);
        sViewsWithIds.put(R.id.cl_bottom_button, 42);
        sViewsWithIds.put(R.id.cl_normal, 43);
        sViewsWithIds.put(R.id.tv_room_info_button, 44);
        sViewsWithIds.put(R.id.tv_normal_consumable, 45);
        sViewsWithIds.put(R.id.tv_change_cleaner, 46);
        sViewsWithIds.put(R.id.tv_cancel_clean, 47);
        sViewsWithIds.put(R.id.tv_lost_manager, 48);
        sViewsWithIds.put(R.id.fl_warranty, 49);
        sViewsWithIds.put(R.id.tv_warranty, 50);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Root ConstraintLayout in slot 0 and an inner ConstraintLayout in slot 1, kept privately.
     * Neither has an id entry, and neither is exposed as a public field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * The 51 must be one more than the highest slot, which is 50, for R.id.tv_warranty. A slot
     * whose view is not found stays null.
     */
    public FragmentCleanReworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed as local field count means no observable objects are tracked, which matches
     * onFieldChange returning false. Arguments follow the parent constructor's order, not slot
     * order. For example, clBottomButton is slot 42 and clBottomButtons is slot 40, because
     * cl_bottom_button and cl_bottom_buttons map that way.
     */
    private FragmentCleanReworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each audio slot is checked for null before ItemOfRoomReworkAudiorBinding.bind, so a
        // missing audio view yields a null nested binding instead of a call on null. Every other
        // slot is cast directly, and casting null simply passes null on.
        super(bindingComponent, root, 0
            // the audio views are mapped as plain views and bound here
            , bindings[2] != null ? com.brarenia.xunjiestar.databinding.ItemOfRoomReworkAudiorBinding.bind((View) bindings[2]) : null
            , bindings[3] != null ? com.brarenia.xunjiestar.databinding.ItemOfRoomReworkAudiorBinding.bind((View) bindings[3]) : null
            , bindings[4] != null ? com.brarenia.xunjiestar.databinding.ItemOfRoomReworkAudiorBinding.bind((View) bindings[4]) : null
            , (android.widget.Button) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (com.brarenia.xunjiestar.widget.MediaTabSwitcher) bindings[17]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.ImageView) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[50]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[39]
            );
        // Clearing the tags after mapping frees each view's tag, which the layout used only to
        // mark the view for mapBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root, so later bind or getBinding calls on that root return
        // this instance instead of mapping the tree again.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind. Before this call, the field
        // initializer had already left every bit set.
        invalidateAll();
    }

    /**
     * Sets the flags to 1 rather than adding bits, since 0x1L is the only flag this binding uses.
     */
    @Override
    public void invalidateAll() {
        // Written under the same lock that hasPendingBindings and executeBindings take, so a
        // rebind running on another thread sees a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it only schedules executeBindings for a later pass.
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings clears the flag, and again after each
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports every variable id as set, but stores nothing and schedules no rebind, so values
     * passed here have no visible effect.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Never asks for a rebind, because no fields were registered for observation.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag; no view is written because there are no binding expressions to
     * evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
