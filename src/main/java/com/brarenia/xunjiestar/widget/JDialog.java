/*
 * Confirmation dialog with a title, content text and confirm and cancel buttons. newInstance
 * stores every text in the fragment arguments, and initView reads them back in onStart each time
 * the dialog starts. Either button calls the matching Callback method and then dismisses.
 * JDialogBuilder collects the same values, picks a fragment manager from the given context,
 * creates the dialog, attaches the callback and shows it at once.
 */
package com.brarenia.xunjiestar.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.databinding.DialogNormalConfirmBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class JDialog extends BaseCustomDialogFragment implements View.OnClickListener {

    /**
     * Argument keys shared by newInstance, which writes them, and initView, which reads them.
     */
    private static final String TITLE = "title";
    private static final String CONTENT = "content";
    private static final String CANCEL_TEXT = "cancelText";
    private static final String OK_TEXT = "okText";
    private static final String HIDE_CANCEL = "hideCancel";
    private String title;
    private String content;
    private String cancelText;
    private String okText;
    private boolean hideCancel;
    /**
     * Public and assigned in onCreateView, so its views are usable from then on. Texts set on it
     * before onStart are overwritten by initView.
     */
    public DialogNormalConfirmBinding binding;
    /**
     * Not stored in the arguments, so a recreated instance has no callback until setCallback is
     * called again. The buttons still dismiss without one.
     */
    private Callback mCallback;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Confirm calls firstClick and cancel calls secondClick. The callback runs before dismiss,
        // and clicks on other views only reach the tracking call.
        if (id == R.id.btn_confirm){
            if (mCallback != null) {
                mCallback.firstClick();
            }
            dismiss();
        }else if (id == R.id.btn_cancel){
            if (mCallback != null) {
                mCallback.secondClick();
            }
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    /**
     * The values go into a Bundle rather than fields, so they are restored along with the
     * fragment. Null strings are stored as they are.
     */
    public static JDialog newInstance(String title, String content, String cancelText, String okText,boolean hideCancel) {
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putString(CONTENT, content);
        bundle.putString(CANCEL_TEXT, cancelText);
        bundle.putString(OK_TEXT, okText);
        bundle.putBoolean(HIDE_CANCEL, hideCancel);
        JDialog dialog = new JDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = DialogNormalConfirmBinding.bind(view);
        return view;
    }

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getRootViewResId() {
        return R.layout.dialog_jj_common;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Views are filled here rather than at creation, so each start re-reads the arguments and
        // resets the listeners and texts.
        initView();
    }
    private void initView() {
        title = getArguments().getString(TITLE);
        content = getArguments().getString(CONTENT);
        cancelText = getArguments().getString(CANCEL_TEXT);
        okText = getArguments().getString(OK_TEXT);
        hideCancel = getArguments().getBoolean(HIDE_CANCEL);
        binding.btnConfirm.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        binding.btnCancel.setText(cancelText);
        // GONE removes the cancel button from the layout entirely, leaving confirm as the only
        // action.
        binding.btnCancel.setVisibility(hideCancel?View.GONE:View.VISIBLE);
        binding.btnConfirm.setText(okText);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public interface Callback{
        void firstClick();
        void secondClick();
    }

    public static class JDialogBuilder{
        /**
         * Typed Object so either an activity or a fragment can be passed. build() decides which
         * one it is.
         */
        private Object context;
        private String title;
        private String content;
        private String cancelText;
        private String okText;
        private boolean hideCancel;

        private Callback callback;

        public JDialogBuilder() {

        }

        public JDialogBuilder context(Object context){
            this.context = context;
            return this;
        }
        public JDialogBuilder title(String title){
            this.title = title;
            return this;
        }
        public JDialogBuilder content(String content){
            this.content = content;
            return this;
        }
        public JDialogBuilder cancelText(String cancelText){
            this.cancelText = cancelText;
            return this;
        }
        public JDialogBuilder okText(String okText){
            this.okText = okText;
            return this;
        }
        public JDialogBuilder callback(Callback callback){
            this.callback = callback;
            return this;
        }
        public JDialogBuilder hideCancel(boolean hideCancel){
            this.hideCancel = hideCancel;
            return this;
        }

        /**
         * Shows the dialog immediately as well as returning it. Fields that were never set reach
         * newInstance as null or false.
         */
        public  JDialog build(){
            final FragmentManager supportFragmentManager;
            // A FragmentActivity supplies its support manager and a Fragment its child manager.
            // Any other value, including null, returns null and shows nothing.
            if (context instanceof FragmentActivity){
                supportFragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
            }else if (context instanceof Fragment){
                supportFragmentManager = ((Fragment) context).getChildFragmentManager();
            }else {
                return null;
            }
            JDialog jDialog = JDialog.newInstance(title, content, cancelText, okText,hideCancel);
            // The callback is attached before show, so it is in place before the dialog can be
            // clicked.
            jDialog.setCallback(callback);
            // The tag is Class.toString of the context, so it reads "class " followed by the
            // context's full class name.
            jDialog.show(supportFragmentManager, context.getClass().toString());
            return jDialog;
        }

    }

}
