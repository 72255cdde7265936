/*
 * Shows a room that an inspector sent back for re-cleaning, and lets the cleaner start or end the
 * cleaning, cancel it, or hand it to another scheduled employee. Room info and room status arrive
 * in the argument bundle. onViewCreated reads them into fields before building the views, because
 * the view setup reads those fields. Start, end, cancel and replace actions are sent to the
 * presenter. The contract's view callbacks then switch the button state or close the activity, and
 * post a list-refresh event on LiveEventBus. The change-cleaner path loads today's scheduled
 * employees on an IO thread, fills empData, and shows EmpsDialog; its confirm button sends the
 * first selected employee.
 */
package com.brarenia.xunjiestar.fragment.waiter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarenia.commonlibrary.base.fragment.BaseNormalFragment;
import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.commonlibrary.utils.TypedValueUtils;
import com.brarenia.commonlibrary.widget.toast.ToastUtil;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.CheanReworkPhotoAdapter;
import com.brarenia.xunjiestar.adater.decoration.GridSpacingItemDecoration;
import com.brarenia.xunjiestar.contract.CleanTodoInnerContract;
import com.brarenia.xunjiestar.databinding.FragmentCleanReworkBinding;
import com.brarenia.xunjiestar.presenter.CleanTodoInnerPresenter;
import com.brarenia.xunjiestar.repository.base.BaseObserver;
import com.brarenia.xunjiestar.repository.imp.CleaningDistributionRepositoryImp;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.request.CancelCleanReqModel;
import com.brarenia.xunjiestar.repository.response.BaseResponse;
import com.brarenia.xunjiestar.repository.response.CleanEmployeeFeiPeiResponse;
import com.brarenia.xunjiestar.repository.response.CleanTodoInnerResponse;
import com.brarenia.xunjiestar.repository.response.RoomInfoResp;
import com.brarenia.xunjiestar.repository.response.RoomStatusResp;
import com.brarenia.xunjiestar.repository.response.SysFile;
import com.brarenia.xunjiestar.utils.BusniessUtil;
import com.brarenia.xunjiestar.utils.DateUtils;
import com.brarenia.xunjiestar.utils.MediaManager;
import com.brarenia.xunjiestar.utils.PopupWindowHelper;
import com.brarenia.xunjiestar.utils.RoomInfoUtils;
import com.brarenia.xunjiestar.utils.Utils;
import com.brarenia.xunjiestar.viewmodel.CleanReworkVM;
import com.brarenia.xunjiestar.widget.EmpsDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

