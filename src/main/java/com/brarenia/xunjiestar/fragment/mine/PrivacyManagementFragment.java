/*
 * Serves as a menu of three privacy entries. One entry routes through ARouter to the mine activity
 * with a page code, and the other two open web pages in WebViewActivity, built from the request
 * base host. The fragment keeps no state beyond its view binding and has no presenter.
 */
package com.brarenia.xunjiestar.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.commonlibrary.IPresenter;
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.activity.WebViewActivity;
import com.brarenia.xunjiestar.databinding.FragmentPrivacyManagementBinding;
import com.brarenia.xunjiestar.repository.http.RequestUtils;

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
            // The route path and the page code are plain string literals, so renaming either on
            // the receiving side breaks this navigation without any compile error.
            ARouter.getInstance().build("/mine/MineActivity")
                    .withString("minePageCode", "10020")
                    .navigation();
        });

        binding.clServiceAgreement.setOnClickListener(v -> {
            // The URL is built inside the listener, so it uses whatever base host RequestUtils
            // returns at click time, not at view creation.
            String url = RequestUtils.getBaseHost() + "/service-contract";
            // The third argument is passed as an empty string here and for the privacy-policy link
            // below.
            WebViewActivity.startActivity(getActivity(), url, "");
        });

        binding.clServicePrivacyPolicy.setOnClickListener(v -> {
            String url = RequestUtils.getBaseHost() + "/privacy-manual";
            WebViewActivity.startActivity(getActivity(), url, "");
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
