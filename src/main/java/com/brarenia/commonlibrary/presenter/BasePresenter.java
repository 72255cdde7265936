package com.brarenia.commonlibrary.presenter;

import com.brarenia.commonlibrary.base.ibase.IView;

/**
 * Old package path of {@link com.brarenia.commonlibrary.base.presenter.BasePresenter}.
 */
public abstract class BasePresenter<V extends IView> extends com.brarenia.commonlibrary.base.presenter.BasePresenter<V> {

    public BasePresenter(V rootView) {
        super(rootView);
    }
}
