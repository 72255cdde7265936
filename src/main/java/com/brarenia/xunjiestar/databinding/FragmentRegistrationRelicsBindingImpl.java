/*
 * Concrete binding for fragment_registration_relics. One mapBindings pass over the inflated tree
 * fills a 30-slot array, and its entries are cast and handed positionally to the parent
 * constructor, with two slots turned into nested bindings for included layouts. Two containers the
 * parent has no fields for, the root RelativeLayout and an inner LinearLayout, are kept in private
 * fields. The dirty flag only records whether a rebind is pending, because executeBindings
 * evaluates nothing and just clears it.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarenia.xunjiestar.R;

public class FragmentRegistrationRelicsBindingImpl extends FragmentRegistrationRelicsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 belong to the root RelativeLayout and an
        // inner LinearLayout, which mapBindings finds by tag rather than by id; the two include
        // roots take slots 2 and 3.
        sViewsWithIds.put(R.id.layout_room_check_details_part4, 2);
        sViewsWithIds.put(R.id.layout_room_check_details_part3, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.cl_common_area, 5);
        sViewsWithIds.put(R.id.tv_location_label, 6);
        sViewsWithIds.put(R.id.cl_area_choose, 7);
        sViewsWithIds.put(R.id.tv_select_area, 8);
        sViewsWithIds.put(R.id.cl_top, 9);
        sViewsWithIds.put(R.id.tv_room_num, 10);
        sViewsWithIds.put(R.id.tv_room_type, 11);
        sViewsWithIds.put(R.id.tv_room_note_msg, 12);
        sViewsWithIds.put(R.id.cl_dialog_top, 13);
        sViewsWithIds.put(R.id.tv_dialog_room_num_msg, 14);
        sViewsWithIds.put(R.id.tv_dialog_room_num, 15);
        sViewsWithIds.put(R.id.tv_dialog_room_type, 16);
        sViewsWithIds.put(R.id.tv_dialog_room_type_msg, 17);
        sViewsWithIds.put(R.id.ve_line, 18);
        sViewsWithIds.put(R.id.tv_type, 19);
        sViewsWithIds.put(R.id.selectableItemView, 20);
        sViewsWithIds.put(R.id.tv_voice_msg, 21);
        sViewsWithIds.put(R.id.cl_audio, 22);
        sViewsWithIds.put(R.id.tv_record_voice, 23);
        sViewsWithIds.put(R.id.view_line, 24);
        sViewsWithIds.put(R.id.audio_record_view, 25);
        sViewsWithIds.put(R.id.ll_remark_edit, 26);
        sViewsWithIds.put(R.id.et_area_remark, 27);
        sViewsWithIds.put(R.id.tv_test_num, 28);
        sViewsWithIds.put(R.id.tv_add, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentRegistrationRelicsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The largest slot used is 29, so the array needs 30 entries; mapBindings fills each slot
        // whose view it finds under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationRelicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must match the parent constructor's parameter order. For example, the first
        // one, audioRecordView, takes bindings[25], the slot given to R.id.audio_record_view
        // above. The two include slots, 3 and 2, are wrapped by their own binding classes via
        // bind, and an empty slot yields null instead of a bind call.
        super(bindingComponent, root, 0
            , (com.brarenia.ui.audio.AudioRecordView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.brarenia.ui.cus.CustomConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[27]
            , bindings[3] != null ? com.brarenia.xunjiestar.databinding.LayoutRoomCheckDetailsPart3Binding.bind((android.view.View) bindings[3]) : null
            , bindings[2] != null ? com.brarenia.xunjiestar.databinding.LayoutRoomCheckDetailsPart4Binding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.brarenia.ui.cus.selectitem.SelectableItemView) bindings[20]
            , (com.brarenia.ui.cus.CustomTextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[24]
            );
        // Slot 0 is the root RelativeLayout, kept privately because the parent has no field for
        // it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Dropping the tag removes the marker that mapBindings matched; setRootTag below then
        // records this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The inner LinearLayout at slot 1 was also found by tag, so its tag is cleared the same
        // way.
        this.mboundView1.setTag(null);

        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so executeBindings runs at the next
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, and any nonzero value means a rebind is pending.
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
        // No variable ids are handled; the method reports success for all of them without keeping
        // the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field change, since a local field count of 0 means nothing is
        // observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses keeps the flag consistent when
            // the two run on different threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
