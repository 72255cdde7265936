/*
 * Binds fragment_cheaning_adjustment by handing mapBindings a table from view ids to array slots,
 * then casting each slot into the typed fields of the parent binding. No variables or observable
 * fields are wired up, so the dirty flag is the only state. The constructor sets it through
 * invalidateAll, requestRebind asks the base class for a rebind pass, and executeBindings just
 * clears it. hasPendingBindings reads the same flag under the same lock, so it is true from
 * construction until the first executeBindings.
 */
package com.brarenia.xunjiestar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.widget.LeftRightTextView;

/**
 * Concrete binding for fragment_cheaning_adjustment. Views are found by id (tag for the root), so
 * the slots below only need to agree with the casts in the private constructor.
 */
public class FragmentCheaningAdjustmentBindingImpl extends FragmentCheaningAdjustmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Included layouts are bound by their id below, not through an include table.
        sIncludes = null;
        // Slot 0 is the root, found by its layout tag.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 13 with no gaps. A new id needs the next free slot, a larger
        // array size in the public constructor and a matching cast in the private one.
        sViewsWithIds.put(R.id.cl_shift, 1);
        sViewsWithIds.put(R.id.tv_shift_name, 2);
        sViewsWithIds.put(R.id.rg_class, 3);
        sViewsWithIds.put(R.id.rb_morning, 4);
        sViewsWithIds.put(R.id.rb_afternoon, 5);
        sViewsWithIds.put(R.id.rb_evening, 6);
        sViewsWithIds.put(R.id.et_search, 7);
        sViewsWithIds.put(R.id.search_icon, 8);
        sViewsWithIds.put(R.id.tv_total_num, 9);
        sViewsWithIds.put(R.id.rv_room_list, 10);
        sViewsWithIds.put(R.id.btn_cancel, 11);
        sViewsWithIds.put(R.id.btn_allocat, 12);
        sViewsWithIds.put(R.id.cl_bottom_buttons, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentCheaningAdjustmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 is the root slot 0 plus the 13 id slots; a slot index of 14 or more
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCheaningAdjustmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding tracks, which is why onFieldChange
        // has nothing to handle. The casts follow the order the parent constructor expects, not
        // slot order: slot 12 (btn_allocat) comes first and slot 1 (cl_shift) fourth.
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (LeftRightTextView) bindings[13]
            , (ConstraintLayout) bindings[1]
            , (EditText) bindings[7]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[4]
            , (RadioGroup) bindings[3]
            , (RecyclerView) bindings[10]
            , (ImageView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping has used it. setRootTag then stores this
        // binding on the root, so lookups from that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
