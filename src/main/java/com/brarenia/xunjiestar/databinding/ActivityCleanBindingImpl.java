/*
 * Builds the concrete binding for activity_clean: it locates the layout's tagged views once, hands
 * them to ActivityCleanBinding, and then tracks rebind state through a single dirty-flag field.
 * The layout has no variables or observable fields, so setVariable, onFieldChange and
 * executeBindings never touch a view; executeBindings only clears the flags that invalidateAll
 * sets. The public constructor needs a fully inflated root, because mapBindings walks that tree to
 * fill the array the private constructor reads.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarenia.xunjiestar.R;

public class ActivityCleanBindingImpl extends ActivityCleanBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource id to its slot in the bindings array. Slots run from 1 to 53,
        // and slot 0 is kept for the root, which is why 54 slots are requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tl, 1);
        sViewsWithIds.put(R.id.tv_room_num, 2);
        sViewsWithIds.put(R.id.tv_pms_type, 3);
        sViewsWithIds.put(R.id.tv_label_big_clean_time, 4);
        sViewsWithIds.put(R.id.tv_big_clean_time, 5);
        sViewsWithIds.put(R.id.tv_label_sta, 6);
        sViewsWithIds.put(R.id.tv_sta, 7);
        sViewsWithIds.put(R.id.tv_create_time_text, 8);
        sViewsWithIds.put(R.id.tv_create_time, 9);
        sViewsWithIds.put(R.id.view_line_1, 10);
        sViewsWithIds.put(R.id.cl_arr, 11);
        sViewsWithIds.put(R.id.arr_time, 12);
        sViewsWithIds.put(R.id.tv_change_bucao, 13);
        sViewsWithIds.put(R.id.cl_plan, 14);
        sViewsWithIds.put(R.id.tv_label_plan, 15);
        sViewsWithIds.put(R.id.cl_plan_content, 16);
        sViewsWithIds.put(R.id.rv_clean_type, 17);
        sViewsWithIds.put(R.id.tv_lable_plan_tip, 18);
        sViewsWithIds.put(R.id.tv_plan, 19);
        sViewsWithIds.put(R.id.tv_plan_explan, 20);
        sViewsWithIds.put(R.id.view_line_2, 21);
        sViewsWithIds.put(R.id.cl_clean_type, 22);
        sViewsWithIds.put(R.id.tv_label_clean_type, 23);
        sViewsWithIds.put(R.id.tv_clean_type, 24);
        sViewsWithIds.put(R.id.tv_clean_type_tip, 25);
        sViewsWithIds.put(R.id.tv_change_clean_type, 26);
        sViewsWithIds.put(R.id.layout_clean_range, 27);
        sViewsWithIds.put(R.id.item_clean_range, 28);
        sViewsWithIds.put(R.id.view_line_3, 29);
        sViewsWithIds.put(R.id.tv_label_big_clean, 30);
        sViewsWithIds.put(R.id.iv_big_clean, 31);
        sViewsWithIds.put(R.id.tv_switch_big_clean, 32);
        sViewsWithIds.put(R.id.tv_first_big_clean, 33);
        sViewsWithIds.put(R.id.view_line_4, 34);
        sViewsWithIds.put(R.id.tv_room_temp_status_tip, 35);
        sViewsWithIds.put(R.id.view_line_5, 36);
        sViewsWithIds.put(R.id.cl_clean_button, 37);
        sViewsWithIds.put(R.id.btn_pause_clean, 38);
        sViewsWithIds.put(R.id.btn_start_clean, 39);
        sViewsWithIds.put(R.id.btn_continue_clean, 40);
        sViewsWithIds.put(R.id.cl_bottom_buttons, 41);
        sViewsWithIds.put(R.id.cl_start_clean, 42);
        sViewsWithIds.put(R.id.tv_room_info_button, 43);
        sViewsWithIds.put(R.id.tv_change_cleaner, 44);
        sViewsWithIds.put(R.id.tv_lost_manager, 45);
        sViewsWithIds.put(R.id.tv_no_clean, 46);
        sViewsWithIds.put(R.id.tv_room_repair, 47);
        sViewsWithIds.put(R.id.cl_stop_clean, 48);
        sViewsWithIds.put(R.id.tv_room_info_button2, 49);
        sViewsWithIds.put(R.id.tv_room_com_button, 50);
        sViewsWithIds.put(R.id.tv_stop_lost_manager, 51);
        sViewsWithIds.put(R.id.tv_cancel_clean, 52);
        sViewsWithIds.put(R.id.tv_room_repair1, 53);
    }

    public ActivityCleanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and stores each view listed in sViewsWithIds at
        // its slot; e.g. the view with id tv_room_num lands in bindings[2]. The array size 54 must
        // exceed the highest slot, 53, or that view would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private ActivityCleanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects, in that constructor's
        // parameter order. For example, arrTime comes first and reads bindings[12], the slot tied
        // to R.id.arr_time. A view whose class differs from its cast throws ClassCastException
        // here, and the 0 local field count means no observable fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (com.brarenia.ui.cus.CustomTextView) bindings[40]
            , (com.brarenia.ui.cus.CustomTextView) bindings[38]
            , (com.brarenia.ui.cus.CustomTextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (com.brarenia.ui.cus.selectitem.SelectableItemView) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.brarenia.xunjiestar.widget.TitleLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[13]
            , (com.brarenia.ui.cus.CustomTextView) bindings[26]
            , (android.widget.TextView) bindings[44]
            , (com.brarenia.ui.cus.CustomTextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[36]
            );
        // Clears the root view's tag once mapping has finished with it.
        this.main.setTag(null);

        // setRootTag attaches this binding to the root view. invalidateAll then marks the binding
        // dirty, so the rebind it requests runs executeBindings once.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock so a concurrent executeBindings clearing it
        // cannot interleave; requestRebind is called outside the lock.
        synchronized(this) {
                // The value 1 replaces whatever was there, including the all-ones starting value
                // of the field; only zero versus nonzero is ever tested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still due. After executeBindings sets the field
            // to 0, this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every call returns true,
        // whatever the id or value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable object is registered, so this reports that
        // no change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No binding expressions exist to apply, so a rebind only resets the flags to 0, which
        // hasPendingBindings then reads as nothing pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
