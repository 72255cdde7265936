/*
 * Concrete binding for the unprocessable layout. One tree walk fills 14 slots, which are cast into
 * the parent's fields, and the AI section inside llRepairInfo is attached as a child binding. The
 * dirty flags use two bits: bit 1 marks a full invalidate and bit 0 a change reported for
 * layoutAiChat. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each
 * forward to layoutAiChat as well, so the child follows this binding.
 */
package com.brarenia.xunjiestar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class LayoutRepairStatisticsDetailsUnprocessableBindingImpl extends LayoutRepairStatisticsDetailsUnprocessableBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 14 is the slot count. setIncludes records that the view in slot 1 contains
    // layout_repair_statistics_ai, whose binding is stored in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(1, 
        new String[] {"layout_repair_statistics_ai"},
        new int[] {2},
        new int[] {com.brarenia.xunjiestar.R.layout.layout_repair_statistics_ai});
    // These ids fill slots 3 to 13. Slots 0, 1 and 2 (root, llRepairInfo and the included section)
    // are found without an id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tv_repair_item_label, 3);
    sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tv_repair_project, 4);
    sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tv_repair_remark, 5);
    sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tv_repair_person, 6);
    sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tv_repair_time, 7);
    sViewsWithIds.put(com.brarenia.xunjiestar.R.id.drawer_first, 8);
    sViewsWithIds.put(com.brarenia.xunjiestar.R.id.feedbackTabLayout, 9);
    sViewsWithIds.put(com.brarenia.xunjiestar.R.id.ll_unable_process, 10);
    sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tv_unprocessable_time, 11);
    sViewsWithIds.put(com.brarenia.xunjiestar.R.id.drawer_container, 12);
    sViewsWithIds.put(com.brarenia.xunjiestar.R.id.tab_switch_unprocessable, 13);
  }

  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public LayoutRepairStatisticsDetailsUnprocessableBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private LayoutRepairStatisticsDetailsUnprocessableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observable slot, local field 0, for layoutAiChat. Arguments must follow
    // the parent constructor's parameter order exactly.
    super(bindingComponent, root, 1
        , (com.brarenia.ui.drawer.DrawerContainerLayout) bindings[12]
        , (com.brarenia.ui.drawer.DrawerContainerLayout) bindings[8]
        , (com.brarenia.xunjiestar.widget.MediaTabSwitcher) bindings[9]
        , (com.brarenia.xunjiestar.databinding.LayoutRepairStatisticsAiBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[10]
        , (com.brarenia.xunjiestar.widget.MediaTabSwitcher) bindings[13]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (com.brarenia.ui.cus.CustomTextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        );
    // llRepairInfo was located by its tag because it holds the included section, and the tag is
    // cleared now that the view is mapped.
    this.llRepairInfo.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the container of layoutAiChat, so a rebind requested by the child is
    // scheduled through this binding.
    setContainedBinding(this.layoutAiChat);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 marks a full rebind. The child is invalidated too, so hasPendingBindings is true
        // right after this call.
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
    // The child can still be dirty while this binding's own flags are 0, for example after only
    // the child was invalidated.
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
    // Passes the same owner on so that the included section uses the same lifecycle as this
    // binding.
    layoutAiChat.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is layoutAiChat; any other id is not observed and yields false.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutAiChat((com.brarenia.xunjiestar.databinding.LayoutRepairStatisticsAiBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Sets bit 0 and returns true so that a rebind is requested; for example, flags 0x2 after
   * invalidateAll become 0x3. Any other field id is ignored.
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
        // Flags are cleared before the child runs, so a child change raised during this pass sets
        // bit 0 again instead of being lost.
        mDirtyFlags = 0;
    }
    // Runs the child's pending bindings now, so it is up to date when this pass ends.
    executeBindingsOn(layoutAiChat);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutAiChat
      flag 1 (0x2L): null
    flag mapping end*/
}
