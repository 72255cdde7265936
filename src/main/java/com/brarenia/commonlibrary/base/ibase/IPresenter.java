/*
 * Presenter contract covering data setup, whether a view is still bound, and teardown.
 */
package com.brarenia.commonlibrary.base.ibase;

/**
 * 描述:Presenter的基类接口,所有Presenter都必须实现此接口
 */
public interface IPresenter<V extends IView> {

    void initData();

    //View是否被绑定
    boolean isBindView();

    //View被销毁
    void onDestroy();
}
