/*
 * 隐私管理设置页：shows whether microphone, camera and storage-read permissions are granted, and sends the
 * user to the system permission screen from any row. The states are read once, when the view is
 * created, through PermissionUtils. Each of the three rows opens the same system screen, since the
 * app cannot grant or revoke permissions itself.
 */
package com.brarenia.xunjiestar.module.mine.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.base.ibase.IPresenter;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.databinding.FragmentPrivacyManagementSettingBinding;
import com.brarenia.xunjiestar.utils.PermissionUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * @Description: 隐私管理设置
 */
public class PrivacyManagementSettingFragment extends BaseNormalFragment {

    private FragmentPrivacyManagementSettingBinding privacyManagementSettingBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        privacyManagementSettingBinding = FragmentPrivacyManagementSettingBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The context is taken while the fragment is attached and captured by the click listeners
        // below.
        initView(requireContext());
    }

    private void initView(Context context) {
        // A selected view means granted. For the microphone the switch icon is marked, while for
        // camera and album the whole row is marked.
        privacyManagementSettingBinding.ivSwitchMicrophonePermission.setSelected(PermissionUtils.isMicrophonePermissionGranted(context));
        privacyManagementSettingBinding.clCameraPermission.setSelected(PermissionUtils.isCameraPermissionGranted(context));
        privacyManagementSettingBinding.clAlbumPermission.setSelected(PermissionUtils.isReadExternalStoragePermissionGranted(context));

        // All three rows call the same method, so any row leads to the app's system permission
        // settings.
        privacyManagementSettingBinding.clMicrophonePermission.setOnClickListener(v -> {
            PermissionUtils.OpenSystemPermissions(context);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        privacyManagementSettingBinding.clCameraPermission.setOnClickListener(v -> {
            PermissionUtils.OpenSystemPermissions(context);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        privacyManagementSettingBinding.clAlbumPermission.setOnClickListener(v -> {
            PermissionUtils.OpenSystemPermissions(context);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_privacy_management_setting;
    }

    @Nullable
    @Override
    public IPresenter onBindPresenter() {
        // The page runs without a presenter; all logic sits in initView.
        return null;
    }
}
