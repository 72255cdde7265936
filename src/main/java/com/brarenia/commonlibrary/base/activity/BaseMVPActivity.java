package com.brarenia.commonlibrary.base.activity;

import android.app.Activity;
import android.os.Bundle;

import com.brarenia.commonlibrary.base.ibase.IPresenter;
import com.brarenia.commonlibrary.base.ibase.IView;

/**
 * Activity that creates its presenter in onCreate (after super.onCreate) through
 * {@link #onBindPresenter()} and destroys it in onDestroy. The presenter may be null.
 */
public abstract class BaseMVPActivity<P extends IPresenter> extends BaseActivity implements IView {

    private P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = onBindPresenter();
    }

    public abstract P onBindPresenter();

    public P getPresenter() {
        return mPresenter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Activity> T getSelfActivity() {
        return (T) this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
    }
}
