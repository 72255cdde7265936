/*
 * Concrete binding for the room check details layout. The public constructor walks the inflated
 * tree once through mapBindings into a 16-slot array. The private constructor then casts each slot
 * into the parent's fields. The layout has no variables and no observed fields, so the dirty flag
 * only moves between pending and clean. Construction ends with invalidateAll, which schedules a
 * rebind, and executeBindings clears the flag without touching any view.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.xunjiestar.R;

public class FragmentRoomCheckDetailsBindingImpl extends FragmentRoomCheckDetailsBinding {

    /**
     * No include descriptors are supplied; the five included parts are reached through their id
     * slots 3 to 7 in sViewsWithIds instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 2 have no entry here, so
        // they are not found by id lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_content, 3);
        sViewsWithIds.put(R.id.layout_room_check_details_part1, 4);
        sViewsWithIds.put(R.id.layout_room_check_details_part2, 5);
        sViewsWithIds.put(R.id.layout_room_check_details_part3, 6);
        sViewsWithIds.put(R.id.layout_room_check_details_part4, 7);
        sViewsWithIds.put(R.id.nested_scrollview, 8);
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(R.id.cl_pass_content, 10);
        sViewsWithIds.put(R.id.tv_end_reason, 11);
        sViewsWithIds.put(R.id.selectableItemView, 12);
        sViewsWithIds.put(R.id.view_line2, 13);
        sViewsWithIds.put(R.id.view_line3, 14);
        sViewsWithIds.put(R.id.tv_check_finish, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentRoomCheckDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size, covering slots 0 to 15; 15 is the highest index, used for
        // tv_check_finish.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentRoomCheckDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index comes from sViewsWithIds, e.g. slot 10 holds cl_pass_content for
        // clPassContent. Included parts are wrapped with their own bind and become null when their
        // slot is empty.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (bindings[4] != null) ? LayoutRoomCheckDetailsPart1Binding.bind((android.view.View) bindings[4]) : null
            , (bindings[5] != null) ? LayoutRoomCheckDetailsPart2Binding.bind((android.view.View) bindings[5]) : null
            , (bindings[6] != null) ? LayoutRoomCheckDetailsPart3Binding.bind((android.view.View) bindings[6]) : null
            , (bindings[7] != null) ? LayoutRoomCheckDetailsPart4Binding.bind((android.view.View) bindings[7]) : null
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.brarenia.ui.cus.selectitem.SelectableItemView) bindings[12]
            , (bindings[3] != null) ? LayoutTitleBarBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
        // Slots 0 to 2 (the root, an inner LinearLayout and llNotPass) are captured without an id
        // entry, and their tags are cleared once the references are held.
        this.llNotPass.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers this binding on the root view so later lookups of that view find this
        // instance.
        setRootTag(root);
        // Leaves one rebind pending, so the first executeBindings pass resets the flags set above.
        invalidateAll();
    }

    /**
     * Replaces every flag with bit 0, the only bit this layout uses, then asks the framework to
     * schedule executeBindings; the lock guards mDirtyFlags, which the other two methods read or
     * write under the same monitor.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction or invalidateAll until executeBindings resets the flags to 0.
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
     * The layout declares no variables, so nothing is stored and any id is answered with true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered (local field count 0), so no change can mark the binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resetting the flags is the whole rebind, because there are no expressions to apply to views.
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
