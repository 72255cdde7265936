package com.brarenia.commonlibrary.base.fragment;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.brarenia.commonlibrary.base.ibase.IPresenter;
import com.brarenia.commonlibrary.base.ibase.IView;

/**
 * Fragment that creates its presenter in onCreate through {@link #onBindPresenter()} and destroys
 * it in onDestroy. The presenter may be null.
 */
public abstract class BaseMVPFragment<P extends IPresenter> extends BaseFragment implements IView {

    private P mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = onBindPresenter();
    }

    public abstract P onBindPresenter();

    public P getPresenter() {
        return mPresenter;
    }

    /**
     * The hosting activity; null while the fragment is not attached.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends Activity> T getSelfActivity() {
        return (T) getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
    }
}
