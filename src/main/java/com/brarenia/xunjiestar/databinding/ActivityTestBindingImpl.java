/*
 * Concrete binding for activity_test. The public constructor has mapBindings fill a 9-slot array
 * from the view tree using sViewsWithIds. The private constructor hands slots 2 to 8 to the
 * base-class fields and binds the included title bar from slot 1. The layout has no variables or
 * observed fields, so a binding pass only clears the dirty flag. The flag, guarded by
 * synchronized(this), is what hasPendingBindings reports.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.xunjiestar.R;

public class ActivityTestBindingImpl extends ActivityTestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each entry gives a view ID its slot in the bindings array; slots 0 and 1 are the root
    // LinearLayout and the title bar, so ID'd views start at 2. For example, drawer_container goes
    // to bindings[8].
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.audio_record_view, 2);
    sViewsWithIds.put(R.id.recordingListView, 3);
    sViewsWithIds.put(R.id.imagePickerGridView, 4);
    sViewsWithIds.put(R.id.btn_img_size, 5);
    sViewsWithIds.put(R.id.btn_test_list, 6);
    sViewsWithIds.put(R.id.feedbackTabLayout, 7);
    sViewsWithIds.put(R.id.drawer_container, 8);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Kept privately because the base class has no field for the included title bar.
   */
  @Nullable
  private final LayoutTitleBarBinding mboundView1;

  public ActivityTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the array length, covering slots 0 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.brarenia.ui.audio.AudioRecordView) bindings[2]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[6]
        , (com.brarenia.ui.drawer.DrawerContainerLayout) bindings[8]
        , (com.brarenia.xunjiestar.widget.MediaTabSwitcher) bindings[7]
        , (com.brarenia.ui.cus.imgpicker.ImagePickerGridView) bindings[4]
        , (com.brarenia.ui.audio.RecordingListView) bindings[3]
        );
    // When slot 1 is empty, this stays null instead of throwing.
    this.mboundView1 = bindings[1] != null ? LayoutTitleBarBinding.bind((android.view.View) bindings[1]) : null;
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the tag the library used to locate the root during mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the only dirty bit and asks for a pass on the next frame.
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
    // No observables are registered, so a change notification never causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, because nothing is bound from variables.
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
