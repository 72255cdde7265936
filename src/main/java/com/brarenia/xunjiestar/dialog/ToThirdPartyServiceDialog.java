/*
 * Shows a layout with a confirm button that notifies an optional Callback and then dismisses the
 * dialog. onCreateView binds the view returned by the base class to
 * LayoutDialogToThirdPartyServiceBinding, and onStart, which runs after it, attaches the click
 * listener. newInstance gives the dialog an empty arguments Bundle.
 * ToThirdPartyServiceDialogBuilder resolves a FragmentManager from an activity or fragment and
 * shows the dialog.
 */
package com.brarenia.xunjiestar.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.databinding.LayoutDialogToThirdPartyServiceBinding;
import com.brarenia.xunjiestar.widget.BaseCustomDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ToThirdPartyServiceDialog extends BaseCustomDialogFragment implements View.OnClickListener {

    public LayoutDialogToThirdPartyServiceBinding binding;

    @Override
    public void onClick(View v) {
        // Confirm calls firstClick when a callback is set and dismisses the dialog in either case.
        if(v.getId() == R.id.btn_confirm) {
            if(mCallback != null) {
                mCallback.firstClick();
            }
            dismiss();
        }
        // Runs for every click that reaches this listener, after any dismiss.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onStart() {
        super.onStart();
        // This depends on binding having been assigned in onCreateView. Setting the listener again
        // on each onStart does no harm, because it replaces the previous one.
        binding.btnConfirm.setOnClickListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // bind throws NullPointerException if the view lacks a view that the layout binding
        // requires.
        binding = LayoutDialogToThirdPartyServiceBinding.bind(view);
        return view;
    }

    public static ToThirdPartyServiceDialog newInstance() {
        Bundle args = new Bundle();
        // The Bundle carries no values, but it means getArguments returns non-null for instances
        // made here.
        ToThirdPartyServiceDialog fragment = new ToThirdPartyServiceDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public interface Callback{
        void firstClick();
    }
    /**
     * Kept only in this field, so an instance recreated by the FragmentManager has no callback,
     * and confirm then only dismisses.
     */
    private Callback mCallback;
    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public int getRootViewResId() {
        return R.layout.layout_dialog_to_third_party_service;
    }

    public static class ToThirdPartyServiceDialogBuilder {
        private Object context;
        private Callback callback;
        public ToThirdPartyServiceDialogBuilder context(Object context){
            this.context = context;
            return this;
        }
        public ToThirdPartyServiceDialogBuilder callback(Callback callback){
            this.callback = callback;
            return this;
        }
        public ToThirdPartyServiceDialog build(){
            FragmentManager fragmentManager = null;
            if(context instanceof FragmentActivity) {
                fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
            }else if(context instanceof Fragment) {
                fragmentManager = ((Fragment) context).getChildFragmentManager();
            }else {
                // For a null or unsupported context, build returns null and nothing is shown, so
                // callers must check the result.
                return null;
            }
            ToThirdPartyServiceDialog toThirdPartyServiceDialog = ToThirdPartyServiceDialog.newInstance();
            // The callback is set before show, so it is already in place when the first click can
            // arrive.
            toThirdPartyServiceDialog.setCallback(callback);
            // The tag is "class " plus the context's full class name, shared by all dialogs shown
            // from that class.
            toThirdPartyServiceDialog.show(fragmentManager, context.getClass().toString());
            return toThirdPartyServiceDialog;
        }
    }
}
