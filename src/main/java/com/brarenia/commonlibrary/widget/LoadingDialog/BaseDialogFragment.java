/*
 * Base for dialogs that builds a titleless Dialog from a subclass layout and style, applies cancel
 * rules, gravity and size to its window, and returns it. By default the dialog spans the full
 * width at the bottom and closes on back press and outside touch. Subclasses must supply the
 * height and the layout. Each lifecycle override calls super first, then forwards the event to
 * FragmentTrackHelper.
 */
package com.brarenia.commonlibrary.widget.LoadingDialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.brarenia.commonlibrary.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

/**
 * description：对于展示dialog需要继承这个类
 */
public abstract class BaseDialogFragment extends DialogFragment {
    protected View rootView;

    /**
     * 设置Dialog显示
     * setContentView
     *
     * @param savedInstanceState
     * @return
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The theme comes from getStyle, so subclasses restyle the dialog by overriding it.
        Dialog dialog = new Dialog(getActivity(), getStyle());
        // The no-title feature has to be requested before setContentView, or the window throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent, so the XML root's layout size is not applied; the window size
        // below comes from getWidth and getHeight instead.
        rootView = getActivity().getLayoutInflater().inflate(getViewResId(), null);
        dialog.setContentView(rootView);
        dialog.setCancelable(getCancelable());
        dialog.setCanceledOnTouchOutside(getCanceledOnTouchOutside());
        Window window = dialog.getWindow();
        // Gravity and size go on the window attributes after the content is set; getHeight may
        // return pixels or the MATCH_PARENT or WRAP_CONTENT constants.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = getGravity();
        lp.width = getWidth();
        lp.height = getHeight();
        window.setAttributes(lp);
        return dialog;
    }

    /**
     * dialog的style
     * @return R.style.BottomFragmentDialog
     */
    protected int getStyle() {
        return R.style.BottomFragmentDialog;
    }

    /*按返回键是否消失*/
    protected boolean getCancelable() {
        return true;
    }

    /*点击空白区域是否消失*/
    protected boolean getCanceledOnTouchOutside() {
        return true;
    }

    /**
     * 弹框的位置
     * @return
     */
    protected int getGravity() {
        return Gravity.BOTTOM;//底部展示
    }

    /**
     * 弹框的宽度（默认match_parent）
     * @return
     */
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * 弹框的高度
     * @return
     */
    public abstract int getHeight();

    /**
     * layout resId
     *
     * @return
     */
    public abstract int getViewResId();

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
