/*
 * Shows the microphone, camera and album permission rows, marking each one selected when the
 * matching permission is granted, and sends every row tap to the system permission screen. The
 * context for those checks comes from the constructor or, when the no-argument constructor is
 * used, from onAttach. The grant status is read once in initView, so it is not refreshed on return
 * from settings unless the view is recreated.
 */
package com.brarenia.xunjiestar.fragment.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarenia.commonlibrary.IPresenter;
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.databinding.FragmentPrivacyManagementSettingBinding;
import com.brarenia.xunjiestar.utils.PermissionUtils;

public class PrivacyManagementSettingFragment extends BaseNormalFragment {
    /**
     * Context for the permission checks. The one-argument constructor sets it; otherwise onAttach
     * fills it in.
     */
    private Context mContext;
    private FragmentPrivacyManagementSettingBinding privacyManagementSettingBinding;
    public PrivacyManagementSettingFragment(Context context) {
        super();
        mContext = context;
    }

    /** Used when the system recreates the fragment; onAttach then hands it the host as context. */
    public PrivacyManagementSettingFragment() {
        super();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A context passed to the constructor takes precedence, and the host context is used only
        // when none was given.
        if (mContext == null) {
            mContext = context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        privacyManagementSettingBinding = FragmentPrivacyManagementSettingBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // onAttach runs before the view is created, so mContext is set here whichever constructor
        // was used; each row's selected flag mirrors a grant check made against it.
        privacyManagementSettingBinding.ivSwitchMicrophonePermission.setSelected(PermissionUtils.isMicrophonePermissionGranted(mContext));
        privacyManagementSettingBinding.clCameraPermission.setSelected(PermissionUtils.isCameraPermissionGranted(mContext));
        privacyManagementSettingBinding.clAlbumPermission.setSelected(PermissionUtils.isReadExternalStoragePermissionGranted(mContext));

        // All three rows call the same helper, so they lead to the same place whichever permission
        // the row shows.
        privacyManagementSettingBinding.clMicrophonePermission.setOnClickListener(v -> {
            PermissionUtils.OpenSystemPermissions(mContext);
        });
        privacyManagementSettingBinding.clCameraPermission.setOnClickListener(v -> {
            PermissionUtils.OpenSystemPermissions(mContext);
        });
        privacyManagementSettingBinding.clAlbumPermission.setOnClickListener(v -> {
            PermissionUtils.OpenSystemPermissions(mContext);
        });
    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_privacy_management_setting;
    }

    @Nullable
    @Override
    public IPresenter onBindPresenter() {
        return null;
    }
}
