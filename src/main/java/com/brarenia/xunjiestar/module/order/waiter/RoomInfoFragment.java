/*
 * Shows one room's details and its guest records on a read-only screen, plus an optional
 * highlighted temporary-status remark. The arguments supply the room number, the remark and
 * possibly a ready room object. With a room object the view is filled at once; otherwise the view
 * model fetches the room by number, and its observer stores the result in roomInfo and redraws.
 * updateUI reads roomInfo and refills the guest list that was handed to the adapter, so initView
 * must run before any redraw.
 */
package com.brarenia.xunjiestar.module.order.waiter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.base.ibase.IPresenter;
import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.commonlibrary.utils.LogUtil;
import com.brarenia.commonlibrary.widget.toast.ToastUtil;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.GuestInfoListAdapter;
import com.brarenia.xunjiestar.constant.CleaningType;
import com.brarenia.xunjiestar.databinding.FragmentRoomInfoBinding;
import com.brarenia.xunjiestar.module.roomstatus.vm.RoomInfoVM;
import com.brarenia.xunjiestar.repository.response.FdRespDto;
import com.brarenia.xunjiestar.repository.response.RoomInfoResp;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class RoomInfoFragment extends BaseNormalFragment {

    /**
     * Set in onCreateView, which runs before initDate, initView and updateUI, the methods that
     * read it.
     */
    private FragmentRoomInfoBinding fragmentRoomInfoBinding;

    /**
     * The room number is always stored but the remark only when it is non-null, so initDate reads
     * null for a missing remark; no room object is put here.
     */
    public static RoomInfoFragment newInstance(String roomNo,String temRemarks) {
        Bundle bundle = new Bundle();
        RoomInfoFragment roomInfoFragment = new RoomInfoFragment();
        bundle.putString("roomNo", roomNo);
        if (temRemarks != null){
            bundle.putString("temRemarks", temRemarks);
        }
        roomInfoFragment.setArguments(bundle);
        return roomInfoFragment;
    }

    private String roomNo;
    private String temRemarks;
    private RoomInfoVM vm =new RoomInfoVM();
    /**
     * List handed to the guest adapter in initView. updateUI clears and refills this same instance
     * rather than assigning a new one, then notifies the adapter.
     */
    ArrayList<FdRespDto> itemListJson =new ArrayList<>();
    private GuestInfoListAdapter guestInfoListAdapter;

    /**
     * Room drawn by updateUI; it comes either from the arguments or from the view model's result,
     * and stays null until one of them provides it.
     */
    private RoomInfoResp roomInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        fragmentRoomInfoBinding = FragmentRoomInfoBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initDate reads the arguments used by the roomInfo check below, initView
        // creates the adapter that updateUI notifies, and initLiveData registers the observers
        // that call updateUI.
        initDate();
        initView();
        initLiveData();
        if (roomInfo != null) {
            updateUI();
        }else {
            vm.getRoomInfo(roomNo);
        }
    }

    private void initLiveData() {
        vm.showLoading .observe(getViewLifecycleOwner(),new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showLoading();
                }else {
                    hideLoading();
                }
            }
        });

        vm.roomInfoRespLiveData .observe(getViewLifecycleOwner(),new Observer<RoomInfoResp>() {
            @Override
            public void onChanged(RoomInfoResp roomInfoResp) {
                roomInfo = roomInfoResp;
                updateUI();
            }
        });

        // A failure from the shared event bus only raises a toast; whatever the screen already
        // shows is left as it is.
        LiveEventBus.get().with("GET_ROOM_INFO_FAILED_EVENT") .observe(RoomInfoFragment.this, o -> {
            ToastUtil.show("房间详情获取失败");
        });
    }

    private void updateUI() {
        fragmentRoomInfoBinding.tvRoomNumber.setText(roomInfo.getRoomNo());
        fragmentRoomInfoBinding.tvRoomType.setText("("+roomInfo.getRoomTypeName()+")");
        fragmentRoomInfoBinding.tvAssignerName.setText(roomInfo.getFpUserName());
        fragmentRoomInfoBinding.tvAssignmentTime.setText(roomInfo.getFpCreateTime());
        // Empty text when there is no cleaning type code or fromCode finds no match for it;
        // otherwise the matched type's description.
        String serviceStatus = roomInfo.getRoomPmsFpType() != null && CleaningType.Companion.fromCode(roomInfo.getRoomPmsFpType()) != null? CleaningType.Companion.fromCode(roomInfo.getRoomPmsFpType()).getDescription() : "";
        fragmentRoomInfoBinding.tvServiceStatus.setText(serviceStatus);
        // Clearing first keeps rows from being duplicated when a later response runs updateUI
        // again.
        itemListJson.clear();
        itemListJson.addAll(roomInfo.getFdRespDtos());
        LogUtil.d("总条数："+itemListJson.size());
        guestInfoListAdapter.notifyDataSetChanged();
    }

    private void initView() {
        RecyclerView rcvPatronList = fragmentRoomInfoBinding.rvPatronList;
        rcvPatronList.setLayoutManager(new LinearLayoutManager(getActivity()));
        guestInfoListAdapter = new GuestInfoListAdapter(getActivity(),itemListJson);
        rcvPatronList.setAdapter(guestInfoListAdapter);

        fragmentRoomInfoBinding.tvClose.setOnClickListener(v -> {
            if(getActivity() != null){
                getActivity().finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    /**
     * Reads all three arguments, then fills and shows the remark line only for a non-empty remark;
     * otherwise the tip view keeps its layout visibility.
     */
    private void initDate() {
        if (getArguments() != null) {
            roomNo = getArguments().getString("roomNo");
            temRemarks = getArguments().getString("temRemarks");
            roomInfo = getArguments().getParcelable("roomInfo");
        }
        LogUtil.d("获取到临时态备注:"+temRemarks);
        if (temRemarks != null && !temRemarks.isEmpty()) {
            TextView remarksTextView = fragmentRoomInfoBinding.tvRoomTempStatusTip;
            SpannableStringBuilder formattedRemarks = getFormattedRemarks(temRemarks);
            remarksTextView.setText(formattedRemarks);
            remarksTextView.setVisibility(View.VISIBLE);
        }

    }
    /**
     * Builds the prefix plus the remark, with a black span over the remark only. For remark "abc":
     * the prefix is 7 characters, so start is 7, end is 10 and the span covers characters 7 to 10,
     * leaving the prefix in the view's own colour. A null remark appends nothing, so start equals
     * end and the span is empty.
     */
    public SpannableStringBuilder getFormattedRemarks(String remarks) {
        String prefix = "临时态备注: ";
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(prefix);

        int start = stringBuilder.length();
        stringBuilder.append(remarks != null ? remarks : "");
        int end = stringBuilder.length();
        stringBuilder.setSpan(new ForegroundColorSpan(Color.BLACK), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return stringBuilder;
    }

    @Override
    public IPresenter onBindPresenter() {
        return null;
    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_room_info;
    }
}
