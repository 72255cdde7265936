/*
 * Abstract presenter that holds its view only through a WeakReference, so the presenter does not
 * keep the view reachable. The constructor first attaches the view and then calls initData. A
 * subclass's initData therefore runs before that subclass's own field initialisers and constructor
 * body. After onDestroy, getView returns null and isBindView returns false.
 */
package com.brarenia.commonlibrary.base.presenter;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.brarenia.commonlibrary.base.ibase.IPresenter;
import com.brarenia.commonlibrary.base.ibase.IView;

import java.lang.ref.WeakReference;

/**
 * 描述: Presenter基类
 */
public abstract class BasePresenter<V extends IView> implements IPresenter {

    private WeakReference<V> mRootView;

    public BasePresenter(V rootView) {
        attachView(rootView);
        initData();
    }

    private void attachView(V rootView) {
        mRootView = new WeakReference<>(rootView);
    }

    @Nullable
    public V getView() {
        // Returns null after onDestroy, or once the view has been garbage-collected, so callers
        // must check the result.
        return mRootView != null ? mRootView.get() : null;
    }

    @Override
    public boolean isBindView() {
        // True only while the reference exists and its referent has not been collected.
        return mRootView != null && mRootView.get() != null;
    }

    /**
     * Overrides must call super so the reference is cleared and released.
     */
    @CallSuper
    @Override
    public void onDestroy() {
        if (mRootView != null) {
            mRootView.clear();
            mRootView = null;
        }
    }
}
