/*
 * Connects the checking details layout to the typed fields of its parent binding and keeps the
 * included AI layout's binding in step with it. A static table maps view ids to slots. mapBindings
 * fills 23 slots from the inflated tree, and the private constructor casts each slot into a parent
 * field. The layout declares no variables, so the binding work consists of a dirty bit mask plus
 * forwarding invalidation, lifecycle owner and execution to the nested layoutAiChat binding.
 * invalidateAll, onChangeLayoutAiChat and executeBindings all change that mask while holding this
 * object's lock.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutRepairStatisticsDetailsCheckingBindingImpl extends LayoutRepairStatisticsDetailsCheckingBinding {

    /**
     * Records that slot 1, the LinearLayout, holds one include whose binding lands in slot 2. The
     * size of 23 covers slots 0 through 22.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"layout_repair_statistics_ai"},
            new int[] {2},
            new int[] {com.brarenia.xunjiestar.R.layout.layout_repair_statistics_ai});
        // Slots 3 through 22 are views found by id. Slots 0 (the root) and 1 (the include's
        // container) have no id entry here.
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
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.cl_repair_feedback, 10);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tv_repair_feedback_label, 11);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tv_repair_feedback_label_1, 12);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tv_repair_total_money, 13);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tv_repair_feedback_label_2, 14);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tv_repair_end_time, 15);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.feedback_repair_tabLayout, 16);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.ll_inspection_result, 17);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tv_inspection_result, 18);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tv_inspector_name, 19);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tv_inspection_time, 20);
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tab_switch_inspection, 21);
        // cl_ok takes the highest slot, 22, one below the size of 23 used both here and in
        // mapBindings. Adding a view means raising both counts together.
        sViewsWithIds.put(com.brarenia.xunjiestar.R.id.cl_ok, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the container of the include; it has no id and so no public field, which is why it
     * is held privately.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the root's tree once and returns the slot array that the private
     * constructor consumes.
     */
    public LayoutRepairStatisticsDetailsCheckingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutRepairStatisticsDetailsCheckingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the nested layoutAiChat at local id 0. Each cast
        // slot must follow the parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (com.brarenia.ui.cus.CustomTextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.brarenia.xunjiestar.widget.MediaTabSwitcher) bindings[16]
            , (com.brarenia.xunjiestar.widget.MediaTabSwitcher) bindings[9]
            , (com.brarenia.xunjiestar.databinding.LayoutRepairStatisticsAiBinding) bindings[2]
            , (com.brarenia.ui.drawer.DrawerContainerLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (com.brarenia.xunjiestar.widget.MediaTabSwitcher) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.brarenia.ui.cus.CustomTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        // Makes this binding the container of the nested one. It must follow super, because
        // layoutAiChat is only assigned there.
        this.setContainedBinding(this.layoutAiChat);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag now that the root is held in a field; the same step is applied to
        // slot 1 below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Runs last so that every field, including the nested binding, is set before a rebind is
        // requested. The field initializer's all-ones mask has already run after super, and it is
        // replaced here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, so the mask becomes 0x2 whatever it held before, for example
                // the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, because executeBindings below only flushes it
        // and never marks it dirty.
        layoutAiChat.invalidateAll();
        // Schedules executeBindings for later instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending, even when the nested binding has none.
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
        // The layout declares no variables, so no value is stored for any id.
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
        // Only field id 0 sets flag 0, turning a mask of 0x0 into 0x1, and returns true so a
        // rebind follows; other ids leave the mask untouched.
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
            // run stays set for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // Nothing in this layout is assigned directly; the only work is flushing the nested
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
