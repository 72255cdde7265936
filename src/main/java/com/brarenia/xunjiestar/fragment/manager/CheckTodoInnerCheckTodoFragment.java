/*
 * Shows one check-status tab of rooms awaiting inspection, filtered by room type, and lets the
 * user batch-pass selected rooms. onViewCreated reads the arguments and fires the first page
 * request, builds the list adapter over the shared floorSortedModelList, subscribes to refresh and
 * tab events, then adds four filter chips. Each request goes through the presenter, whose result
 * arrives in setCheckTodoRoomList; that method updates the chip counts, converts the rows and
 * refills the shared list, which showCheckBoxes and piLiangPass then read and change. Filter
 * chips, bus events and the tab position all lead to requestCheckTodoPage, which sends the current
 * mRoomPmsFpType every time.
 */
package com.brarenia.xunjiestar.fragment.manager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.commonlibrary.utils.ScreenUtils;
import com.brarenia.commonlibrary.utils.TypedValueUtils;
import com.brarenia.commonlibrary.widget.LoadingDialog.LoadingDialog;
import com.brarenia.commonlibrary.widget.toast.ToastUtil;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.RoomsStatusListAdapter;
import com.brarenia.xunjiestar.contract.CheckTodoInnerContract;
import com.brarenia.xunjiestar.databinding.FragmentCleanToDoInnerCleanToBinding;
import com.brarenia.xunjiestar.model.FloorSortedModel;
import com.brarenia.xunjiestar.presenter.CheckTodoInnerPresenter;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.request.CheckTodoReqModel;
import com.brarenia.xunjiestar.repository.response.CheckTodoInnerResponse;
import com.brarenia.xunjiestar.repository.response.RoomStatusResp;
import com.brarenia.xunjiestar.utils.DateUtils;
import com.brarenia.xunjiestar.utils.RoomStatusUtils;
import com.brarenia.xunjiestar.utils.Utils;
import com.brarenia.xunjiestar.widget.JToast;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 检查台账  -- 待检查 --- 房态页面
 */
