/*
 * Concrete binding for activity_take_order. The public constructor has mapBindings walk the view
 * tree into a 7-slot array indexed as sViewsWithIds describes. The private constructor then casts
 * each slot into the base-class fields, links both view stubs back to this binding, and schedules
 * the first bind. The layout declares no variables, so executing bindings only clears the dirty
 * flag and forwards execution to stub bindings that have been inflated. mDirtyFlags, read and
 * written under synchronized(this), records whether a rebind is pending.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.xunjiestar.R;

public class ActivityTakeOrderBindingImpl extends ActivityTakeOrderBinding {

  /**
   * No include mapping is registered; the title bar is bound by hand from its own slot.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps view IDs to slots in the bindings array. Slots 0 and 1 hold the two ConstraintLayouts,
    // so the ID'd views start at 2; for example, nested_scrollview lands in bindings[3].
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title_content, 2);
    sViewsWithIds.put(R.id.nested_scrollview, 3);
    sViewsWithIds.put(R.id.vs_content, 4);
    sViewsWithIds.put(R.id.iv_go_top, 5);
    sViewsWithIds.put(R.id.vs_bottom, 6);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public ActivityTakeOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array size, covering slots 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityTakeOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , bindings[2] != null ? LayoutTitleBarBinding.bind((android.view.View) bindings[2]) : null
        , new ViewStubProxy((android.view.ViewStub) bindings[6])
        , new ViewStubProxy((android.view.ViewStub) bindings[4])
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that the library used to find this view during mapping.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // The stubs need their containing binding so that the binding of the inflated content can be
    // executed along with this one.
    this.vsBottom.setContainingBinding(this);
    this.vsContent.setContainingBinding(this);
    setRootTag(root);
    // Marks the binding dirty so the first frame runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single dirty bit is enough because no variables or observables exist.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so a change notification never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flag is cleared before the work runs, so an invalidation that arrives during execution
      // sets it again and is not lost.
      mDirtyFlags = 0;
    }
    // getBinding stays null until the stub is inflated, so an uninflated stub is skipped.
    if (vsBottom.getBinding() != null) {
      executeBindingsOn(vsBottom.getBinding());
    }
    if (vsContent.getBinding() != null) {
      executeBindingsOn(vsContent.getBinding());
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to the single bit
   * 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
