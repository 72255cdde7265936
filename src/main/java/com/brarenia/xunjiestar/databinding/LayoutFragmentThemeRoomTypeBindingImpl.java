/*
 * Implements the theme room type binding. It maps sixteen views with IDs plus the root into a
 * seventeen-slot array, hands them to the base constructor in its field order, and tracks a
 * dirty-flag word. No variable is stored and no field is observed, so a rebind only clears the
 * flag, which exists to answer hasPendingBindings.
 */
package com.brarenia.xunjiestar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarenia.xunjiestar.R;

public class LayoutFragmentThemeRoomTypeBindingImpl extends LayoutFragmentThemeRoomTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each value is a slot in the array that mapBindings fills. Slot 0 is the root, so the IDs
    // take slots 1 to 16.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_edt_room, 1);
    sViewsWithIds.put(R.id.edt_room_keyword, 2);
    sViewsWithIds.put(R.id.cl_empty, 3);
    sViewsWithIds.put(R.id.iv_empty, 4);
    sViewsWithIds.put(R.id.tv_empty, 5);
    sViewsWithIds.put(R.id.tv_guide, 6);
    sViewsWithIds.put(R.id.refreshLayout, 7);
    sViewsWithIds.put(R.id.ll_lost_list, 8);
    sViewsWithIds.put(R.id.rv_theme_list, 9);
    sViewsWithIds.put(R.id.view_bottom, 10);
    sViewsWithIds.put(R.id.cl_bottom_edit, 11);
    sViewsWithIds.put(R.id.tv_cancel, 12);
    sViewsWithIds.put(R.id.tv_confirm, 13);
    sViewsWithIds.put(R.id.cl_bottom_button, 14);
    sViewsWithIds.put(R.id.tv_cancel_all, 15);
    sViewsWithIds.put(R.id.tv_add_theme, 16);
  }

  public LayoutFragmentThemeRoomTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is the root slot plus the sixteen mapped IDs; a new ID needs a free slot number and a
    // larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private LayoutFragmentThemeRoomTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are picked by slot, not by position. For example, cl_bottom_button sits at slot 14
    // yet is the first argument, and tv_add_theme at slot 16 feeds tvAddTheme, the eleventh
    // argument.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (com.brarenia.ui.cus.CustomConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.brarenia.ui.cus.ClearableEditText) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[8]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.brarenia.ui.cus.CustomTextView) bindings[16]
        , (com.brarenia.ui.cus.CustomTextView) bindings[12]
        , (com.brarenia.ui.cus.CustomTextView) bindings[15]
        , (com.brarenia.ui.cus.CustomTextView) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[10]
        );
    // Clears the root's tag before setRootTag links this binding to the root view.
    this.clRoot.setTag(null);

    setRootTag(root);
    // This replaces the all-ones initial flag value with 1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the single dirty state; requestRebind leads to executeBindings, which resets
        // it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The lock guards every read and write of the flags, matching invalidateAll and
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected  boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 there are no observed fields, so no field change ever triggers
    // a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is written to the views; clearing the flags is the whole rebind, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
