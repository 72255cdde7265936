/*
 * Receives each toast text that ToastUtil is asked to show, for reporting.
 */
package com.brarenia.commonlibrary.widget.toast;

public interface IToastStatisticReport {
    void report(String toastString);
}
