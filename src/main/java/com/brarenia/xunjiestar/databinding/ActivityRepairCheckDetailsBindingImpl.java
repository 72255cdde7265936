/*
 * Concrete binding for the repair check details layout. The constructor lets mapBindings fill a
 * 39-slot array from the id table and the single include description, casts each slot into the
 * parent constructor, and then registers the included AI layout as a child binding. That child is
 * tied into each lifecycle step: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to layoutAiChat. A whole-child change reported through onFieldChange
 * sets bit 0x1 in mDirtyFlags. The layout has no variables or expressions, so a rebind clears the
 * flags and then runs the child.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarenia.xunjiestar.R;

public class ActivityRepairCheckDetailsBindingImpl extends ActivityRepairCheckDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 39 is the slot count; the include hangs off the view in slot 1, and the root of
        // layout_repair_statistics_ai lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(1
            , new String[] {"layout_repair_statistics_ai"}
            , new int[] {3}
            , new int[] {com.brarenia.xunjiestar.R.layout.layout_repair_statistics_ai});
        // This table fills slot 2 and slots 4 to 38; slot 0 is the root, slot 1 the include's
        // parent and slot 3 the include itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_content, 2);
        sViewsWithIds.put(R.id.cl_content, 4);
        sViewsWithIds.put(R.id.iv_waiting_rework, 5);
        sViewsWithIds.put(R.id.cl_waiting_rework, 6);
        sViewsWithIds.put(R.id.tv_waiting_rework_left_msg, 7);
        sViewsWithIds.put(R.id.tv_waiting_rework_msg, 8);
        sViewsWithIds.put(R.id.tv_room_num, 9);
        sViewsWithIds.put(R.id.tv_room_type, 10);
        sViewsWithIds.put(R.id.tv_status, 11);
        sViewsWithIds.put(R.id.tv_maintenance_person, 12);
        sViewsWithIds.put(R.id.ve_line_1, 13);
        sViewsWithIds.put(R.id.tv_repair_item_label, 14);
        sViewsWithIds.put(R.id.tv_repair_project, 15);
        sViewsWithIds.put(R.id.tv_ai_remark, 16);
        sViewsWithIds.put(R.id.tv_repair_person, 17);
        sViewsWithIds.put(R.id.tv_repair_time, 18);
        sViewsWithIds.put(R.id.layout_first_drawer, 19);
        sViewsWithIds.put(R.id.feedbackTabLayout, 20);
        sViewsWithIds.put(R.id.cl_repair_feedback, 21);
        sViewsWithIds.put(R.id.tv_repair_feedback_label, 22);
        sViewsWithIds.put(R.id.tv_repair_feedback_label_1, 23);
        sViewsWithIds.put(R.id.tv_repair_total_money, 24);
        sViewsWithIds.put(R.id.tv_repair_feedback_label_2, 25);
        sViewsWithIds.put(R.id.tv_repair_end_time, 26);
        sViewsWithIds.put(R.id.feedback_repair_tabLayout, 27);
        sViewsWithIds.put(R.id.cl_unable_handle, 28);
        sViewsWithIds.put(R.id.tv_repair_unable_handle_label, 29);
        sViewsWithIds.put(R.id.tv_repair_processing_time_label, 30);
        sViewsWithIds.put(R.id.tv_repair_processing_time, 31);
        sViewsWithIds.put(R.id.drawer_container, 32);
        sViewsWithIds.put(R.id.feedback_unable_tabLayout, 33);
        sViewsWithIds.put(R.id.cl_bottom, 34);
        sViewsWithIds.put(R.id.tv_start_check, 35);
        sViewsWithIds.put(R.id.tv_swa_maint_msg, 36);
        sViewsWithIds.put(R.id.tv_lost_manager, 37);
        sViewsWithIds.put(R.id.tv_room_repair, 38);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout linearLayout;

    public ActivityRepairCheckDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots whose view is not found stay null, which is why slot 2 is checked before the title
        // bar binding is created.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityRepairCheckDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, the AI binding at localFieldId 0. Each argument's
        // slot comes from the id table; for example, the first argument, clBottom, is slot 34,
        // R.id.cl_bottom.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.brarenia.ui.drawer.DrawerContainerLayout) bindings[32]
            , (com.brarenia.xunjiestar.widget.MediaTabSwitcher) bindings[27]
            , (com.brarenia.xunjiestar.widget.MediaTabSwitcher) bindings[20]
            , (com.brarenia.xunjiestar.widget.MediaTabSwitcher) bindings[33]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (com.brarenia.xunjiestar.databinding.LayoutRepairStatisticsAiBinding) bindings[3]
            , (com.brarenia.ui.drawer.DrawerContainerLayout) bindings[19]
            , bindings[2] != null ? com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (com.brarenia.ui.cus.CustomTextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[10]
            , (com.brarenia.ui.cus.CustomTextView) bindings[35]
            , (com.brarenia.ui.cus.CustomTextView) bindings[11]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[13]
            );
        // Makes this binding the container of layoutAiChat, so rebinds the child requests are
        // routed through this binding.
        setContainedBinding(this.layoutAiChat);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is the parent named in setIncludes above; it is kept privately and not exposed on
        // the parent class.
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; the child is invalidated directly on the next step rather
                // than through bit 0x1.
                mDirtyFlags = 0x2L;
        }
        layoutAiChat.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so this returns false only when both
        // bindings are settled.
        if (layoutAiChat.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id without storing it, as this binding has no variable fields.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout runs under the same lifecycle owner as this one.
        layoutAiChat.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, matching the count of 1 given to super; any other id
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAiChat((com.brarenia.xunjiestar.databinding.LayoutRepairStatisticsAiBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true, requesting a rebind, only when fieldId is 0; property-level ids from the child
     * are ignored.
     */
    private boolean onChangeLayoutAiChat(com.brarenia.xunjiestar.databinding.LayoutRepairStatisticsAiBinding LayoutAiChat, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps a 0x2 already set by invalidateAll.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs; no expression reads them, since none
            // exist.
            mDirtyFlags = 0;
        }
        // The included layout's bindings are executed as part of this same pass.
        executeBindingsOn(layoutAiChat);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAiChat
        flag 1 (0x2L): null
    flag mapping end*/
}
