/*
 * Abstract MVP activity that implements INormalView. onCreate sets the subclass's getRootView() as
 * the content, then puts an EmptyLayout over it inside android.R.id.content. The content, error
 * and empty methods each switch that overlay to a different mode id. setContentView must run
 * before initView, so the overlay is added after the content view and becomes the last child of
 * the content frame.
 */
package com.brarenia.commonlibrary.base.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.brarenia.commonlibrary.base.ibase.INormalView;
import com.brarenia.commonlibrary.base.ibase.IPresenter;
import com.brarenia.commonlibrary.widget.EmptyLayout;

/**
 * Activity基类
 *
 */
public abstract class BaseNormalActivity<P extends IPresenter> extends BaseMVPActivity<P> implements INormalView {

    private static final String TAG = "BaseNormalActivity";

    private View rootView;

    /**
     * Created only in initView, so the show*Layout methods throw NullPointerException if they are
     * called before onCreate has run.
     */
    private EmptyLayout emptyLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());
        initView();
    }

    private void initView() {
        // android.R.id.content is the frame that holds the view passed to setContentView, so the
        // cast to ViewGroup below holds.
        rootView = findViewById(android.R.id.content);
        emptyLayout = new EmptyLayout(this);
        ((ViewGroup)rootView).addView(emptyLayout);
    }

    public abstract int getRootResId();

    /**
     * Called once from onCreate, and its result becomes the activity's content view.
     */
    public abstract View getRootView();

    @Override
    public void showToast(String text) {
        // Uses the activity as the context and shows the text for the short duration.
        Toast.makeText(this,text,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showContentLayout() {
        //内容布局
        emptyLayout.setMode(EmptyLayout.Mode.GONE.getModeId());
    }

    @Override
    public void showErrorLayout() {
        //错误布局
        emptyLayout.setMode(EmptyLayout.Mode.ERROR.getModeId());
    }

    @Override
    public void showEmptyLayout() {
        //空布局
        emptyLayout.setMode(EmptyLayout.Mode.EMPTY.getModeId());
    }

    public void setImmersiveColor(int color){

    }

    public void setModeStatusTitle(boolean isDarkMode) {

    }
}
