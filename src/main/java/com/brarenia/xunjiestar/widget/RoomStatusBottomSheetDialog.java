/*
 * Shows a room's details in a bottom sheet with four tab buttons. Three tab fragments are built
 * from one RoomInfoResp and stored in fragmentMap, keyed by RoomControlConstant descriptions. The
 * view setup stacks them hidden in one container and shows the room-info tab first. A tap on a tab
 * highlights that button and swaps the visible fragment by hiding every child fragment and showing
 * one.
 */
package com.brarenia.xunjiestar.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brarenia.proxima.R;
import com.brarenia.xunjiestar.constant.RoomControlConstant;
import com.brarenia.xunjiestar.databinding.LayoutPopwindowRoomDetailsBinding;
import com.brarenia.xunjiestar.fragment.roomstatus.RoomStatusChangeFragment;
import com.brarenia.xunjiestar.fragment.roomstatus.RoomStatusLogFragment;
import com.brarenia.xunjiestar.fragment.roomstatus.RoomStatusRoomInfoFragment;
import com.brarenia.xunjiestar.repository.response.RoomInfoResp;
import com.brarenia.xunjiestar.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RoomStatusBottomSheetDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    private static final String TAG = "TakeOrderBottomSheetDialog";
    /**
     * Tab labels in display order; initFragment matches each label's text against fragmentMap
     * keys, so index 0 decides the first tab shown.
     */
    public ArrayList<TextView> tabBts = new ArrayList<>();
    /**
     * Keys are RoomControlConstant descriptions. A tab only gets a fragment if its label text
     * equals one of these keys.
     */
    HashMap<String, Fragment> fragmentMap = new HashMap<>();
    private RoomInfoResp data;
    private LayoutPopwindowRoomDetailsBinding binding;

    /**
     * Leaves data null, and initFragment then passes that null to each tab fragment's newInstance.
     */
    public RoomStatusBottomSheetDialog() {
    }

    public RoomStatusBottomSheetDialog(RoomInfoResp data) {
        this.data = data;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Once the sheet is showing, the Material sheet container is looked up and given a
        // rounded-top background. The null check skips the restyle if that container is absent.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    bottomSheet.setBackgroundResource(com.brarenia.xunjiestar.R.drawable.shape_fffff_r20_top);
                }
            }
        });
        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Room info starts highlighted because it matches tabBts.get(0), the tab that initFragment
        // shows first.
        binding = LayoutPopwindowRoomDetailsBinding.inflate(LayoutInflater.from(getContext()));
        binding.llRoomInfo.setBackground(Utils.getDrawableId(com.brarenia.xunjiestar.R.drawable.shape_ffe9f6ff_r6));
        binding.llRoomInfo.setOnClickListener(this);
        binding.llRoomLog.setOnClickListener(this);
        binding.llModifyRoomStatus.setOnClickListener(this);
        binding.llSecondCheck.setOnClickListener(this);
        // The order of these adds sets tab order: room info, log, modify status, second check.
        tabBts.add(binding.tvRoomInfo);
        tabBts.add(binding.tvRoomLog);
        tabBts.add(binding.tvModifyRoomStatus);
        tabBts.add(binding.tvSecondCheck);
        initFragment(binding, data);
        return binding.getRoot();
    }

    /**
     * Every tab fragment is added to flContainer in one transaction, hidden. A label with no
     * matching key is skipped. Both this commit and the later one in showFragment are queued in
     * order, so the show runs after the adds.
     */
    private void initFragment(LayoutPopwindowRoomDetailsBinding binding, RoomInfoResp data) {
        fragmentMap.put(RoomControlConstant.ROOMINFO.getDesc(), RoomStatusRoomInfoFragment.newInstance(data));
        fragmentMap.put(RoomControlConstant.ROOMSTATUSMODIFY.getDesc(), RoomStatusChangeFragment.newInstance(data));
        fragmentMap.put(RoomControlConstant.ROOMSTATUSLOG.getDesc(), RoomStatusLogFragment.newInstance(data));
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (TextView textView : tabBts) {
            String key = textView.getText().toString();
            Fragment fragment = fragmentMap.get(key);
            if (fragment != null) {
                ft.add(binding.flContainer.getId(), fragment).hide(fragment);
            }
        }
        ft.commit();
        showFragment(fragmentMap.get(tabBts.get(0).getText().toString()));

    }

    /**
     * A null fragment, such as a tab with no mapped fragment, returns at once and leaves the
     * current tab visible.
     */
    private void showFragment(Fragment fragment) {
        if (fragment == null)
            return;
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // Hiding every child fragment first means only the chosen one is visible, whatever was
        // shown before.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment2 : fragments) {
            ft.hide(fragment2);
        }
        ft.show(fragment);
        ft.commit();
    }

    @Override
    public void onClick(View v) {
        Fragment fragment = null;
        // The tapped button is highlighted before the lookup. A tap on llSecondCheck matches none
        // of the ids below, so it is highlighted while showFragment receives null and changes
        // nothing.
        setSelectButtonBg(v);
        int id = v.getId();
        if (id == com.brarenia.xunjiestar.R.id.ll_modify_room_status) {
            fragment = fragmentMap.get(RoomControlConstant.ROOMSTATUSMODIFY.getDesc());
        } else if (id == com.brarenia.xunjiestar.R.id.ll_room_info) {
            fragment = fragmentMap.get(RoomControlConstant.ROOMINFO.getDesc());
        } else if (id == com.brarenia.xunjiestar.R.id.ll_room_log) {
            fragment = fragmentMap.get(RoomControlConstant.ROOMSTATUSLOG.getDesc());
        }
        showFragment(fragment);
    }

    /**
     * Each of the four buttons is reset to the plain shape, then only the tapped view gets the
     * highlight shape, so exactly one stays highlighted.
     */
    private void setSelectButtonBg(View v) {
        binding.llRoomInfo.setBackground(Utils.getDrawableId(com.brarenia.xunjiestar.R.drawable.shape_ffffffff_r6));
        binding.llRoomLog.setBackground(Utils.getDrawableId(com.brarenia.xunjiestar.R.drawable.shape_ffffffff_r6));
        binding.llModifyRoomStatus.setBackground(Utils.getDrawableId(com.brarenia.xunjiestar.R.drawable.shape_ffffffff_r6));
        binding.llSecondCheck.setBackground(Utils.getDrawableId(com.brarenia.xunjiestar.R.drawable.shape_ffffffff_r6));
        v.setBackground(Utils.getDrawableId(com.brarenia.xunjiestar.R.drawable.shape_ffe9f6ff_r6));
    }
}
