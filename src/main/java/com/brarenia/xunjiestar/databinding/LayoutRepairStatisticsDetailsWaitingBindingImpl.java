/*
 * Concrete binding for the waiting layout. One walk over the view tree fills 18 slots, which are
 * cast into the parent's sixteen fields. The two remaining slots, the root ConstraintLayout and
 * the LinearLayout that holds the AI section, are kept in private fields. The included AI binding
 * is registered as a child, while the bottom section is wrapped from a plain view. Two dirty bits
 * drive the cycle: bit 1 for a full invalidate and bit 0 for a child change. Each of
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner also acts on
 * layoutAiChat.
 */
package com.brarenia.xunjiestar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class LayoutRepairStatisticsDetailsWaitingBindingImpl extends LayoutRepairStatisticsDetailsWaitingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 18 is the slot count. setIncludes records that the view in slot 1 contains
    // layout_repair_statistics_ai, whose binding goes into slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(1, 
        new String[] {"layout_repair_statistics_ai"},
        new int[] {3},
        new int[] {com.brarenia.xunjiestar.R.layout.layout_repair_statistics_ai});
    // These ids fill slot 2 and slots 4 to 17. Slots 0, 1 and 3 (root, the AI host LinearLayout
    // and the included section) are found without an id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.brarenia.xunjiestar.R.id.inc_bottom, 2);
    sViewsWithIds.put(com.brarenia.xunjiestar.R.id.scrollView, 4);
    sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tv_repair_item_label, 5);
    sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tv_repair_project, 6);
    sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tv_ai_remark, 7);
    sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tv_repair_person, 8);
    sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tv_repair_time, 9);
    sViewsWithIds.put(com.brarenia.xunjiestar.R.id.layout_first_drawer, 10);
    sViewsWithIds.put(com.brarenia.xunjiestar.R.id.feedbackTabLayout, 11);
    sViewsWithIds.put(com.brarenia.xunjiestar.R.id.ll_inspection_result, 12);
    sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tv_inspection_result, 13);
    sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tv_inspector_name, 14);
    sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tv_inspection_time, 15);
    sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tab_switch_inspection, 16);
    sViewsWithIds.put(com.brarenia.xunjiestar.R.id.cl_ok, 17);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * The AI host has no public field in the parent, so it is kept here only so its tag can be
   * cleared.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public LayoutRepairStatisticsDetailsWaitingBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and returns 18 slots, indexed as in the tables above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private LayoutRepairStatisticsDetailsWaitingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves local field 0 for layoutAiChat. Slot 2 is a plain view wrapped by
    // LayoutRepairDetailsBottomBinding.bind, and null is passed if no view was found there.
    // Arguments must follow the parent's parameter order.
    super(bindingComponent, root, 1
        , (com.brarenia.ui.cus.CustomTextView) bindings[17]
        , (com.brarenia.xunjiestar.widget.MediaTabSwitcher) bindings[11]
        , (bindings[2] != null) ? com.brarenia.xunjiestar.databinding.LayoutRepairDetailsBottomBinding.bind((android.view.View) bindings[2]) : null
        , (com.brarenia.xunjiestar.databinding.LayoutRepairStatisticsAiBinding) bindings[3]
        , (com.brarenia.ui.drawer.DrawerContainerLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (com.brarenia.xunjiestar.widget.MediaTabSwitcher) bindings[16]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (com.brarenia.ui.cus.CustomTextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 1 was located by its tag because it hosts the included section, and the tag is cleared
    // once the view is held.
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Makes this binding the container of layoutAiChat, so a rebind the child requests is
    // scheduled through this binding.
    setContainedBinding(this.layoutAiChat);
    // Stores this binding on the root so that DataBindingUtil.getBinding can retrieve it from the
    // view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 marks a full rebind; the child is invalidated as well, so both report pending work
        // until executeBindings runs.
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
    // The child can be dirty while this binding's own flags are 0, so both must be checked.
    if (layoutAiChat.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included section the same lifecycle owner as this binding.
    layoutAiChat.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, layoutAiChat, is observed; every other id yields false.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutAiChat((com.brarenia.xunjiestar.databinding.LayoutRepairStatisticsAiBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Sets bit 0 and returns true so that a rebind is requested; for example, flags 0x2 become 0x3.
   * Other field ids are ignored.
   */
  private boolean onChangeLayoutAiChat(LayoutRepairStatisticsAiBinding LayoutAiChat, int fieldId) {
    // field id 0 means the whole included binding changed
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
        // Clearing the flags before the child runs means a child change raised during this pass
        // marks bit 0 again instead of being dropped.
        mDirtyFlags = 0;
    }
    // Runs the child's pending bindings now, so the AI section is current when this pass ends.
    executeBindingsOn(layoutAiChat);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutAiChat
      flag 1 (0x2L): null
    flag mapping end*/
}
