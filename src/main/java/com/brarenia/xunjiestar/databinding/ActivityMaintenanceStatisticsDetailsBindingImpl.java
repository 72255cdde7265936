/*
 * Builds the activity_maintenance_statistics_details binding from a 19-slot array filled by
 * mapBindings. It also wraps two ViewStubs, whose bindings exist only after the stubs are
 * inflated. Slots 6 and 7 are include roots bound as LayoutTitleBarBinding and
 * LayoutBlackTitleBarBinding, and the other id slots are cast to views. The constructor links both
 * stub proxies to this binding before the first rebind is requested. executeBindings then forwards
 * pending work to whichever stub bindings exist.
 */
package com.brarenia.xunjiestar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.brarenia.commonlibrary.databinding.LayoutBlackTitleBarBinding;
import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;

/**
 * Concrete binding for activity_maintenance_statistics_details. Views are found by id (tag for the root), so
 * the slots below only need to agree with the casts in the private constructor.
 */
public class ActivityMaintenanceStatisticsDetailsBindingImpl extends ActivityMaintenanceStatisticsDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Included layouts are bound by their id below, not through an include table.
        sIncludes = null;
        // Slot 0 is the root, found by its layout tag.
        sViewsWithIds = new SparseIntArray();
        // Ids are numbered 1 through 18 in the same order the constructor reads them, so each
        // slot's cast sits at its own position in the super call.
        sViewsWithIds.put(R.id.cl_content, 1);
        sViewsWithIds.put(R.id.cl_waiting_rework, 2);
        sViewsWithIds.put(R.id.fl_content, 3);
        sViewsWithIds.put(R.id.fl_header, 4);
        sViewsWithIds.put(R.id.iv_waiting_rework, 5);
        sViewsWithIds.put(R.id.title_content, 6);
        sViewsWithIds.put(R.id.title_content1, 7);
        sViewsWithIds.put(R.id.tv_finish, 8);
        sViewsWithIds.put(R.id.tv_maintenance_person, 9);
        sViewsWithIds.put(R.id.tv_remark_msg, 10);
        sViewsWithIds.put(R.id.tv_room_hint, 11);
        sViewsWithIds.put(R.id.tv_room_num, 12);
        sViewsWithIds.put(R.id.tv_room_type, 13);
        sViewsWithIds.put(R.id.tv_status, 14);
        sViewsWithIds.put(R.id.tv_waiting_rework_msg, 15);
        sViewsWithIds.put(R.id.ve_line_1, 16);
        sViewsWithIds.put(R.id.vs_content, 17);
        sViewsWithIds.put(R.id.vs_content_1, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMaintenanceStatisticsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root slot plus ids in slots 1 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMaintenanceStatisticsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last two arguments wrap the ViewStubs in ViewStubProxy, which keeps the stub and,
        // after inflation, the inflated view and its binding.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ImageFilterView) bindings[5]
            , bindings[6] != null ? LayoutTitleBarBinding.bind((View) bindings[6]) : null
            , bindings[7] != null ? LayoutBlackTitleBarBinding.bind((View) bindings[7]) : null
            , (CustomTextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (CustomTextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (CustomTextView) bindings[14]
            , (TextView) bindings[15]
            , (View) bindings[16]
            , new ViewStubProxy((ViewStub) bindings[17])
            , new ViewStubProxy((ViewStub) bindings[18])
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The proxy uses the containing binding when its stub inflates, to bind the new view with
        // the same component.
        this.vsContent.setContainingBinding(this);
        this.vsContent1.setContainingBinding(this);
        setRootTag(root);
        // Called after both proxies are linked; it marks the binding dirty with 0x1 and queues the
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // There are no observed fields, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, so a stub never shown is skipped. For
        // example, with only vs_content inflated, just that binding is executed.
        if (vsContent.getBinding() != null) {
            // executeBindingsOn runs the nested binding's pending work now, within this binding's
            // pass.
            executeBindingsOn(vsContent.getBinding());
        }
        if (vsContent1.getBinding() != null) {
            executeBindingsOn(vsContent1.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
