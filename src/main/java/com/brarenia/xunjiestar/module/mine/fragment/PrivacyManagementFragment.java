/*
 * 隐私管理页：a menu of three rows. The permission row opens MineSecondActivity with code "10020", which
 * shows PrivacyManagementSettingFragment. The service agreement and privacy policy rows open
 * WebViewActivity on pages under the server's base host.
 */
package com.brarenia.xunjiestar.module.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.base.ibase.IPresenter;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.activity.WebViewActivity;
import com.brarenia.xunjiestar.databinding.FragmentPrivacyManagementBinding;
import com.brarenia.xunjiestar.repository.http.RequestUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * @Description: 隐私管理
 */
public class PrivacyManagementFragment extends BaseNormalFragment {
    private FragmentPrivacyManagementBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentPrivacyManagementBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        binding.clPrivacyManagement.setOnClickListener(v -> {
            // The route path and extra key must match MineSecondActivity's @Route and its
            // minePageCode field, or no sub page is chosen.
            ARouter.getInstance().build("/mine/MineSecondActivity")
                    .withString("minePageCode", "10020")
                    .navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.clServiceAgreement.setOnClickListener(v -> {
            String url = RequestUtils.getBaseHost() + "/service-contract";
            WebViewActivity.startActivity(getActivity(), url, "");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.clServicePrivacyPolicy.setOnClickListener(v -> {
            // Same pattern for the privacy policy, with "/privacy-manual?v=1" added to the base
            // host.
            String url = RequestUtils.getBaseHost() + "/privacy-manual?v=1";
            WebViewActivity.startActivity(getActivity(), url, "");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_privacy_management;
    }

    @Nullable
    @Override
    public IPresenter onBindPresenter() {
        return null;
    }
}
