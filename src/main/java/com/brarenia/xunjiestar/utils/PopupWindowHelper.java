/*
 * Wraps a PopupWindow built from an inflated layout, full width and content height, that appears
 * at the bottom of a parent view and dims the host Activity while it shows. Callers build it,
 * reach views in the layout through findViewById or getContentView, then call showPopupWindow and
 * dismissPopupWindow. Showing installs a dismiss handler that restores full opacity and forwards
 * to the listener stored by setOnDismissListener, so that stored listener is what runs on
 * dismissals after a show.
 */
package com.brarenia.xunjiestar.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class PopupWindowHelper {
    private View contentView;
    private Context context;
    private PopupWindow popupWindow;
    private OnDismissListener onDismissListener;

    /**
     * 构造方法
     *
     * @param context
     * @param layoutResId 布局文件
     */
    public PopupWindowHelper(Context context, int layoutResId) {
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(layoutResId, null);
        // The last argument makes the window focusable, so it receives key events such as back
        // while open.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));//背景透明
        popupWindow.setOutsideTouchable(true);//点击之外，关闭窗
    }

    /**
     * Same as the two-argument constructor, except that isOutside decides whether a touch outside
     * the window dismisses it.
     */
    public PopupWindowHelper(Context context, int layoutResId, boolean isOutside) {
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(layoutResId, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));//背景透明
        popupWindow.setOutsideTouchable(isOutside);//点击之外，关闭窗
    }

    public View getContentView() {
        return contentView;
    }

    public void showPopupWindow(View parentView) {
        // Calls while the window is already showing are ignored, so the alpha is not lowered
        // twice.
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
            setWindowAlpha(0.5f);
            // A PopupWindow holds one dismiss listener, so this one restores the alpha and then
            // calls any listener set through setOnDismissListener.
            popupWindow.setOnDismissListener(() -> {
                setWindowAlpha(1f);
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            });
        }
    }

    public void dismissPopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 注册回调
     *
     * @param dismissListener
     */
    public void setOnDismissListener(final OnDismissListener dismissListener) {
        this.onDismissListener = dismissListener;
        // This handler calls the callback and then dismissPopupWindow, which does nothing once the
        // window is no longer showing; a later showPopupWindow replaces it with its own handler,
        // which still calls the stored callback.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                dismissPopupWindow();
            }
        });
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * 设置屏幕透明度
     *
     * @param alpha 0.0-1.0
     */
    private void setWindowAlpha(float alpha) {
        // Only an Activity context has a window to dim; with any other context both dimming and
        // restoring are skipped.
        if (context instanceof Activity) {
            // The decor view's root covers the whole Activity window, so lowering its alpha fades
            // the entire screen behind the popup.
            ViewGroup view = (ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView();
            view.setAlpha(alpha);//取值 0.0-1.0
        }
    }

    /**
     * 找到需要找的那个View
     *
     * @param id
     * @return
     */
    public View findViewById(int id) {
        // Searches only the inflated popup layout, not the Activity's views.
        return contentView.findViewById(id);
    }

    /**
     * 定义消失监听
     */
    public interface OnDismissListener {
        void onDismiss();
    }
}
