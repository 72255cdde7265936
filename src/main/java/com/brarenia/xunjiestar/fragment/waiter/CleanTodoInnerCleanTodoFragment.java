/*
 * Shows one clean-status slice of the current employee's to-do cleaning list, filterable by room
 * type, and reports to other screens whether a room is already being cleaned. onViewCreated reads
 * the arguments and sends the first request, builds the list, registers event-bus observers, then
 * adds four room-type tabs. The presenter answers through setCleanTodoRoomList, which updates the
 * tab counts, turns list beans into RoomStatusResp, groups them with RoomStatusUtils, refreshes
 * the adapter, posts the in-progress events and resizes the list. cleanStatus and mRoomPmsFpType
 * go into every request; tab clicks change the type and reload. setRoomCounts reads the four tabs
 * by index, so they must exist before a response is handled.
 */
package com.brarenia.xunjiestar.fragment.waiter;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.commonlibrary.utils.TypedValueUtils;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.RoomsStatusListAdapter;
import com.brarenia.xunjiestar.contract.CleanTodoInnerContract;
import com.brarenia.xunjiestar.databinding.FragmentCleanToDoInnerCleanToBinding;
import com.brarenia.xunjiestar.event.ShowStartCleanPopEvent;
import com.brarenia.xunjiestar.model.FloorSortedModel;
import com.brarenia.xunjiestar.presenter.CleanTodoInnerPresenter;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.request.CancelCleanReqModel;
import com.brarenia.xunjiestar.repository.request.CleanTodoReqModel;
import com.brarenia.xunjiestar.repository.response.CleanTodoInnerResponse;
import com.brarenia.xunjiestar.repository.response.RoomStatusResp;
import com.brarenia.xunjiestar.utils.RoomStatusUtils;
import com.brarenia.xunjiestar.utils.Utils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class CleanTodoInnerCleanTodoFragment extends BaseNormalFragment<CleanTodoInnerContract.ICleanTodoInnerPresenter> implements CleanTodoInnerContract.ICleanTodoInnerView {

    private static final String TAG = "CleanTodoInnerCleanTodoFragment";
    private RecyclerView rvRoomList;
    /**
     * Owned by this fragment and handed to the adapter once; refreshes clear and refill this same
     * instance rather than replacing it.
     */
    private List<FloorSortedModel> floorSortedModelList = new ArrayList<>();
    RoomsStatusListAdapter roomsStatusListAdapter;
    private FragmentCleanToDoInnerCleanToBinding cleanToDoInnerCleanToBinding;
    private String fromWhere;
    private boolean isHandle;
    /**
     * Taken from the arguments, sent as the request's cleanStatus, and matched against "0", "2,3"
     * and "4" by the refresh observer.
     */
    private String cleanStatus;
    /**
     * Room-type filter sent with every request: empty for all rooms, otherwise "3", "2" or "1",
     * set by the tab click handler.
     */
    private String mRoomPmsFpType = "";

    @Nullable
    @Override
    public CleanTodoInnerContract.ICleanTodoInnerPresenter onBindPresenter() {
        return new CleanTodoInnerPresenter(this);
    }

    /**
     * Both values are stored in the argument bundle under the keys that initDate reads back.
     */
    public static CleanTodoInnerCleanTodoFragment newInstance(String fromWhere, String cleanStatus) {
        CleanTodoInnerCleanTodoFragment fragment = new CleanTodoInnerCleanTodoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fromWhere", fromWhere);
        bundle.putString("cleanStatus", cleanStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_clean_to_do_inner_clean_to;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds to the view the base class inflated from getRootViewResId, so later code reaches
        // views through this binding.
        cleanToDoInnerCleanToBinding = FragmentCleanToDoInnerCleanToBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initDate only sends the request; initView creates the adapter and initRoomType adds the
        // tabs that the response handler later fills.
        initDate();
        initView();
        initLiveData();
        initRoomType(cleanToDoInnerCleanToBinding.llRoomType);
    }

    /**
     * Both observers use the view's lifecycle owner, so they stop with the view; the first reloads
     * on every event, the second only when the event matches this instance.
     */
    private void initLiveData() {
        //监听待清扫页面的列表刷新
        LiveEventBus.get().with("REFRESH_CLEAN_TO_DO_LIST_EVENT").observe(getViewLifecycleOwner(), o -> requestEmpCleanTodoPage());

        //监听待检房页面的列表刷新
        LiveEventBus.get().with("REFRESH_CHECK_TO_DO_LIST_XX_EVENT", Integer.class).observe(getViewLifecycleOwner(), integer -> {
            // Maps the posted index to a status: 0 to "0", 1 to "2,3", 2 to "4". For example,
            // posting 1 reloads only the instance created with "2,3"; any other pairing is
            // ignored.
            if (integer == 0 && "0".equals(cleanStatus)) {
                Logger.t(TAG).i(String.valueOf(integer) + "cleanStatus: " + cleanStatus);
                requestEmpCleanTodoPage();
            } else if (integer == 1 && "2,3".equals(cleanStatus)) {
                Logger.t(TAG).i(String.valueOf(integer) + "cleanStatus: " + cleanStatus);
                requestEmpCleanTodoPage();
            } else if (integer == 2 && "4".equals(cleanStatus)) {
                Logger.t(TAG).i(String.valueOf(integer) + "cleanStatus: " + cleanStatus);
                requestEmpCleanTodoPage();
            }
        });
    }


    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }


    private void initDate() {
        if (getArguments() != null) {
            fromWhere = getArguments().getString("fromWhere");
            cleanStatus = getArguments().getString("cleanStatus");
        }

        //读取待清扫房列表
        requestEmpCleanTodoPage();
    }


    /**
     * 获取待清扫房的数量和列表
     */
    private void requestEmpCleanTodoPage() {
        // Employee, hotel and PMS identifiers come from the local repository. The task type is
        // fixed at "1", and the current status and room-type filter are added on each call.
        CleanTodoReqModel cleanTodoReqModel = new CleanTodoReqModel();

        cleanTodoReqModel.setEmployeeNum(LocalRepositoryHelper.getInstance().getEmployeeNum());
        cleanTodoReqModel.setHotelNo(LocalRepositoryHelper.getInstance().getHotelNo());
        cleanTodoReqModel.setPmsVersionId(LocalRepositoryHelper.getInstance().getPmsVersionId());
        cleanTodoReqModel.setCallPmsHotelCode(LocalRepositoryHelper.getInstance().getCallPmsHotelCode());
        cleanTodoReqModel.setToDoTaskType("1");
        cleanTodoReqModel.setCleanStatus(cleanStatus);
        cleanTodoReqModel.setCallPmsHotelId(LocalRepositoryHelper.getInstance().getCallPmsHotelId());
        cleanTodoReqModel.setRoomPmsFpType(mRoomPmsFpType);

        //调用网络请求
        showLoading();
        getPresenter().getEmpCleanTodoPage(cleanTodoReqModel);
    }


    private void initView() {
        rvRoomList = cleanToDoInnerCleanToBinding.rvRoomList;
        roomsStatusListAdapter = new RoomsStatusListAdapter(getActivity(), floorSortedModelList, fromWhere);
        rvRoomList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRoomList.setAdapter(roomsStatusListAdapter);
    }

    /**
     * Integer division, so on a 1920-pixel-tall screen this gives 960, and an odd height drops
     * half a pixel.
     */
    private int getHalfScreenHeight() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels; //获取屏幕高度值
        return screenHeight / 2;
    }

    /**
     * Replaces the shown rooms, looks for a room with clean status "1" to report to listeners,
     * then sets the list height.
     */
    private void initRoomsStatusList(List<FloorSortedModel> roomStatusList) {
        floorSortedModelList.clear();
        floorSortedModelList.addAll(roomStatusList);
        roomsStatusListAdapter.setData(floorSortedModelList);

        boolean isShow = false;
        RoomStatusResp startCleanedRoomStatusResp = null;
        //遍历房间状态，找到清扫状态为"1"的房间时，通知显示进行中按钮
        for (FloorSortedModel model : floorSortedModelList) {
            List<RoomStatusResp> roomSortedModel = model.getRoomSortedModel();
            for (int i = 0; i < roomSortedModel.size(); i++) {
                RoomStatusResp roomStatusResp = roomSortedModel.get(i);
                if ("1".equals(roomStatusResp.getCleanStatus())) {
                    isShow = true;
                    startCleanedRoomStatusResp = roomStatusResp;
                    break;
                }
            }
            if (isShow) {
                ShowStartCleanPopEvent event = new ShowStartCleanPopEvent();
                event.setHaveBeginRoom(true);
                event.setStartCleanedRoomStatusResp(startCleanedRoomStatusResp);
                LiveEventBus.get().with("SHOW_JIN_XING_ING_BUTTON", ShowStartCleanPopEvent.class).postValue(event);
                break;
            }
        }

        //告知是否有清扫状态为"1"的房间
        LiveEventBus.get().with("SHOW_JIN_XING_ING_BUTTON_FLAG", Boolean.class).postValue(isShow);

        int halfScreenHeight = getHalfScreenHeight();
        // Posting the sizing to the list's queue lets it run after the adapter has taken the new
        // data, so getSpanCount reflects the refreshed rooms.
        rvRoomList.post(new Runnable() {
            @Override
            public void run() {
                int[] spanCount = roomsStatusListAdapter.getSpanCount();
                // Estimate: the first span count times 32dp plus the second times 64dp. For {2, 3}
                // at density 3 this is 96*2 + 192*3 = 768px.
                int height = TypedValueUtils.dp2px(32, getActivity()) * spanCount[0] + TypedValueUtils.dp2px(64, getActivity()) * spanCount[1];
                ViewGroup.LayoutParams layoutParams = rvRoomList.getLayoutParams();
                Logger.t("CleanTodoFragment").i("-----rvRoomList.height: " + height + ", halfScreenHeight: " + halfScreenHeight);
                // The list is at least half the screen tall: an estimate of 768 against a half
                // height of 960 fixes the height at 960, and a larger estimate lets it wrap its
                // content.
                if (height <= halfScreenHeight) {
                    layoutParams.height = halfScreenHeight;
                } else {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                rvRoomList.setLayoutParams(layoutParams);
            }
        });
    }


    /**
     * Adds four tabs whose tag is their index 0 to 3; tab 0 (all rooms) starts selected and blue.
     * The "(0)" labels are placeholders until setRoomCounts fills in real counts.
     */
    private void initRoomType(LinearLayout llRoomType) {
        for (int i = 0; i < 4; i++) {
            TextView textView = new TextView(getActivity());
            String tvString = "";
            if (i == 0) {
                tvString = "全部(0)";
            } else if (i == 1) {
                tvString = "退房(0)";
            } else if (i == 2) {
                tvString = "住客房(0)";
            } else if (i == 3) {
                tvString = "空房(0)";
            }
            textView.setText(tvString);
            textView.setTag(i);

            if (i == 0) {
                textView.setTextColor(Utils.getColorId(R.color.font_blue_0A1978));
            } else {
                textView.setTextColor(Utils.getColorId(R.color.font_gray_CC333333));
            }
            // These padding and margin values are raw pixels, not dp.
            textView.setPadding(12, 5, 12, 5);
            textView.setBackground(getActivity().getDrawable(R.drawable.selector_room_type));
            if (i == 0) {
                textView.setSelected(true);
            }

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 20, 0);
            textView.setLayoutParams(layoutParams);
            textView.setOnClickListener(view -> {
                int tag = (int) view.getTag();
                // Tapping an already selected tab skips the restyling but still falls through to
                // the reload below.
                if (!textView.isSelected()) {
                    for (int j = 0; j < 4; j++) {
                        // Assumes llRoomType holds exactly these four TextViews at indexes 0 to 3.
                        TextView childAt = (TextView) llRoomType.getChildAt(j);
                        childAt.setSelected(false);
                        childAt.setTextColor(Utils.getColorId(R.color.font_gray_CC333333));
                    }
                    textView.setSelected(true);
                    textView.setTextColor(Utils.getColorId(R.color.font_blue_0A1978));
                }

                // Tab order maps to the request value: 0 all (empty), 1 checkout "3", 2 occupied
                // "2", 3 vacant "1".
                switch (tag) {
                    case 0:
                        mRoomPmsFpType = "";
                        break;
                    case 1:
                        mRoomPmsFpType = "3";
                        break;
                    case 2:
                        mRoomPmsFpType = "2";
                        break;
                    case 3:
                        mRoomPmsFpType = "1";
                        break;
                }

                requestEmpCleanTodoPage();

            });
            llRoomType.addView(textView);
        }
    }

    /**
     * Reads the tabs by the child order set in initRoomType and rewrites each label with a server
     * count, using full-width parentheses.
     */
    private void setRoomCounts(CleanTodoInnerResponse.CountInfo data) {
        TextView quanbu = (TextView) cleanToDoInnerCleanToBinding.llRoomType.getChildAt(0);
        TextView tuifang = (TextView) cleanToDoInnerCleanToBinding.llRoomType.getChildAt(1);
        TextView zhufang = (TextView) cleanToDoInnerCleanToBinding.llRoomType.getChildAt(2);
        TextView kongfang = (TextView) cleanToDoInnerCleanToBinding.llRoomType.getChildAt(3);

        quanbu.setText("全部（" + data.getAllCount() + "）");
        tuifang.setText("退房（" + data.getTfCount() + "）");
        zhufang.setText("住客房（" + data.getZfCount() + "）");
        kongfang.setText("空房（" + data.getKfCount() + "）");
    }

    @Override
    public void setCleanTodoRoomList(CleanTodoInnerResponse response) {
        // Counts are applied before the null check, so a response without a list still updates the
        // tabs while the previous rooms and events stay as they were.
        setRoomCounts(response.getCountInfo());
        List<CleanTodoInnerResponse.Page.ListBean> list = response.getPage().getList();
        ArrayList<RoomStatusResp> roomStatusList = new ArrayList<>();

        if (list == null) {
            return;
        }
        for (CleanTodoInnerResponse.Page.ListBean lb : list) {
            RoomStatusResp roomStatusResp = new RoomStatusResp();
            roomStatusResp.setBuilding(lb.getBuildingNo());
            roomStatusResp.setFloor(lb.getFloorNo());
            roomStatusResp.setRmno(lb.getRoomNo());
            roomStatusResp.setSta(lb.getRoomSta());

            roomStatusResp.setRoomPmsFpType(lb.getRoomPmsFpType());
            roomStatusResp.setRmtypeName(lb.getRoomTypeName());
            roomStatusResp.setRmtype(lb.getRoomType());
            roomStatusResp.setZdStatus(lb.getZdStatus());
            roomStatusResp.setLabelStatus(lb.getLabelStatus());


            // Numeric id is stored as a string through concatenation.
            roomStatusResp.setId(lb.getId() + "");
            roomStatusResp.setHotelNo(lb.getHotelNo());
            roomStatusResp.setFlowTaskId(lb.getFlowTaskId());
            roomStatusResp.setCreateUser(lb.getCreateUser());
            roomStatusResp.setCreateUserName(lb.getCreateUserName());
            roomStatusResp.setCreateUserRole(lb.getCreateUserRole());
            roomStatusResp.setAssignorUser(lb.getAssignorUser());
            roomStatusResp.setAssignorUserName(lb.getAssignorUserName());
            roomStatusResp.setAssignorUserRole(lb.getAssignorUserRole());
            roomStatusResp.setCleanStatus(lb.getCleanStatus());
            roomStatusResp.setIsWorkOrderCreate(lb.getIsWorkOrderCreate());
            roomStatusResp.setTaskType(lb.getTaskType());
            roomStatusResp.setCleanCheckSta(lb.getCleanCheckSta());
            roomStatusResp.setNoCleanReason(lb.getNoCleanReason());

            roomStatusList.add(roomStatusResp);
        }

        //格式转换
        RoomStatusUtils.transferData(roomStatusList);

        //按照房间类型为分类显示
        List<FloorSortedModel> floorSortedModels = RoomStatusUtils.dealRoomTypeData(roomStatusList);

        //初始化房间数据
        initRoomsStatusList(floorSortedModels);
    }

    /**
     * These view callbacks are empty, so failures and clean actions reported by the presenter
     * change nothing on this screen.
     */
    @Override
    public void showFailedToast(String message) {

    }


    @Override
    public void startClean() {

    }

    @Override
    public void endClean() {

    }

    @Override
    public void replaceEmpCleanSuccess() {

    }

    @Override
    public void cancelCleanSuccess(CancelCleanReqModel cancelCleanReqModel) {

    }
}
