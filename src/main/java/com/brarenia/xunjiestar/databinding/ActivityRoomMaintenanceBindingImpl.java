/*
 * Concrete binding for activity_room_maintenance. One walk of the view tree fills an eleven-slot
 * array. The private constructor passes typed views and the header binding up to the parent, binds
 * a second included layout into a private field, and then clears lookup tags on the two untagged
 * containers. Nothing is bound from data, so the only shared state is a dirty flag under the
 * object's lock: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads
 * it.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarenia.xunjiestar.R;

public class ActivityRoomMaintenanceBindingImpl extends ActivityRoomMaintenanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are missing from this map. Slot 0 and slot 1 hold the two LinearLayouts,
        // and slot 2 holds the view bound into mTitleBar; ids fill slots 3 through 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inc_room_info, 3);
        sViewsWithIds.put(R.id.cl_root, 4);
        sViewsWithIds.put(R.id.tv_add, 5);
        sViewsWithIds.put(R.id.tv_maintenance_type_msg, 6);
        sViewsWithIds.put(R.id.cl_drop_down, 7);
        sViewsWithIds.put(R.id.photo_and_audio_view, 8);
        sViewsWithIds.put(R.id.tv_service_assignment_msg, 9);
        sViewsWithIds.put(R.id.cl_service_assignment, 10);
    }
    // views
    @Nullable
    private final com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding mTitleBar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityRoomMaintenanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 through 10. With sIncludes null, both included layouts are
        // bound one by one in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRoomMaintenanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor. For example, slot 7 becomes clDropDown and slot 10
        // becomes clServiceAssignment; both are DropdownListViews, so the slot numbers alone tell
        // them apart.
        super(bindingComponent, root, 0
            , (com.brarenia.ui.cus.DropdownListView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.brarenia.ui.cus.DropdownListView) bindings[10]
            , bindings[3] != null ? com.brarenia.xunjiestar.databinding.LayoutRoomTypeHeaderBinding.bind((View) bindings[3]) : null
            , (com.brarenia.xunjiestar.widget.PhotoAndAudioView) bindings[8]
            , (com.brarenia.ui.cus.CustomTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Bound after super returns because the parent has no parameter for this include.
        this.mTitleBar = bindings[2] != null ? com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding.bind((View) bindings[2]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the library's marker tag on this view; the same is done for mboundView1 below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Lets a later bind on this root return this binding.
        setRootTag(root);
        // Placed last, so the rebind it schedules sees every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices, since nothing else can make the binding dirty.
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
            // Any id and value are reported as set, and nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class tracks zero local fields, so there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view property is updated, so the rebind consists only of clearing the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
