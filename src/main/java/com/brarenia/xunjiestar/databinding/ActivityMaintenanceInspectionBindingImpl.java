/*
 * Concrete binding for the maintenance inspection screen. The constructor maps the layout's views
 * into an 18-slot array, hands them to the parent fields, builds two click callbacks and calls
 * invalidateAll, so the first executeBindings attaches those callbacks to the pass and fail
 * buttons. Clicks come back through _internalCallbackOnClick, which reads the view model current
 * at that moment. A bit field guarded by the object's lock records which bindings still need
 * running.
 */
package com.brarenia.xunjiestar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarenia.xunjiestar.R;

public class ActivityMaintenanceInspectionBindingImpl extends ActivityMaintenanceInspectionBinding implements com.brarenia.xunjiestar.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are absent here
        // because the root and the two radio buttons are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inc_header, 3);
        sViewsWithIds.put(R.id.cl_root, 4);
        sViewsWithIds.put(R.id.cl_content, 5);
        sViewsWithIds.put(R.id.tv_room_type, 6);
        sViewsWithIds.put(R.id.ll_swan_confirm, 7);
        sViewsWithIds.put(R.id.tv_swan_label, 8);
        sViewsWithIds.put(R.id.tv_rmb_symbol, 9);
        sViewsWithIds.put(R.id.tv_total_money, 10);
        sViewsWithIds.put(R.id.tv_check_result_hint, 11);
        sViewsWithIds.put(R.id.rg_check_result, 12);
        sViewsWithIds.put(R.id.tv_hint, 13);
        sViewsWithIds.put(R.id.ve_line, 14);
        sViewsWithIds.put(R.id.photo_and_audio_view, 15);
        sViewsWithIds.put(R.id.tv_check_finish, 16);
        sViewsWithIds.put(R.id.tv_room_hint, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityMaintenanceInspectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, since the highest index used is 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMaintenanceInspectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, so no fields are observed. The included
        // header is bound only when its slot was found; otherwise it stays null.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (bindings[3] != null) ? com.brarenia.commonlibrary.databinding.LayoutBlackTitleBarBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[7]
            , (com.brarenia.xunjiestar.widget.PhotoAndAudioView) bindings[15]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioGroup) bindings[12]
            , (com.brarenia.ui.cus.CustomTextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (com.brarenia.ui.cus.CustomTextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (com.brarenia.ui.cus.CustomTextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these three views.
        this.mboundView0.setTag(null);
        this.rbFail.setTag(null);
        this.rbPass.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brarenia.xunjiestar.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.brarenia.xunjiestar.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks the one-time listener setup; the view-model flag is not set here.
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
        // 4 is the variable id of viewModel, the same id passed to notifyPropertyChanged below.
        // Other ids are refused with false.
        if (4 == variableId) {
            setViewModel((com.brarenia.xunjiestar.module.repair.vm.MaintenanceInspectionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brarenia.xunjiestar.module.repair.vm.MaintenanceInspectionVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model dirty. executeBindings only acts on flag 0x2, so the new model
            // is picked up when the next click reads mViewModel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // Takes and clears the flags under the lock. A change made while bindings run sets
            // them again and requests another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brarenia.xunjiestar.module.repair.vm.MaintenanceInspectionVM viewModel = mViewModel;
        // For example, after invalidateAll the flags are 0x2, the test passes and both listeners
        // are set. After only setViewModel they are 0x1 and nothing is rebound.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rbFail.setOnClickListener(mCallback2);
            this.rbPass.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.brarenia.xunjiestar.module.repair.vm.MaintenanceInspectionVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // A null view model makes the click do nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPassClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.brarenia.xunjiestar.module.repair.vm.MaintenanceInspectionVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFailClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
