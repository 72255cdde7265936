/*
 * 确认提示框：shows a confirm/cancel dialog whose text is a to-do number. Callers go through
 * OffLineDialogBuilder, which picks a FragmentManager from an activity or a fragment, dismisses
 * any dialog it showed before, then shows a new one. A static currentDialog field holds that
 * dialog, so only one shown at a time is tracked across every caller; onDismiss and onCancel clear
 * it. Confirm calls Callback.firstClick, cancel calls Callback.secondClick, and both then close
 * the dialog.
 */
package com.brarenia.xunjiestar.module.mine;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.databinding.DialogOffLineBinding;
import com.brarenia.xunjiestar.widget.BaseCustomDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * @Description: 确认 提示框弹框
 */
public class OffLineDialog extends BaseCustomDialogFragment implements View.OnClickListener {

    /**
     * Arguments key; the number travels in the arguments bundle so it is still there when the
     * fragment is recreated.
     */
    private static final String TODONUM = "toDoNum";
    public DialogOffLineBinding binding;
    private Callback mCallback;
    private String toDoNum;

    /**
     * Always use this factory (directly or through the builder), since initView reads the
     * arguments and a dialog made without them has none to read.
     */
    public static OffLineDialog newInstance(String num) {
        Bundle args = new Bundle();
        args.putString(TODONUM, num);
        OffLineDialog fragment = new OffLineDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = DialogOffLineBinding.bind(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start, so the number and listeners are set again after the dialog comes
        // back from the background.
        initView();
    }

    private void initView() {
        toDoNum = getArguments().getString(TODONUM);

        binding.confirm.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);

        binding.tvToDoNum.setText(toDoNum);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void setCallback(Callback mCallback) {
        this.mCallback = mCallback;
    }

    /**
     * The callback is optional; with none set, either button only closes the dialog.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            if (mCallback != null) {
                mCallback.secondClick();
            }
            dismiss();
        } else if (id == R.id.confirm) {
            if (mCallback != null) {
                mCallback.firstClick();
            }
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Shared by all instances: holds the dialog the builder showed last, or null once it is
     * dismissed or cancelled.
     */
    private static OffLineDialog currentDialog;

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        currentDialog = null;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        currentDialog = null;
    }

    /**
     * Fluent builder; context must be a FragmentActivity or a Fragment.
     */
    public static class OffLineDialogBuilder {
        private Object context;
        private Callback callback;
        private String toDoNum;

        public OffLineDialogBuilder context(Object obj) {
            this.context = obj;
            return this;
        }

        public OffLineDialogBuilder toNum(String toDoNum) {
            this.toDoNum = toDoNum;
            return this;
        }

        public OffLineDialogBuilder callback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public OffLineDialog build() {
            FragmentManager fm;
            if (context instanceof FragmentActivity) {
                fm = ((FragmentActivity) context).getSupportFragmentManager();
            } else if (context instanceof Fragment) {
                // Inside a fragment the child manager is used, so the dialog belongs to that
                // fragment.
                fm = ((Fragment) context).getChildFragmentManager();
            } else {
                // Any other context, including null, shows nothing and returns null, so callers
                // must check the result.
                return null;
            }
            if (currentDialog != null && currentDialog.isAdded()) {
                currentDialog.dismiss();
            }
            OffLineDialog dialog = OffLineDialog.newInstance(this.toDoNum);
            dialog.setCallback(callback);
            // The tag is the caller's class name, e.g. "class com.example.MainActivity".
            dialog.show(fm, context.getClass().toString());
            currentDialog = dialog;
            return dialog;
        }
    }

    public interface Callback {
        void firstClick();

        void secondClick();
    }

    @Override
    public int getRootViewResId() {
        return R.layout.dialog_off_line;
    }

    @Override
    public int getHeight() {
        // The height wraps the content, so the dialog is only as tall as its layout.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