//清扫返工fragment
public class CleanReWorkFragment extends BaseNormalFragment<CleanTodoInnerContract.ICleanTodoInnerPresenter>
                                 implements CleanTodoInnerContract.ICleanTodoInnerView {

    /**
     * Bound in onCreateView to the root view inflated by the base class; initView and the
     * callbacks reach every widget through it, so it must be set before onViewCreated runs.
     */
    private FragmentCleanReworkBinding binding;

    /**
     * Read from the arguments in initDate; it supplies the ids and status values for every
     * presenter request built here.
     */
    private RoomStatusResp mRoomStatusResp;
    /**
     * Supplies the displayed text, the rework remarks and the photo and audio files; also
     * forwarded to the room detail screen.
     */
    private RoomInfoResp mRoomInfoResp;

    private String roomCheckStatus;
    /**
     * Set from cleanStatus "1" in initDate and set to true in the startClean callback; it decides
     * whether the main button starts or ends cleaning.
     */
    private boolean isStartClean = false;
    private PopupWindowHelper popupWindowHelper;
    /**
     * Reason code set by the popup checkboxes: "2" for the no-clean box and "1" for the
     * do-not-disturb box. Either box being unchecked sets it to "", so the value follows the last
     * box toggled.
     */
    private String mNoCleanReason;

    /**
     * photoList keeps only the URLs of "image/jpg" files, while audioList keeps the whole SysFile
     * for "audio/mpeg" files; files of any other type are dropped.
     */
    ArrayList<String> photoList = new ArrayList<>();
    ArrayList<SysFile> audioList = new ArrayList<>();
    /**
     * Replaced with each employee query result and handed to EmpsDialog; clickChange reads its
     * isSelect flags after the dialog is confirmed.
     */
    private List<CleanEmployeeFeiPeiResponse> empData = new ArrayList<>();

    private EmpsDialog  empsDialog;
    private CleanReworkVM vm = new CleanReworkVM();

    /**
     * The keys "roomInfo" and "roomResp" must match the ones initDate reads; room info goes in as
     * a Parcelable and room status as a Serializable.
     */
    public static CleanReWorkFragment newInstance(RoomInfoResp roomInfoResp, RoomStatusResp roomStatusResp){
        Bundle args = new Bundle();
        CleanReWorkFragment fragment = new CleanReWorkFragment();
        args.putParcelable("roomInfo", roomInfoResp);
        args.putSerializable("roomResp",roomStatusResp);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentCleanReworkBinding.bind(view);
        return view;
    }

    @Override
    public int getRootViewResId() {
        return R.layout.fragment_clean_rework;
    }

    @Override
    public CleanTodoInnerPresenter onBindPresenter() {
        return new CleanTodoInnerPresenter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before initView, since the adapters and header texts read the lists and fields
        // filled here.
        initDate();
        initView();
    }


    private void initDate() {
        // Without arguments, every field keeps its default: null responses, empty lists and
        // isStartClean false.
        if (getArguments() != null){
            mRoomInfoResp = getArguments().getParcelable("roomInfo");
            mRoomStatusResp = (RoomStatusResp) getArguments().getSerializable("roomResp");
            if (mRoomInfoResp != null && mRoomInfoResp.getFileList() != null){
                // For example, a file list with two jpg files and one mpeg file yields two photo
                // URLs and one audio entry, so one audio row is shown.
                for (SysFile si : mRoomInfoResp.getFileList()) {
                    if ("image/jpg".equals(si.getFileType())) {
                        photoList.add(si.getFileUrl());
                    }else if ("audio/mpeg".equals(si.getFileType())){
                        audioList.add(si);
                    }
                }
            }
            //根据cleanStatus判断是否已经开启清扫
            isStartClean = "1".equals(mRoomStatusResp.getCleanStatus()) ? true : false;
        }
    }

    /**
     * room_img adapter init
     */
    private void initPhotoListView(){
        binding.rvImageFeedback.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        int space = TypedValueUtils.dp2px(13, getActivity());
        binding.rvImageFeedback.addItemDecoration(new GridSpacingItemDecoration(3, space, false));
        // The adapter takes photoList, which is already filled by initDate at this point.
        CheanReworkPhotoAdapter photoAdapter = new CheanReworkPhotoAdapter(getActivity(), photoList);
        binding.rvImageFeedback.setAdapter(photoAdapter);

    }

    /**
     * audio adapter init
     */
    private void initAudioListView() {
        //隐藏第二、三条音频的图标
        binding.audio2.ivAudioIcon.setVisibility(View.INVISIBLE);
        // Only the first audio row keeps its icon visible.
        binding.audio3.ivAudioIcon.setVisibility(View.INVISIBLE);
        //按音频数量展示条目
        binding.audio1.clAudio.setVisibility(audioList.size() >= 1 ? View.VISIBLE : View.GONE);
        // Rows are shown by count: with two audio files, rows one and two are visible and row
        // three is gone; files beyond the third are never shown.
        binding.audio2.clAudio.setVisibility(audioList.size() >= 2 ? View.VISIBLE : View.GONE);
        binding.audio3.clAudio.setVisibility(audioList.size() >= 3 ? View.VISIBLE : View.GONE);
        //设置播放监听
        binding.audio1.ivAudioPlayStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row's button is only reachable when its row is visible, so the index always
                // exists; deselecting the other two buttons leaves only one row marked as playing.
                BusniessUtil.startPlayAudio(v,audioList.get(0).getFileUrl());
                binding.audio2.ivAudioPlayStop.setSelected(false);
                binding.audio3.ivAudioPlayStop.setSelected(false);
            }
        });
        binding.audio2.ivAudioPlayStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusniessUtil.startPlayAudio(v,audioList.get(1).getFileUrl());
                binding.audio1.ivAudioPlayStop.setSelected(false);
                binding.audio3.ivAudioPlayStop.setSelected(false);
            }
        });
        binding.audio3.ivAudioPlayStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusniessUtil.startPlayAudio(v,audioList.get(2).getFileUrl());
                binding.audio1.ivAudioPlayStop.setSelected(false);
                binding.audio2.ivAudioPlayStop.setSelected(false);
            }
        });

    }

    private void initView() {
        //初始化图片适配器
        initPhotoListView();
        //初始化音频适配器
        initAudioListView();
        binding.etNotes.setText(mRoomInfoResp.getReworkRemarks());
        binding.tvRoomNum.setText(mRoomInfoResp.getRoomNo());
        binding.tvRoomType.setText("("+mRoomInfoResp.getRoomTypeName()+")");
        binding.tvCheckerName.setText(String.format("检查人：%s",mRoomInfoResp.getFpUserName()));//检查人
        binding.tvCleaningTitle.setText(RoomInfoUtils.INSTANCE.getRoomCleanType(mRoomInfoResp.getRoomPmsFpType()));
        // One button serves both actions; shartClean picks start or end from isStartClean.
        binding.btnStartClean.setOnClickListener(v -> shartClean(v));
        if (isStartClean) {// 已经是开始清扫状态
            changeStartCleanUI();
        }
        //换人清扫点击事件
        binding.tvChangeCleaner.setOnClickListener(v -> changeCleaner());
        //房间信息按钮点击事件
        binding.tvRoomInfoButton.setOnClickListener(v -> startRoomDetailActivity());
        //取消清扫点击事件
        binding.tvCancelClean.setOnClickListener(v -> {
            // Cancelling from the main view passes "2" as a third argument, unlike the popup
            // confirm, which passes only the status and the reason.
            CancelCleanReqModel cancelCleanReqModel = RoomInfoUtils.INSTANCE.getCancelCleanReqModel(mRoomStatusResp,mNoCleanReason,"2");
            getPresenter().cancelClean(cancelCleanReqModel);
        });
        if ("1".equals(roomCheckStatus)){

        }else if ("2".equals(roomCheckStatus)){
            hideCheckNormalLayout();
            showCheckNotNormalLayout();

        }
        //常规消耗品按钮
        binding.tvNormalConsumable.setOnClickListener(v -> ARouter.getInstance().build("/main/ConsumableActivity")
                        .withString("fromWhere","celan")
                        .withSerializable("roomResp", mRoomStatusResp)
                        .navigation());

    }

    private void initLiveData() {

    }

    /**
     * Before starting, the hotel number, room id, flow task id and sta are sent; once started, an
     * end request built from the same status object is sent.
     */
    private void shartClean(View v) {
        if (!isStartClean){
            getPresenter().startClean(mRoomStatusResp.getHotelNo(),mRoomStatusResp.getId(),mRoomStatusResp.getFlowTaskId(),mRoomStatusResp.getSta());
        }else {
            getPresenter().endClean(RoomInfoUtils.INSTANCE.getEndCleanReqModel(mRoomStatusResp));
        }
    }

    private void showNoCleanPop() {
        // A new popup is built on each call, so the listeners below always bind to the current
        // widgets.
        popupWindowHelper = new PopupWindowHelper(getActivity(), R.layout.layout_pop_no_clean);
        TextView tvConfirm = (TextView) popupWindowHelper.findViewById(R.id.tv_confirm);
        TextView tvCancel = (TextView) popupWindowHelper.findViewById(R.id.tv_cancel);
        CheckBox cbNoClean = (CheckBox) popupWindowHelper.findViewById(R.id.cb_no_clean);
        CheckBox cbDnd = (CheckBox) popupWindowHelper.findViewById(R.id.cb_dnd);
        tvConfirm.setOnClickListener(v -> {
            // Confirming without a checked reason only shows a toast and keeps the popup open.
            if (TextUtils.isEmpty(mNoCleanReason)) {
                ToastUtil.show(Utils.getStringId(R.string.please_check_cancel_reason));
                return;
            }
            CancelCleanReqModel cancelCleanReqModel = RoomInfoUtils.INSTANCE.getCancelCleanReqModel(mRoomStatusResp,mNoCleanReason);
            getPresenter().cancelClean(cancelCleanReqModel);
        });
        tvCancel.setOnClickListener(v -> popupWindowHelper.dismissPopupWindow());
        cbNoClean.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mNoCleanReason = isChecked ? "2" : "";
            }
        });
        cbDnd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mNoCleanReason = isChecked ? "1" : "";
            }
        });
        popupWindowHelper.showPopupWindow(popupWindowHelper.getContentView());
    }



    private void startRoomDetailActivity() {
        ARouter.getInstance().build("/clean/RoomInfoActivity")
                .withParcelable("roomInfo",mRoomInfoResp)
                .withString("roomNo",mRoomInfoResp.getRoomNo())
                .navigation();
    }

    private void changeCleaner() {
        // The current employee, hotel, organisation and role come from local storage, and the
        // query is limited to today's date.
        String empName = LocalRepositoryHelper.getInstance().getEmployeeName();
        String empNum = LocalRepositoryHelper.getInstance().getEmployeeNum();
        String hotelNo = LocalRepositoryHelper.getInstance().getHotelNo();
        String orgCode = LocalRepositoryHelper.getInstance().getOrgCode();
        String roleCode =LocalRepositoryHelper.getInstance().getRoleCode();
        String date = DateUtils.INSTANCE.getTodayDate2();

        // The request runs on the IO scheduler and the result is delivered on the main thread; a
        // failure is ignored, so no dialog appears.
        CleaningDistributionRepositoryImp.getInstance()
                .getCleanSchedulingEmps(
                        "",
                        empName,
                        empNum,
                        hotelNo,
                        orgCode,
                        roleCode,
                        date,
                        null
                ).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseResponse<List<CleanEmployeeFeiPeiResponse>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<CleanEmployeeFeiPeiResponse>> response) {
                        // The list is cleared before the new data is added, so repeated taps never
                        // duplicate employees; the dialog opens only when data is present.
                        if (response!= null && response.getData() != null) {
                            empData.clear();
                            empData.addAll(response.getData());
                            showPersonListPop();
                        }
                    }

                    @Override
                    public void onFail(BaseResponse<List<CleanEmployeeFeiPeiResponse>> e) {

                    }
                });


    }

    private void showPersonListPop() {
        getEmpsDialog().show();
    }

    private void clickChange() {
        // Only the first selected employee is sent; if none are selected, the loop falls through
        // to the same toast as an empty list.
        if (empData==null || empData.size()<=0){
            ToastUtil.show("请勾选排班人");
            return;
        }
        for (CleanEmployeeFeiPeiResponse data : empData) {
            if (data.isSelect()){
                getPresenter().replaceEmpClean(RoomInfoUtils.INSTANCE.getReplaceEmpCleanReqModel(mRoomStatusResp,data));
                return;
            }
        }
        ToastUtil.show("请勾选排班人");
    }

    private EmpsDialog getEmpsDialog() {
        // A new dialog is created on each call and stored in the field, so replaceEmpCleanSuccess
        // dismisses the one shown most recently.
        empsDialog =new EmpsDialog(getActivity(), empData);
        empsDialog.hideLeftButton();
        empsDialog.setButtonText("","确认");
        empsDialog.setClickListener(new EmpsDialog.OnClickListener() {
            @Override
            public void rightClick(View view) {
                // The dialog closes before validation, so a confirm without a selection closes it
                // and shows a toast.
                empsDialog.dismiss();
                clickChange();
            }

            @Override
            public void leftClick(View view) {

            }
        });
        return empsDialog;
    }

    private void hideCheckNormalLayout() {

    }

    private void showCheckNotNormalLayout() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any audio started from the rows, so playback does not outlive the screen.
        MediaManager.stopPlay();
    }

    @Override
    public void setCleanTodoRoomList(CleanTodoInnerResponse data) {

    }

    @Override
    public void showFailedToast(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void startClean() {
        // After this, the next press of the main button sends endClean instead of startClean.
        isStartClean = true;
        changeStartCleanUI();
        // Other screens observing this key reload their to-do list; the payload is null.
        LiveEventBus.get().with("REFRESH_CLEAN_TO_DO_LIST_EVENT").postValue(null);
    }

    @Override
    public void endClean() {
        ToastUtil.show("清扫完成");
        // Posting false on this flag tells its observers that cleaning is no longer in progress,
        // then the activity closes.
        LiveEventBus.get().with("SHOW_JIN_XING_ING_BUTTON_FLAG",Boolean.class).postValue(false);
        getActivity().finish();
        LiveEventBus.get().with("REFRESH_CLEAN_TO_DO_LIST_EVENT").postValue(null);
    }

    @Override
    public void cancelCleanSuccess(CancelCleanReqModel cancelCleanReqModel) {
        // Closes the screen, then posts the same flag and refresh events as endClean.
        getActivity().finish();
        ToastUtil.show("取消清扫成功");
        LiveEventBus.get().with("SHOW_JIN_XING_ING_BUTTON_FLAG",Boolean.class).postValue(false);
        LiveEventBus.get().with("REFRESH_CLEAN_TO_DO_LIST_EVENT").postValue(null);
    }

    @Override
    public void replaceEmpCleanSuccess() {
        // Dismisses the dialog stored by getEmpsDialog before closing the activity.
        empsDialog.dismiss();
        ToastUtil.show("换人清扫完成");
        getActivity().finish();
        LiveEventBus.get().with("REFRESH_CLEAN_TO_DO_LIST_EVENT").postValue(null);
    }

    private void changeStartCleanUI() {
        // Switches to the in-progress look: the end-clean background, change cleaner hidden but
        // still taking space, and cancel and consumables shown.
        binding.btnStartClean.setBackground(Utils.getDrawableId(R.drawable.ic_button_end));
        binding.tvChangeCleaner.setVisibility(View.INVISIBLE);
        binding.tvCancelClean.setVisibility(View.VISIBLE);
        binding.tvNormalConsumable.setVisibility(View.VISIBLE);
    }
}
