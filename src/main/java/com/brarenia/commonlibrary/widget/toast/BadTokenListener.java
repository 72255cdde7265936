/*
 * Callback for a caught bad-token event; ToastUtil passes one to ToastCompat to retry a toast.
 */
package com.brarenia.commonlibrary.widget.toast;

public interface BadTokenListener {
    void onBadTokenCaught();
}
