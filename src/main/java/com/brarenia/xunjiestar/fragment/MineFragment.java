/*
 * Shows the signed-in employee's profile (post name, name, masked phone) from locally stored
 * sign-in data, refreshed on every onStart. The notification button appears when the system
 * reports notifications disabled, and this is checked again on every resume. The notification,
 * font-size and privacy rows all open one MineActivity route, separated by a page code; logout is
 * delegated to UserDomainImp.
 */
package com.brarenia.xunjiestar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.commonlibrary.IPresenter;
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.utils.SensitiveInfoUtils;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.databinding.FragmentMineBinding;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.response.SignInResponse;
import com.brarenia.xunjiestar.repository.user.UserDomainImp;
import com.brarenia.xunjiestar.utils.PermissionUtils;

public class MineFragment extends BaseNormalFragment implements View.OnClickListener{

    private FragmentMineBinding binding;

    public static MineFragment newInstance(String param1) {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Profile values are reloaded on each start, so changes saved while another screen was
        // showing appear on return.
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentMineBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        //处理开启通知单页面回来，手机通知权限
        binding.btnNotificationAction.setVisibility(PermissionUtils.isNotificationsEnabled(getActivity()) ? View.INVISIBLE : View.VISIBLE);
    }

    private void initView() {
        binding.llNotification.setOnClickListener(this);
        binding.llFontSize.setOnClickListener(this);
        binding.llPrivacyManagement.setOnClickListener(this);
    }

    private void initData() {
        String postName = LocalRepositoryHelper.getInstance().getPostName();
        binding.btnRole.setText(postName);
        // tvRole is shown only when isNoCheck returns true.
        binding.tvRole.setVisibility(LocalRepositoryHelper.getInstance().isNoCheck() ? View.VISIBLE : View.INVISIBLE);
        SignInResponse userInfo = LocalRepositoryHelper.getInstance().getSignInResponse();
        // Without stored sign-in data or employee info, the name and phone keep the layout's text.
        if (userInfo != null && userInfo.getEmployeeInfo() != null) {
            binding.tvName.setText(userInfo.getEmployeeInfo().getEmployeeName());
            // The phone passes through SensitiveInfoUtils.maskPhoneNumber rather than being shown
            // as stored.
            binding.tvPhone.setText(SensitiveInfoUtils.maskPhoneNumber(userInfo.getEmployeeInfo().getPhone()));
        }
        binding.llNotification.setOnClickListener(this);
        binding.llFontSize.setOnClickListener(this);
        binding.llPrivacyManagement.setOnClickListener(this);
        // The logout listener is set only here, so it is first attached at onStart, after the view
        // is created.
        binding.tvLogout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_notification) {
            // The three rows share one route and differ only in minePageCode: 1000 for
            // notifications, 1001 for font size, 1002 for privacy.
            ARouter.getInstance().build("/mine/MineActivity").withString("minePageCode", "1000").navigation();
        } else if (v.getId() == R.id.ll_font_size) {
            ARouter.getInstance().build("/mine/MineActivity").withString("minePageCode", "1001").navigation();
        } else if (v.getId() == R.id.ll_privacy_management) {
            ARouter.getInstance().build("/mine/MineActivity").withString("minePageCode", "1002").navigation();
        } else if (v.getId() == R.id.tv_logout) {
            // Logout is handled entirely by UserDomainImp; this fragment does nothing after the
            // call.
            UserDomainImp.getInstance().logout();
        }
    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_mine;
    }

    @Override
    public IPresenter onBindPresenter() {
        return null;
    }

}
