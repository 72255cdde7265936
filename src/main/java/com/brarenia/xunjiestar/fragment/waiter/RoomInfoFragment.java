/*
 * Shows one room's details: its number, room type, assigner, assignment time, cleaning status and
 * a list of guest check-in records. The room data either arrives ready-made as a parcelable
 * "roomInfo" argument or is fetched by room number through RoomInfoVM, whose LiveData feeds
 * updateUI. onViewCreated reads the arguments, builds the list and registers the observers before
 * it either draws at once or sends the request. The guest list is the shared itemListJson, which
 * the adapter holds and updateUI refills in place.
 */
package com.brarenia.xunjiestar.fragment.waiter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarenia.commonlibrary.IPresenter;
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.commonlibrary.widget.toast.ToastUtil;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.GuestInfoListAdapter;
import com.brarenia.xunjiestar.constant.CleaningType;
import com.brarenia.xunjiestar.databinding.FragmentRoomInfoBinding;
import com.brarenia.xunjiestar.repository.response.FdRespDto;
import com.brarenia.xunjiestar.repository.response.RoomInfoResp;
import com.brarenia.xunjiestar.viewmodel.RoomInfoVM;

import java.util.ArrayList;

/**
 * 房间详情
 */
public class RoomInfoFragment extends BaseNormalFragment {
    private GuestInfoListAdapter guestInfoListAdapter;
    private FragmentRoomInfoBinding fragmentRoomInfoBinding;
    /**
     * 房间号
     */
    private String roomNo;
    private RoomInfoVM vm = new RoomInfoVM();

    /**
     * The same list instance is handed to the adapter in initView, so updateUI clears and refills
     * it instead of replacing it, and the adapter sees the new rows after notifyDataSetChanged.
     */
    ArrayList<FdRespDto> itemListJson = new ArrayList<>();
    private RoomInfoResp roomInfo;

    /**
     * Only "roomNo" is put here, so a fragment built this way finds no "roomInfo" in initDate and
     * requests the room from the view model.
     */
    public static RoomInfoFragment newInstance(String roomId) {
        Bundle args = new Bundle();
        RoomInfoFragment fragment = new RoomInfoFragment();
        args.putString("roomNo", roomId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_room_info;
    }

    @Override
    public IPresenter onBindPresenter() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binding wraps the view the base class inflated from getRootViewResId and is used
        // later by updateUI and initView.
        fragmentRoomInfoBinding = FragmentRoomInfoBinding.bind(view);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initDate fills roomNo and roomInfo, and initView creates the adapter that
        // updateUI notifies, so drawing before initView would reach a null adapter.
        initDate();
        initView();
        initLiveData();
        if (roomInfo != null) {
            //更新UI
            updateUI();
        } else {
            //请求房间信息接口
            vm.getRoomInfo(roomNo);
        }
    }

    private void initLiveData() {
        // The fragment's view is the lifecycle owner here, so this observer lives as long as the
        // view. Every response replaces roomInfo and redraws the whole screen.
        vm.roomInfoRespLiveData.observe(getViewLifecycleOwner(), new Observer<RoomInfoResp>() {
            @Override
            public void onChanged(RoomInfoResp roomInfoResp) {
                roomInfo = roomInfoResp;
                updateUI();
            }
        });
        // This bus observer uses the fragment itself as lifecycle owner, unlike the view lifecycle
        // owner used for the room LiveData above.
        LiveEventBus.get().with("GET_ROOM_INFO_FAILED_EVENT").observe(this, o -> {
            ToastUtil.show("房间详情获取失败");
        });
    }

    /**
     * 刷新UI
     */
    private void updateUI() {
        fragmentRoomInfoBinding.tvRoomNumber.setText(roomInfo.getRoomNo());
        // Wraps the type name in parentheses, e.g. a type name "Suite" shows as "(Suite)".
        fragmentRoomInfoBinding.tvRoomType.setText("(" + roomInfo.getRoomTypeName() + ")");
        fragmentRoomInfoBinding.tvAssignerName.setText(roomInfo.getFpUserName());
        fragmentRoomInfoBinding.tvAssignmentTime.setText(roomInfo.getFpCreateTime());
        String serviceStatusStr = "";
        // A null code or one that fromCode does not recognise leaves the status text empty rather
        // than showing a raw code.
        if (roomInfo.getRoomPmsFpType() != null && CleaningType.Companion.fromCode(roomInfo.getRoomPmsFpType()) != null) {
            serviceStatusStr = CleaningType.Companion.fromCode(roomInfo.getRoomPmsFpType()).getDescription();
        }
        fragmentRoomInfoBinding.tvServiceStatus.setText(serviceStatusStr);
        //更新客人的入住信息
        itemListJson.clear();
        // getFdRespDtos must give a non-null list here, since ArrayList.addAll throws on null.
        itemListJson.addAll(roomInfo.getFdRespDtos());
        guestInfoListAdapter.notifyDataSetChanged();
    }

    private void initView() {
        //宾客信息 列表
        fragmentRoomInfoBinding.rvPatronList.setLayoutManager(new LinearLayoutManager(getActivity()));
        guestInfoListAdapter = new GuestInfoListAdapter(getActivity(), itemListJson);
        fragmentRoomInfoBinding.rvPatronList.setAdapter(guestInfoListAdapter);
        //关闭房间详情界面
        fragmentRoomInfoBinding.tvClose.setOnClickListener(v -> {
            if (getActivity() != null) {
                // Closes the whole hosting activity, not just this fragment.
                getActivity().finish();
            }
        });
    }

    private void initDate() {
        if (getArguments() != null) {
            roomNo = getArguments().getString("roomNo");
            // getParcelable returns null when the key is absent, which sends onViewCreated down
            // the network-request path.
            roomInfo = getArguments().getParcelable("roomInfo");
        }
    }
}
