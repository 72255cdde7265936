/*
 * Centred square dialog that shows a spinner or an icon with a message for one of six states.
 * showLoading stores the activity as a weak context, resets the state to LOADING and adds the
 * fragment through show. onCreateView inflates the views, and onStart applies the stored state
 * through refreshView. hideLoading dismisses the fragment and clears the view and context
 * references, and isDialogShowing keeps one instance from being added twice.
 */
package com.brarenia.commonlibrary.widget.LoadingDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brarenia.commonlibrary.R;

import java.lang.ref.WeakReference;

public class LoadingDialog extends BaseDialogFragment {

    /**
     * Held weakly and set in onAttach and showLoading; onDetach and hideLoading clear it, and
     * onCreateView returns no view when it is gone.
     */
    private WeakReference<Context> contextWeakReference;

    ProgressBar loadingPb;
    ImageView   loadingIv;
    TextView    loadingTv;

    private Type currentType = Type.LOADING;
    /**
     * Without newInstance both flags are false, so back presses and outside touches do not close
     * the dialog.
     */
    private boolean isCancelable;
    private boolean isCanceledOnTouchOutside = false;
    private boolean isDialogShowing = false;

    public static LoadingDialog newInstance(boolean isCancelable, boolean isCanceledOnTouchOutside) {

        LoadingDialog dialog = new LoadingDialog();
        // The flags are read back by getCancelable and getCanceledOnTouchOutside when the base
        // class builds the dialog.
        dialog.isCancelable = isCancelable;
        dialog.isCanceledOnTouchOutside = isCanceledOnTouchOutside;
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        contextWeakReference = new WeakReference<Context>(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tearing down the view also dismisses the dialog and resets the showing flag, so the
        // instance can be shown again.
        hideLoading();
    }

    @Override
    public void onDetach() {

        super.onDetach();
        contextWeakReference = null;

        loadingPb = null;
        loadingIv = null;
        loadingTv = null;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Context context = contextWeakReference.get();
        if (context == null) {
            return null;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, container, false);
        loadingPb = (ProgressBar) view.findViewById(R.id.loading_pb);
        loadingIv = (ImageView) view.findViewById(R.id.loading_iv);
        loadingTv = (TextView) view.findViewById(R.id.loading_tv);


        // getDialog is available here because DialogFragment builds the dialog before its view.
        // Returning true consumes the back press when not cancelable; returning false leaves back
        // to the dialog's own cancel handling.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return !isCancelable;
                }
                return false;
            }
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The views exist by now, so a state chosen with setCurrentType before showing is applied
        // here.
        refreshView(currentType);
    }


    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getWidth() {
        // Width and height use the same dimension, giving a square dialog.
        return getResources().getDimensionPixelSize(R.dimen.dp_82);
    }

    @Override
    public int getViewResId() {
        return R.layout.dialog_loading;
    }

    @Override
    public int getHeight() {
        return getResources().getDimensionPixelSize(R.dimen.dp_82);
    }

    @Override
    protected int getStyle() {
        return R.style.LoadingDialog;
    }

    @Override
    protected boolean getCancelable() {
        return isCancelable;
    }

    @Override
    protected boolean getCanceledOnTouchOutside() {
        return isCanceledOnTouchOutside;
    }

    /**
     * 设置加载的文字
     *
     * @param tvString
     */
    public void setLoadingTv(String tvString) {
        // Needs the views: loadingTv is null before onCreateView and after hideLoading or
        // onDetach.
        loadingTv.setText(tvString);
    }

    /**
     * 设置加载的文字
     *
     * @param resource
     */
    public void setLoadingTv(int resource) {
        loadingTv.setText(resource);
    }

    /**
     * 设置当前的状态
     *
     * @param newType
     */
    public void setCurrentType(Type newType) {
        // Only stores the state; it appears on the next refreshView call or onStart.
        this.currentType = newType;
    }

    /**
     * 设置效果
     *
     * @param newType
     */
    public void refreshView(Type newType) {
        // Does nothing while the views are not inflated or have been cleared.
        if (loadingPb == null || loadingIv == null || loadingTv == null) {
            return;
        }
        // Each state shows either the progress bar or the icon, never both; for example,
        // UNABLE_NET hides the bar, shows the icon and sets the unable-net text.
        switch (newType) {

            case LOADING:
                loadingPb.setVisibility(View.VISIBLE);
                loadingIv.setVisibility(View.GONE);
                setLoadingTv(R.string.loading_loading);
                break;
            case UNABLE_NET:
                loadingPb.setVisibility(View.GONE);
                loadingIv.setVisibility(View.VISIBLE);
                setLoadingTv(R.string.loading_unable_net);
                break;

            case TIMEOUT_NET:
                loadingPb.setVisibility(View.GONE);
                loadingIv.setVisibility(View.VISIBLE);
                setLoadingTv(R.string.loading_time_out_net);
                break;
            case PUSHING:
                loadingPb.setVisibility(View.VISIBLE);
                loadingIv.setVisibility(View.GONE);
                setLoadingTv(R.string.loading_pushing);
                break;
            case PUSH_SUCCESS:
                loadingPb.setVisibility(View.GONE);
                loadingIv.setVisibility(View.VISIBLE);
                setLoadingTv(R.string.loading_push_success);
                break;
            case PUSH_FAILURE:
                loadingPb.setVisibility(View.GONE);
                loadingIv.setVisibility(View.VISIBLE);
                setLoadingTv(R.string.loading_push_failure);
                break;
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (!isDialogShowing) {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state, and executePendingTransactions runs it at once, so isAdded is true on
            // return.
            ft.commitAllowingStateLoss();

            manager.executePendingTransactions();
            isDialogShowing = true;
        }
    }

    public void showLoading(FragmentActivity fragmentActivity) {

        if (fragmentActivity == null) {
            return;
        }

        if (isDialogShowing) {
            return;
        }

        // The context is refreshed to this activity so onCreateView can inflate with it.
        contextWeakReference = new WeakReference<>(fragmentActivity);

        setCurrentType(Type.LOADING);
        if (!isAdded()) {

            show(fragmentActivity.getSupportFragmentManager(), "showLoading");

            isDialogShowing = true;
        }
    }

    public void hideLoading() {
        // Dismisses allowing state loss and calls onDetach directly to drop the view references;
        // the fields are cleared and the flag reset even when the fragment is not added.
        if (isAdded()) {
            dismissAllowingStateLoss();
            onDetach();
            isDialogShowing = false;
        }
        loadingPb = null;
        loadingIv = null;
        loadingTv = null;
        contextWeakReference = null;
        isDialogShowing = false;
    }

    /**
     * 6种加载状态
     */
    public enum Type {
        LOADING(0),/*加载*/
        UNABLE_NET(1),/*网络不可用*/
        TIMEOUT_NET(2),/*连接超时*/
        PUSHING(3),/*推送中*/
        PUSH_SUCCESS(4),/*推送成功*/
        PUSH_FAILURE(5)/*推送失败*/;
        int value;

        Type(int value) {
            this.value = value;
        }
    }
}
