/*
 * Shows the font-size settings screen: the base fragment inflates the layout named by
 * getRootViewResId, onCreateView binds that view to a generated binding object, and onViewCreated
 * attaches click listeners to the left and right image views.
 */
package com.brarenia.xunjiestar.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarenia.commonlibrary.IPresenter;
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.databinding.FragmentMineFontSizeBinding;

public class FontSizeFragment extends BaseNormalFragment {
    private FragmentMineFontSizeBinding mineFontSizeBinding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // bind works on the view the base class already inflated, so the binding field stays null
        // until this line runs and is only valid after super has returned a view.
        mineFontSizeBinding = FragmentMineFontSizeBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView reads the binding field, so it has to run after onCreateView has set it.
        initView();
    }

    private void initView() {
        mineFontSizeBinding.ivLeft.setOnClickListener(v -> {

        });
        mineFontSizeBinding.ivRight.setOnClickListener(v -> {

        });
    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_mine_font_size;
    }

    @Nullable
    @Override
    public IPresenter onBindPresenter() {
        return null;
    }
}
