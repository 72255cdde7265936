/*
 * Binds the views of activity_build to typed fields in two steps. The public constructor has
 * mapBindings walk the inflated tree and put each view whose id is listed in sViewsWithIds into
 * that id's array slot. The private constructor then casts the slots and passes them up. The
 * layout has no variables and no observed fields, so the flag methods only record whether a rebind
 * is pending.
 */
package com.brarenia.xunjiestar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.widget.TitleLayout;

/**
 * Concrete binding for activity_build. Views are found by id (tag for the root), so
 * the slots below only need to agree with the casts in the private constructor.
 */
public class ActivityBuildBindingImpl extends ActivityBuildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Included layouts are bound by their id below, not through an include table.
        sIncludes = null;
        // Slot 0 is the root, found by its layout tag.
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 12 with no gaps; an id missing from the inflated tree leaves its
        // slot null.
        sViewsWithIds.put(R.id.title_tl, 1);
        sViewsWithIds.put(R.id.cl_select_role, 2);
        sViewsWithIds.put(R.id.tv_role, 3);
        sViewsWithIds.put(R.id.cl_from, 4);
        sViewsWithIds.put(R.id.tv_date_from, 5);
        sViewsWithIds.put(R.id.cl_to, 6);
        sViewsWithIds.put(R.id.tv_date_to, 7);
        sViewsWithIds.put(R.id.et_search, 8);
        sViewsWithIds.put(R.id.rv_bumen, 9);
        sViewsWithIds.put(R.id.tv_choose_num, 10);
        sViewsWithIds.put(R.id.rv_person_room_info_list, 11);
        sViewsWithIds.put(R.id.tv_check_finish, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBuildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: root slot 0 plus twelve ids. It must stay above the highest
        // slot, 12, or mapping would index past the array's end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBuildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's parameter order, not slot order, so cl_from in slot 4 goes
        // first and title_tl in slot 1 goes seventh. If a cast is paired with the wrong slot, it
        // throws ClassCastException or hands over the wrong view of the same type.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[6]
            , (EditText) bindings[8]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[11]
            , (TitleLayout) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the plain layout tag the root was found by; setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag here. It replaces the all-ones start value, because Java
                // field initializers run right after the super call, before this point in the
                // constructor.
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
