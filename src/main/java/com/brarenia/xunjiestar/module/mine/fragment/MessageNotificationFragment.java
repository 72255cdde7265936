/*
 * 消息通知页：shows the system notification permission state and a voice broadcast switch. Tapping the
 * hint row or the system message switch opens the system notification settings. onResume reads the
 * permission again on each return, so the page follows any change made there. The voice switch is
 * stored through LocalRepositoryImp and starts or stops VoiceService to match its new state.
 */
package com.brarenia.xunjiestar.module.mine.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.base.ibase.IPresenter;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.databinding.FragmentMessageNotificationBinding;
import com.brarenia.xunjiestar.jpush.VoiceService;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryImp;
import com.brarenia.xunjiestar.utils.NotificationUtils;
import com.brarenia.xunjiestar.utils.PermissionUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * @Description: 消息通知
 */
public class MessageNotificationFragment extends BaseNormalFragment {
    private FragmentMessageNotificationBinding messageNotificationBinding;
    /**
     * Kept as a field because onResume updates its selected state after initView has run.
     */
    private ImageView switchSystemMessage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        messageNotificationBinding = FragmentMessageNotificationBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        switchSystemMessage = messageNotificationBinding.switchSystemMessage;
        ImageView switchVoiceBroadcast = messageNotificationBinding.switchVoiceBroadcast;

        // The hint row and the system message switch do the same thing: the app cannot change the
        // permission itself, only open the settings.
        messageNotificationBinding.llNotification.setOnClickListener(v -> {
            NotificationUtils.openNotificationSettings(getActivity());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        switchSystemMessage.setOnClickListener(v -> {
            NotificationUtils.openNotificationSettings(getActivity());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The switch starts from the saved value, so it matches what was chosen the last time.
        switchVoiceBroadcast.setSelected(LocalRepositoryImp.getInstance().getVoiceToggle());
        switchVoiceBroadcast.setOnClickListener(v -> {
            // The state flips first, then the new value is saved, so the saved value and the view
            // always agree.
            switchVoiceBroadcast.setSelected(!switchVoiceBroadcast.isSelected());
            LocalRepositoryImp.getInstance().setVoiceToggle(switchVoiceBroadcast.isSelected());

            if (switchVoiceBroadcast.isSelected()) {
                // 点击开启语音播报后持久保活
                Intent intent = new Intent(getActivity(), VoiceService.class);
                // Turning the switch on starts VoiceService as a foreground service, which keeps
                // it running in the background.
                ContextCompat.startForegroundService(requireContext(), intent);
            } else {
                Context context = requireContext();
                // Turning it off stops the same service.
                context.stopService(new Intent(context, VoiceService.class));
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onResume() {
        // Also runs when the user comes back from system settings. If notifications are off, the
        // hint row and the description are VISIBLE and the switch is unselected; if on, both are
        // GONE and the switch is selected.
        super.onResume();

        // 通知权限未开启时展示提示
        messageNotificationBinding.llNotification.setVisibility(PermissionUtils.isNotificationsEnabled(getActivity()) ? View.GONE : View.VISIBLE);
        messageNotificationBinding.tvNewMessageDescription.setVisibility(!PermissionUtils.isNotificationsEnabled(getActivity()) ? View.VISIBLE : View.GONE);
        switchSystemMessage.setSelected(PermissionUtils.isNotificationsEnabled(getActivity()));
    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_message_notification;
    }

    @Nullable
    @Override
    public IPresenter onBindPresenter() {
        return null;
    }
}
