package com.brarenia.commonlibrary;

import com.brarenia.commonlibrary.base.ibase.IView;

/**
 * Old package path of {@link com.brarenia.commonlibrary.base.ibase.IPresenter}, kept for the
 * presenters, contracts and fragments that still import it.
 */
public interface IPresenter<V extends IView> extends com.brarenia.commonlibrary.base.ibase.IPresenter<V> {
}
