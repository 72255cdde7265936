/*
 * Connects the completed details layout to the typed fields of its parent binding and keeps the
 * included AI layout's binding in step with it. A static table maps view ids to slots, mapBindings
 * fills 27 slots from the inflated tree, and the private constructor casts each slot into a parent
 * field. The layout has no variables, so the remaining work is a dirty bit mask plus forwarding
 * invalidation, lifecycle owner and execution to the nested layoutAiChat binding. invalidateAll,
 * onChangeLayoutAiChat and executeBindings all change the mask while holding this object's lock,
 * and executeBindings clears it before flushing the nested binding.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutRepairStatisticsDetailsCompletedBindingImpl extends LayoutRepairStatisticsDetailsCompletedBinding {

    /**
     * Records that slot 1 holds one include whose binding goes to slot 2. The size of 27 covers
     * slots 0 through 26.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"layout_repair_statistics_ai"},
            new int[] {2},
            new int[] {com.brarenia.xunjiestar.R.layout.layout_repair_statistics_ai});
        // Slots 3 through 26 are views found by id; the root at slot 0 and the include's container
        // at slot 1 have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, tv_repair_item_label maps to slot 3, which the private constructor casts to
        // TextView and passes as tvRepairItemLabel.
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tv_repair_item_label, 3);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tv_repair_project, 4);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tv_ai_remark, 5);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tv_repair_person, 6);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tv_repair_time, 7);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.layout_first_drawer, 8);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.feedbackTabLayout, 9);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.ll_consumables, 10);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.rv_list, 11);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.ll_inspection_result, 12);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tv_inspection_result, 13);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tv_inspector_name, 14);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tv_inspection_time, 15);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tab_switch_inspection, 16);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.cl_repair_feedback, 17);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tv_repair_feedback_label, 18);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tv_repair_feedback_label_2, 19);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tv_repair_end_time, 20);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.feedback_repair_tabLayout, 21);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.ll_unable_process, 22);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tv_unprocessable_time, 23);
        // drawer_container takes slot 24, while layout_first_drawer has slot 8; the constructor
        // passes slot 24 as drawerContainer and slot 8 as layoutFirstDrawer.
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.drawer_container, 24);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tab_switch_unprocessable, 25);
        // cl_ok takes the highest slot, 26, one below the size of 27 used both here and in
        // mapBindings. Adding a view means raising both counts together.
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.cl_ok, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's tree once and returns the slot array consumed by the private
     * constructor.
     */
    public LayoutRepairStatisticsDetailsCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LayoutRepairStatisticsDetailsCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the nested layoutAiChat at local id 0. Slot 1 is
        // passed in as llRepairInfo, so it needs no private field of its own here.
        super(bindingComponent, root, 1
            , (com.brarenia.ui.cus.CustomTextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.brarenia.ui.drawer.DrawerContainerLayout) bindings[24]
            , (com.brarenia.xunjiestar.widget.MediaTabSwitcher) bindings[21]
            , (com.brarenia.xunjiestar.widget.MediaTabSwitcher) bindings[9]
            , (com.brarenia.xunjiestar.databinding.LayoutRepairStatisticsAiBinding) bindings[2]
            , (com.brarenia.ui.drawer.DrawerContainerLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.brarenia.xunjiestar.widget.MediaTabSwitcher) bindings[16]
            , (com.brarenia.xunjiestar.widget.MediaTabSwitcher) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.brarenia.ui.cus.CustomTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            );
        // Makes this binding the container of the nested one; this must come after super, where
        // layoutAiChat is assigned.
        this.setContainedBinding(this.layoutAiChat);
        // Clears the container's tag through the public field set by super, now that the view is
        // held there.
        this.llRepairInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag now that the root is held in a field.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Comes last so all fields, including the nested binding, are set before a rebind is
        // requested. The all-ones initial mask has already been applied after super and is
        // overwritten here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, so the mask becomes 0x2 whatever it held before.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, since executeBindings only flushes it and never
        // marks it dirty.
        layoutAiChat.invalidateAll();
        // Schedules executeBindings to run later instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit in this mask means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding's own pending work also counts, so either source alone gives true.
        if (layoutAiChat.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so no value is stored for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding observes the same lifecycle owner as this one.
        layoutAiChat.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field, layoutAiChat; any other id reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeLayoutAiChat((com.brarenia.xunjiestar.databinding.LayoutRepairStatisticsAiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAiChat(com.brarenia.xunjiestar.databinding.LayoutRepairStatisticsAiBinding LayoutAiChat, int fieldId) {
        // Only field id 0 sets flag 0, for example turning a mask of 0x2 into 0x3, and returns
        // true so a rebind follows; other ids leave the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the nested binding runs, so a change flagged during that
            // run stays set for the next pass.
            mDirtyFlags = 0;
        }
        // No view in this layout is assigned directly; the only work is flushing the nested
        // binding's pending bindings.
        executeBindingsOn(layoutAiChat);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAiChat
        flag 1 (0x2L): null
    flag mapping end*/
}
