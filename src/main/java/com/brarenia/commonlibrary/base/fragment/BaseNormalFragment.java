/*
 * Abstract MVP fragment implementing INormalView. onCreateView inflates the subclass's layout
 * resource as rootView. The first content, error or empty call creates an EmptyLayout on demand
 * and appends it to rootView, and later calls only change its mode. onDestroyView removes the
 * overlay and clears both fields, so the next view the fragment creates gets a new overlay. The
 * show*Layout methods therefore work only between onCreateView and onDestroyView, and the inflated
 * root must be a ViewGroup.
 */
package com.brarenia.commonlibrary.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarenia.commonlibrary.base.ibase.INormalView;
import com.brarenia.commonlibrary.base.ibase.IPresenter;
import com.brarenia.commonlibrary.widget.EmptyLayout;

/**
 * fragment基类
 *
 */
public abstract class BaseNormalFragment<P extends IPresenter> extends BaseMVPFragment<P> implements INormalView {

    /**
     * Non-null only from onCreateView until onDestroyView. getRootView returns null outside that
     * window.
     */
    private View rootView;
    private EmptyLayout emptyLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getRootViewResId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The first call builds the overlay with getSelfActivity() as its context and adds it as
     * rootView's last child. Later calls return the same instance until onDestroyView clears it.
     */
    private EmptyLayout getEmptyLayout() {
        if(emptyLayout == null){
            emptyLayout = new EmptyLayout(getSelfActivity());
            ((ViewGroup)rootView).addView(emptyLayout);
        }
        return emptyLayout;
    }

    public abstract int getRootViewResId();

    @Override
    public void showToast(String text) {
        // getContext() is null when the fragment is detached, and then no toast is shown.
        if(getContext() != null){
            Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showContentLayout() {
        //内容布局
        getEmptyLayout().setMode(EmptyLayout.Mode.GONE.getModeId());
    }

    @Override
    public void showErrorLayout() {
        //错误布局
        getEmptyLayout().setMode(EmptyLayout.Mode.ERROR.getModeId());
    }

    @Override
    public void showEmptyLayout() {
        //空布局
        getEmptyLayout().setMode(EmptyLayout.Mode.EMPTY.getModeId());
    }

    public View getRootView() {
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The overlay is detached from the old root and dropped, so the next getEmptyLayout call
        // attaches a new one to the new root view.
        if(emptyLayout != null){
            ((ViewGroup)rootView).removeView(emptyLayout);
            emptyLayout = null;
        }
        rootView = null;
    }
}
