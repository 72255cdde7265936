/*
 * 字号页：inflates the font size layout and hooks up its two side icons. Clicking either icon only
 * reports the click to Sensors analytics; nothing here changes or stores a font size.
 */
package com.brarenia.xunjiestar.module.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.base.ibase.IPresenter;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.databinding.FragmentMineFontSizeBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * @Description: 字号
 */
public class FontSizeFragment extends BaseNormalFragment {
    private FragmentMineFontSizeBinding mineFontSizeBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binding is created from the view the base class inflates from getRootViewResId, so
        // the layout and binding class must match.
        mineFontSizeBinding = FragmentMineFontSizeBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        mineFontSizeBinding.ivLeft.setOnClickListener(v ->
                SensorsDataAutoTrackHelper.trackViewOnClick(v));
        mineFontSizeBinding.ivRight.setOnClickListener(v ->
                SensorsDataAutoTrackHelper.trackViewOnClick(v));
    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_mine_font_size;
    }

    @Nullable
    @Override
    public IPresenter onBindPresenter() {
        // The page runs without a presenter.
        return null;
    }
}