public class CheckTodoInnerCheckTodoFragment extends BaseNormalFragment<CheckTodoInnerContract.ICheckTodoInnerPresenter> implements
    CheckTodoInnerContract.ICheckTodoInnerView{
    private static final String TAG = "CheckTodoInnerCheckTodoFragment";
    /**
     * Read from the arguments in initDate and handed to the adapter constructor in initView, so it
     * must be set before initView runs.
     */
    private String fromWhere;
    /**
     * Numeric string from the arguments; requestCheckTodoPage parses it with Integer.parseInt, so
     * a null or non-numeric value throws NumberFormatException there. It is also compared with "0"
     * and "1" against the tab position to decide whether bus events reload this instance.
     */
    private String checkStatus;
    /**
     * Nothing in this class changes pageNum or pageSize, so every request asks for page 1 with a
     * size of 10.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Built once per fragment instance; showLoadingLoading shows it through the child fragment
     * manager under the tag "showLoading".
     */
    private LoadingDialog loadingDialog = LoadingDialog.newInstance(true, false);
    private FragmentCleanToDoInnerCleanToBinding cleanToDoInnerCleanToBinding;
    /**
     * Last tab position received through CHECK_PAGE_TAB_TOGGLE_EVENT, starting at 0; it filters
     * REFRESH_CHECK_TO_DO_LIST_EVENT.
     */
    private int mPosition = 0;
    private RecyclerView rvRoomList;
    RoomsStatusListAdapter roomsStatusListAdapter;
    /**
     * Single list object shared with the adapter: initRoomsStatusList refills it in place, and
     * showCheckBoxes and piLiangPass walk the same RoomStatusResp objects the adapter shows.
     */
    private List<FloorSortedModel> floorSortedModelList = new ArrayList<>();
    /**
     * Room-type filter sent with each request; empty for the all chip, otherwise the code set by
     * the chip clicked in initRoomType.
     */
    private String mRoomPmsFpType = "";


    @Override
    public int getRootViewResId() {
        return R.layout.fragment_clean_to_do_inner_clean_to;
    }

    @Override
    public CheckTodoInnerContract.ICheckTodoInnerPresenter onBindPresenter() {
        return new CheckTodoInnerPresenter(this);
    }

    /**
     * Both values are stored as strings in the arguments Bundle and read back in initDate.
     */
    public static CheckTodoInnerCheckTodoFragment newInstance(String fromWhere, String checkStatus) {
        Bundle args = new Bundle();
        CheckTodoInnerCheckTodoFragment fragment = new CheckTodoInnerCheckTodoFragment();
        args.putString("fromWhere", fromWhere);
        args.putString("checkStatus", checkStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binding wraps the view the base class inflated, so it is usable from onViewCreated
        // onward.
        cleanToDoInnerCleanToBinding = FragmentCleanToDoInnerCleanToBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initDate sets fromWhere before initView hands it to the adapter, and
        // initRoomType must add the four chips before setRoomCounts reads children 0 to 3 of
        // llRoomType.
        initDate();
        initView();
        initLiveData();
        LinearLayout llRoomType = cleanToDoInnerCleanToBinding.llRoomType;
        // 初始化房间类型
        initRoomType(llRoomType);

    }

    /**
     * Observers are bound to this fragment's view lifecycle, so they stop together with the view.
     */
    private void initLiveData() {
        // 订阅刷新待清洁列表的通知
        LiveEventBus.get().with("REFRESH_CLEAN_TO_DO_LIST_EVENT")
                .observe(getViewLifecycleOwner(), (aBoolean) -> {
                    // Reloads on every notification, whatever tab is current.
                    requestCheckTodoPage();
                });

        // 订阅 检查 待检查列表刷新页面刷新通知
        LiveEventBus.get().with("REFRESH_CHECK_TO_DO_LIST_EVENT")
                .observe(getViewLifecycleOwner(), (aBoolean) -> {
                    // 刷新当前 tab 对应的检查待办数据
                    if (mPosition == 0 && "0".equals(checkStatus)) {
                        // Only the instance whose checkStatus matches the current tab reloads; for
                        // example mPosition 1 with checkStatus "0" matches neither branch and
                        // nothing is requested.
                        requestCheckTodoPage();
                    }else if (mPosition == 1 && "1".equals(checkStatus)) {
                        requestCheckTodoPage();
                    }
                });

        // 订阅 切换tab 通知
        LiveEventBus.get().with("CHECK_PAGE_TAB_TOGGLE_EVENT", Integer.class).observe(getViewLifecycleOwner(), (position) -> {
            // Stored before the check so later REFRESH_CHECK_TO_DO_LIST_EVENT notifications use
            // the new tab. An instance with checkStatus "1" that receives 0 only records mPosition
            // = 0 and sends no request.
            mPosition = position;
            if (position == 0 && "0".equals(checkStatus)) {
                requestCheckTodoPage();
            }else if (position == 1 && "1".equals(checkStatus)) {
                requestCheckTodoPage();
            }
        });

    }

    /**
     * Shows or hides the checkbox on every room and clears each room's selection, so each toggle
     * starts with nothing selected, then pushes the same list back to the adapter.
     */
    public void showCheckBoxes(boolean isShow) {
        // 显示checkbox
        for (FloorSortedModel floorSortedModel : floorSortedModelList) {
            List<RoomStatusResp> roomSortedModel = floorSortedModel.getRoomSortedModel();
            for (RoomStatusResp roomStatusResp : roomSortedModel) {
                roomStatusResp.setShowCheckBox(isShow);
                roomStatusResp.setSelected(false);
            }
        }
        // Needs initView to have run, because roomsStatusListAdapter is only assigned there.
        roomsStatusListAdapter.setData(floorSortedModelList);
    }

    /**
     * Collects the ids of selected rooms across all floors and sends them to the presenter's
     * batchCheck together with the hotel identifiers held in LocalRepositoryHelper.
     */
    public void piLiangPass() {
        // 批量检查通过
        List<Integer> ids = new ArrayList<>();
        for (FloorSortedModel floorSortedModel : floorSortedModelList) {
            List<RoomStatusResp> roomSortedModel = floorSortedModel.getRoomSortedModel();
            for (RoomStatusResp roomStatusResp : roomSortedModel) {
                if (roomStatusResp.isSelected()) {
                    // Ids were stored as strings in setCheckTodoRoomList from the numeric ids of
                    // the response rows, so they parse back to the same int.
                    int id = Integer.parseInt(roomStatusResp.getId());
                    ids.add(id);
                }
            }
        }
        // With nothing selected the user gets a toast and no request is sent.
        if (ids.isEmpty()) {
            ToastUtil.show("请选择要检查通过的房间");
            return;
        }
        // batchCheck takes a primitive int array, so the boxed list is copied element by element.
        int[] ids2 = new int[ids.size()];
        for (int i = 0; i < ids.size(); i++) {
            ids2[i] = ids.get(i);
        }
        getPresenter().batchCheck(ids2, LocalRepositoryHelper.getInstance().getCallPmsHotelCode(),
                LocalRepositoryHelper.getInstance().getCallPmsHotelId(), LocalRepositoryHelper.getInstance().getPmsVersionId(),
                LocalRepositoryHelper.getInstance().getHotelNo());
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    public void showLoadingLoading() {
        // Switches the dialog to its LOADING type before it is shown.
        loadingDialog.setCurrentType(LoadingDialog.Type.LOADING);
        showLoadingDialog();
    }

    private void hideLoadingDialog() {
        // dismissAllowingStateLoss lets the dialog close even after the fragment's state has been
        // saved, instead of throwing IllegalStateException.
        loadingDialog.dismissAllowingStateLoss();
    }
    private void showLoadingDialog() {
        loadingDialog.show(getChildFragmentManager(),"showLoading");
    }

    /**
     * Reads the arguments, then at once requests the first page with the current filter.
     */
    private void initDate() {
        if (getArguments() != null) {
            fromWhere = getArguments().getString("fromWhere");
            checkStatus = getArguments().getString("checkStatus");
        }
        requestCheckTodoPage();
    }

    // -- 分页查询检查待办 --
    public void requestCheckTodoPage() {
        // Builds the request from the hotel identifiers in LocalRepositoryHelper, this fragment's
        // check status, the fixed page values, the current room-type filter and today's date from
        // DateUtils, then shows loading and passes it to the presenter.
        CheckTodoReqModel checkTodoReqModel = new CheckTodoReqModel();
        checkTodoReqModel.setHotelNo(LocalRepositoryHelper.getInstance().getHotelNo());
        checkTodoReqModel.setCheckStatus(Integer.parseInt(checkStatus));
        checkTodoReqModel.setCallPmsHotelId(LocalRepositoryHelper.getInstance().getCallPmsHotelId());
        checkTodoReqModel.setCallPmsHotelCode(LocalRepositoryHelper.getInstance().getCallPmsHotelCode());
        checkTodoReqModel.setPmsVersionId(LocalRepositoryHelper.getInstance().getPmsVersionId());
        checkTodoReqModel.setPageNum(String.valueOf(pageNum));
        checkTodoReqModel.setPageSize(String.valueOf(pageSize));
        checkTodoReqModel.setCallPmsHotelId(LocalRepositoryHelper.getInstance().getCallPmsHotelId());
        checkTodoReqModel.setRoomPmsFpType(mRoomPmsFpType);
        // 根据时间获取日期
        String todayDate2 = DateUtils.INSTANCE.getTodayDate2();
        checkTodoReqModel.setDate(todayDate2);
        showLoading();
        getPresenter().getCheckTodoPage(checkTodoReqModel);
    }

    private void initView() {
        rvRoomList = cleanToDoInnerCleanToBinding.rvRoomList;
        // The adapter is built over the shared list, so later in-place changes to
        // floorSortedModelList are what it renders after setData.
        roomsStatusListAdapter = new RoomsStatusListAdapter(getActivity(), floorSortedModelList, fromWhere);
        // 设置渲染样式
        rvRoomList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRoomList.setAdapter(roomsStatusListAdapter);

    }

    /**
     * Copies the new floor models into the shared list rather than swapping the reference, so the
     * adapter and the batch methods keep seeing one list, then resizes the RecyclerView.
     */
    private void initRoomsStatusList(List<FloorSortedModel> floorSortedModelList) {
        this.floorSortedModelList.clear();
        this.floorSortedModelList.addAll(floorSortedModelList);
        roomsStatusListAdapter.setData(this.floorSortedModelList);
        // 设置 rv 的高度，如果超过屏幕一半，设置wrap_content，否则设置成一半
        int halfScreenHeight = ScreenUtils.getHalfScreenHeight(getActivity());
        // Runs 200 ms later on the view's message queue, after setData, and reads the adapter's
        // two counts at that moment.
        rvRoomList.postDelayed(new Runnable() {
            @Override
            public void run() {
                int[] spanCount = roomsStatusListAdapter.getSpanCount();
                int firstColNum = spanCount[0];
                int twoColNum = spanCount[1];
                // 计算 一列， 楼层头高度为 （32）dp 计算，二列，房间item高度为（64） dp 计算
                int firstColHeight = TypedValueUtils.dp2px(32, getActivity()) * firstColNum;
                int twoColHeight = TypedValueUtils.dp2px(64, getActivity()) * twoColNum;
                int rvRoomListHeight = firstColHeight + twoColHeight;
                // 获取 rv 的高度
                ViewGroup.LayoutParams layoutParams = rvRoomList.getLayoutParams();
                Logger.t(TAG).i("-----rvRoomList.height: " + rvRoomListHeight + ", halfScreenHeight: " + halfScreenHeight);
                // Short content gets a fixed height of half the screen; taller content wraps. With
                // 832px against a half height of 1000px the list is set to 1000px, and against
                // 800px it wraps.
                if (rvRoomListHeight <= halfScreenHeight) {
                    layoutParams.height = halfScreenHeight;
                } else {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                rvRoomList.setLayoutParams(layoutParams);
                Logger.t(TAG).i("-----rvRoomList.real_height: " + rvRoomList.getLayoutParams().height);
            }
        }, 200);
    }

    /**
     *  初始化房间类型
     * @param linearLayout
     */
    private void initRoomType(LinearLayout linearLayout) {
        // Adds exactly four chips tagged 0 to 3, with chip 0 selected and blue. setRoomCounts and
        // the click handler both reach them by child index, so they must be the first four
        // children of llRoomType.
        for (int i = 0; i < 4; i++) {
            TextView textView = new TextView(getActivity());
            String text = "";
            if (i == 0) {
                text = "全部(0)";
            } else if (i == 1) {
                text = "退房(0)";
            } else if (i == 2) {
                text = "住客房(0)";
            } else if (i == 3) {
                text = "空房(0)";
            }
            textView.setText(text);
            textView.setTag(i);
            if (i == 0) {
                textView.setTextColor(Utils.getColorId(R.color.font_blue_0A1978));
            } else {
                textView.setTextColor(Utils.getColorId(R.color.font_gray_CC333333));
            }
            // setPadding takes pixels, so this spacing does not scale with screen density.
            textView.setPadding(12,5, 12, 5);
                textView.setBackground(getActivity().getDrawable(R.drawable.selector_room_type));
                if (i == 0) {
                    // 第一个按钮默认选中，设置状态
                    textView.setSelected(true);
                }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置右边距
            params.setMargins(0,0, 20, 0);
            textView.setLayoutParams(params);
                // 设置点击事件
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 反选当前已选中的选项，选中当前点击的选项
                        int tag = (int) v.getTag();
                        if (!textView.isSelected()) {
                            for (int i = 0; i < 4; i++) {
                                TextView textView1 = (TextView) linearLayout.getChildAt(i);
                                textView1.setSelected(false);
                                textView1.setTextColor(Utils.getColorId(R.color.font_gray_CC333333));
                            }
                            textView.setSelected(true);
                            textView.setTextColor(Utils.getColorId(R.color.font_blue_0A1978));
                        }
                        // Maps the tag to the filter code: 0 clears it, and 1, 2 and 3 set "3",
                        // "2" and "1", matching the chip labels.
                        switch (tag) {
                            case 0:
                                // 全部
                                mRoomPmsFpType = "";
                                break;
                            case 1:
                                // 退房
                                mRoomPmsFpType = "3";
                                break;
                            case 2:
                                // 住客房
                                mRoomPmsFpType = "2";
                                break;
                            case 3:
                                // 空房
                                mRoomPmsFpType = "1";
                                break;
                        }
                        // 刷新页面数据
                        requestCheckTodoPage();
                    }
                });

            // 添加到linearLayout
            linearLayout.addView(textView);

        }
    }

    /**
     * 设置房间数量
     */
    private void setRoomCounts(int allCount, int checkOutCleanCount, int liveInCleanCount, int emptyCleanCount) {
        // Reads the chips by position 0 to 3, in the order initRoomType added them.
        TextView allRoomTv = (TextView)cleanToDoInnerCleanToBinding.llRoomType.getChildAt(0);
        TextView checkOutRoomTv = (TextView)cleanToDoInnerCleanToBinding.llRoomType.getChildAt(1);
        TextView liveInRoomTv = (TextView)cleanToDoInnerCleanToBinding.llRoomType.getChildAt(2);
        TextView emptyRoomTv = (TextView)cleanToDoInnerCleanToBinding.llRoomType.getChildAt(3);
        allRoomTv.setText("全部（" + allCount + "）");
        checkOutRoomTv.setText("退房（" + checkOutCleanCount + "）");
        liveInRoomTv.setText("住客房（" + liveInCleanCount + "）");
        emptyRoomTv.setText("空房（" + emptyCleanCount + "）");
    }

    @Override
    public void showSuccessToast(String message) {
        JToast mSuccessToast;
        // A new JToast is built for each message, with an empty second argument.
        mSuccessToast = new JToast(getActivity(), "", message);
        mSuccessToast.show();
    }

    @Override
    public void showFailedToast(String message) {
    }

    /**
     * Counts are applied before the null check, so a response with no list still updates the chip
     * labels while the shown rooms stay as they were.
     */
    @Override
    public void setCheckTodoRoomList(CheckTodoInnerResponse checkTodoInnerResponse) {
        // 设置房间数量
        setRoomCounts(checkTodoInnerResponse.getAllCount(), checkTodoInnerResponse.getCheckOutCleanCount(),
                checkTodoInnerResponse.getLiveInCleanCount(), checkTodoInnerResponse.getEmptyCleanCount());
        // 处理房间数据，渲染到页面
        List<CheckTodoInnerResponse.DataBean.ListBean> list = checkTodoInnerResponse.getData().getList();
        ArrayList<RoomStatusResp> roomStatusList = new ArrayList<>();
        if (list == null) {
            return;
        } else {
            for (CheckTodoInnerResponse.DataBean.ListBean listBean : list) {
                // Each row is copied into a RoomStatusResp for the shared adapter; the numeric id
                // is stored as a string, which piLiangPass parses back.
                RoomStatusResp roomStatusResp = new RoomStatusResp();
                roomStatusResp.setBuilding(listBean.getBuilding());
                roomStatusResp.setFloor(listBean.getFloor());
                roomStatusResp.setRmno(listBean.getRoomNo());
                roomStatusResp.setRmtype(listBean.getRoomType());
                roomStatusResp.setRoomPmsFpType(listBean.getRoomPmsFpType());
                roomStatusResp.setLabelStatus(listBean.getLabelStatus());
                roomStatusResp.setId(String.valueOf(listBean.getId()));
                roomStatusResp.setHotelNo(listBean.getHotelNo());
                roomStatusResp.setFlowTaskId(listBean.getFlowTaskId());
                roomStatusResp.setCreateUser(listBean.getCreateUser());
                roomStatusResp.setCreateUserName(listBean.getCreateUserName());
                roomStatusResp.setAssignorUser(listBean.getAssignorUser());
                roomStatusResp.setAssignorUserName(listBean.getAssignorUserName());
                roomStatusResp.setAssignorUserRole(listBean.getAssignorUserRole());
                roomStatusResp.setCheckStatus(listBean.getCheckStatus());
                roomStatusResp.setCleanStatus(listBean.getCleanStatus());
                roomStatusResp.setTaskType(listBean.getTaskType());
                roomStatusResp.setSta(listBean.getRoomStatus());
                roomStatusResp.setZdStatus(listBean.getZdStatus());
                roomStatusList.add(roomStatusResp);
            }
            // transferData is applied to the flat list before dealRoomTypeData turns it into the
            // FloorSortedModel entries the adapter displays.
            RoomStatusUtils.transferData(roomStatusList);
            List<FloorSortedModel> floorSortedModelList = RoomStatusUtils.dealRoomTypeData(roomStatusList);
            initRoomsStatusList(floorSortedModelList);
        }


    }

}
