/*
 * Connects twenty-one views of layout_add_consumable, including a nested title-bar binding, to the
 * fields of its base binding, for a layout that binds no data. The public constructor has
 * mapBindings gather the root and the listed ids into a 22-slot array. The private constructor
 * casts each slot in the base constructor's parameter order and wraps the title_content view with
 * LayoutTitleBarBinding.bind. invalidateAll and executeBindings only set and clear a single dirty
 * bit, so a rebind never changes a view.
 */
package com.brarenia.xunjiestar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarenia.commonlibrary.databinding.LayoutTitleBarBinding;
import com.brarenia.ui.cus.CustomTextView;
import com.brarenia.xunjiestar.R;

/**
 * Concrete binding for layout_add_consumable. Views are found by id (tag for the root), so
 * the slots below only need to agree with the casts in the private constructor.
 */
public class LayoutAddConsumableBindingImpl extends LayoutAddConsumableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Included layouts are bound by their id below, not through an include table.
        sIncludes = null;
        // Slot 0 is the root, found by its layout tag.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 21 run in alphabetical order of the ids, and the private constructor reads
        // them back in that same order. Any added id needs a slot that the constructor reads at
        // the matching argument position.
        sViewsWithIds.put(R.id.check_box, 1);
        sViewsWithIds.put(R.id.cl_bottom_button, 2);
        sViewsWithIds.put(R.id.cl_check_box, 3);
        sViewsWithIds.put(R.id.consumable_type_label, 4);
        sViewsWithIds.put(R.id.consumable_unit, 5);
        sViewsWithIds.put(R.id.et_consumable_name, 6);
        sViewsWithIds.put(R.id.et_consumable_unit, 7);
        sViewsWithIds.put(R.id.get_detail, 8);
        sViewsWithIds.put(R.id.status_label, 9);
        sViewsWithIds.put(R.id.status_switch, 10);
        // title_content is the root of an included layout. Its slot holds a plain View, which the
        // constructor turns into a LayoutTitleBarBinding.
        sViewsWithIds.put(R.id.title_content, 11);
        sViewsWithIds.put(R.id.tv_cancel, 12);
        sViewsWithIds.put(R.id.tv_consumable_name, 13);
        sViewsWithIds.put(R.id.tv_save, 14);
        sViewsWithIds.put(R.id.tv_type_name, 15);
        sViewsWithIds.put(R.id.usually_use, 16);
        sViewsWithIds.put(R.id.view1, 17);
        sViewsWithIds.put(R.id.view2, 18);
        sViewsWithIds.put(R.id.view3, 19);
        sViewsWithIds.put(R.id.view4, 20);
        sViewsWithIds.put(R.id.view5, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutAddConsumableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 covers slot 0 for the root plus the 21 ids at indexes 1 through 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutAddConsumableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, or construction throws
        // ClassCastException. If title_content is absent, slot 11 stays null and null is passed
        // for the nested binding instead of calling bind on null.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[10]
            , bindings[11] != null ? LayoutTitleBarBinding.bind((View) bindings[11]) : null
            , (CustomTextView) bindings[12]
            , (TextView) bindings[13]
            , (CustomTextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (View) bindings[17]
            , (View) bindings[18]
            , (View) bindings[19]
            , (View) bindings[20]
            , (View) bindings[21]
            );
        // The root is cast to LinearLayout, so the layout's outermost element must be one.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit. executeBindings clears it, so hasPendingBindings is
                // true only between an invalidateAll and the next pass.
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
