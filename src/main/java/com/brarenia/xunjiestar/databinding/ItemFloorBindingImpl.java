/*
 * Concrete item_floor binding that copies the floor name into tvFloorName. Two dirty bits drive
 * updates: setFloor sets 0x1 for the variable, and invalidateAll sets 0x2 for a full refresh.
 * executeBindings takes and clears both bits under the lock, then writes the text if either was
 * set. mapBindings locates the views by position with no id table, so the root is slot 0 and the
 * text view is slot 1.
 */
package com.brarenia.xunjiestar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brarenia.xunjiestar.test.FloorItem;

public class ItemFloorBindingImpl extends ItemFloorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id-to-slot map is given; mapBindings fills both slots from the tagged views alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemFloorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root LinearLayout and tvFloorName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFloorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tag is cleared once the view has been collected into its slot.
        this.tvFloorName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; because executeBindings checks the mask 0x3, it
                // forces a text write even if setFloor was never called.
                mDirtyFlags = 0x2L;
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
        // 1 is the id this class accepts for the floor variable; any other id returns false and
        // changes nothing.
        if (1 == variableId) {
            setFloor((FloorItem.Floor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFloor(@Nullable FloorItem.Floor Floor) {
        this.mFloor = Floor;
        synchronized(this) {
            // The bit is set under the lock before requestRebind, so the scheduled pass sees a
            // change; notifyPropertyChanged(1) tells listeners for the same id.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setFloor that arrives
            // during the rebind sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FloorItem.Floor floor = mFloor;
        String floorFloorName = null;

        // For example, after only setFloor, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // name is read; if floor is null the name stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (floor != null) {
                    // read floor.floorName
                    floorFloorName = floor.getFloorName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for either bit, so a null floor clears the text instead of leaving the old name
            // in place.
            TextViewBindingAdapter.setText(this.tvFloorName, floorFloorName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): floor
        flag 1 (0x2L): null
    flag mapping end*/
}
