/*
 * View contract for toasts, showing and hiding loading, and switching among content, error and
 * empty layouts.
 */
package com.brarenia.commonlibrary.base.ibase;

public interface INormalView extends IView {

    void showToast(String text);

    void showLoading();

    void hideLoading();

    void showContentLayout();

    void showErrorLayout();

    void showEmptyLayout();
}
