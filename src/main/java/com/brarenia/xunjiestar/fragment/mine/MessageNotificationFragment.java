/*
 * Lets the user manage message notifications. The banner row and the system-message switch both
 * send the user to the system notification settings, and the voice-broadcast switch toggles a flag
 * kept in the local repository. The system switch's state is not stored locally: onResume rereads
 * whether notifications are enabled each time the screen comes back, so the switch and banner
 * reflect a change made in the system settings.
 */
package com.brarenia.xunjiestar.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarenia.commonlibrary.IPresenter;
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.databinding.FragmentMessageNotificationBinding;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryImp;
import com.brarenia.xunjiestar.utils.NotificationUtils;
import com.brarenia.xunjiestar.utils.PermissionUtils;

public class MessageNotificationFragment extends BaseNormalFragment {
    private FragmentMessageNotificationBinding messageNotificationBinding;
    /**
     * Kept as a field because onResume updates its selected state after initView has assigned it.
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
        messageNotificationBinding.llNotification.setOnClickListener(v -> {
            NotificationUtils.openNotificationSettings(getActivity());
        });
        switchSystemMessage.setOnClickListener(v -> {
            // Settings only open when the switch shows notifications as off; when it is selected,
            // a tap does nothing.
            if (!switchSystemMessage.isSelected()){
                NotificationUtils.openNotificationSettings(getActivity());
            }
        });
        // The initial state comes from the stored flag, so the switch matches the value saved on
        // an earlier visit.
        switchVoiceBroadcast.setSelected(LocalRepositoryImp.getInstance().getVoiceToggle());
        switchVoiceBroadcast.setOnClickListener(v -> {
            // The visual state is flipped first and then persisted, so the stored flag always
            // equals what the switch shows.
            switchVoiceBroadcast.setSelected(!switchVoiceBroadcast.isSelected());
            LocalRepositoryImp.getInstance().setVoiceToggle(switchVoiceBroadcast.isSelected());
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner and its description are hidden when notifications are enabled and shown
        // otherwise; for example, coming back from settings after enabling them hides both.
        messageNotificationBinding.llNotification.setVisibility(PermissionUtils.isNotificationsEnabled(getActivity()) ? View.GONE : View.VISIBLE);
        messageNotificationBinding.tvNewMessageDescription.setVisibility(PermissionUtils.isNotificationsEnabled(getActivity()) ? View.GONE : View.VISIBLE);
        // The selected state mirrors the system setting, and the click handler in initView checks
        // it.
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
