/*
 * Builds the profile-page binding from one pass over the inflated tree. mapBindings fills
 * twenty-three slots, with the root in slot 0 and twenty-two views with ids in slots 1 to 22,
 * numbered in the order they are listed in sViewsWithIds. The private constructor casts each slot
 * into the position the parent constructor expects. There are no variables or observables, so
 * binding state is one dirty flag: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.brarenia.xunjiestar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarenia.xunjiestar.R;

/**
 * Concrete binding for fragment_mine. Views are found by id (tag for the root), so
 * the slots below only need to agree with the casts in the private constructor.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Included layouts are bound by their id below, not through an include table.
        sIncludes = null;
        // Slot 0 is the root, found by its layout tag.
        sViewsWithIds = new SparseIntArray();
        // The values are slot indexes, not ids. For example, iv_avatar at 1 becomes bindings[1],
        // which is the parent's third argument, ivAvatar.
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.iv_status, 5);
        sViewsWithIds.put(R.id.iv_status_off, 6);
        sViewsWithIds.put(R.id.tv_role, 7);
        sViewsWithIds.put(R.id.btn_role, 8);
        sViewsWithIds.put(R.id.ll_on_duty, 9);
        sViewsWithIds.put(R.id.ll_schedule, 10);
        sViewsWithIds.put(R.id.ll_employee_schedule, 11);
        sViewsWithIds.put(R.id.ll_authorize, 12);
        sViewsWithIds.put(R.id.ll_cleaning_settings, 13);
        sViewsWithIds.put(R.id.ll_notification, 14);
        sViewsWithIds.put(R.id.btn_notification_action, 15);
        sViewsWithIds.put(R.id.ll_font_size, 16);
        sViewsWithIds.put(R.id.ll_privacy_management, 17);
        sViewsWithIds.put(R.id.ll_report_service, 18);
        sViewsWithIds.put(R.id.ll_log_off_account, 19);
        sViewsWithIds.put(R.id.ll_test_debug, 20);
        sViewsWithIds.put(R.id.tv_version, 21);
        // tv_logout takes 22, the highest slot, so the array needs at least 23 entries.
        sViewsWithIds.put(R.id.tv_logout, 22);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 is the array length: the root at 0 plus ids at 1 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameters, not the slot order. For example,
        // the first argument, btnNotificationAction, comes from slot 15, and the last, tvVersion,
        // comes from slot 21.
        super(bindingComponent, root, 0
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[22]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[21]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag is cleared once the lookup has used it; setRootTag then attaches
        // this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is set so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. The all-ones starting value becomes 1 here during
                // construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings first clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flag is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
