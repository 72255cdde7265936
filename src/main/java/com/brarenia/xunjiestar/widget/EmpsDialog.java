/*
 * Bottom-sheet dialog that lets the user pick one employee of a shift to hand rooms to.
 * Construction inflates the layout, then asks for the hotel's selected shift. That answer, or a
 * fallback with an empty shift code, triggers getCleanSchedulingEmps, which replaces data, stamps
 * each employee with the room counts given to the constructor, feeds the adapter and loads the
 * shift list used by the shift picker. Picking another shift resets the selection and reloads
 * employees. The right button passes the first selected employee to the OnClickListener; the bus
 * observer registered in initView is removed on detach.
 */
package com.brarenia.xunjiestar.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.commonlibrary.utils.ScreenUtils;
import com.brarenia.commonlibrary.widget.LoadingDialog.LoadingDialog;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.PersonFeiPeiListAdapter;
import com.brarenia.xunjiestar.databinding.LayoutPopCheaningFenpeiBinding;
import com.brarenia.xunjiestar.dialog.ShiftListDialog;
import com.brarenia.xunjiestar.module.allocation.model.ShiftInfo;
import com.brarenia.xunjiestar.repository.base.BaseObserver;
import com.brarenia.xunjiestar.repository.imp.CleaningDistributionRepositoryImp;
import com.brarenia.xunjiestar.repository.imp.CleaningScheduleRepositoryImp;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.request.SchedulingBcIsValidReq;
import com.brarenia.xunjiestar.repository.request.SchedulingBcIsValidResp;
import com.brarenia.xunjiestar.repository.response.BaseResponse;
import com.brarenia.xunjiestar.repository.response.CleanAllocationResp;
import com.brarenia.xunjiestar.repository.response.CleanEmployeeFeiPeiResponse;
import com.brarenia.xunjiestar.utils.DateUtils;
import com.brarenia.xunjiestar.utils.Utils;
import com.brarenia.xunjiestar.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class EmpsDialog extends BottomSheetDialog {
    private LoadingDialog loadingDialog = LoadingDialog.newInstance(true, false);

    /**
     * Passed to the adapter in initView to decide whether room numbers are shown per employee.
     */
    private boolean mIsShowRoomNum = true;
    private LayoutPopCheaningFenpeiBinding pBind;
    /**
     * Room count copied onto every employee each time the employee list is loaded; mVCCount does
     * the same for the second count.
     */
    private int mCount = 0;
    private int mVCCount = 0;
    private PersonFeiPeiListAdapter adapter;
    /**
     * Full, unfiltered employee list from the last load; filtering hands the adapter a new list
     * and leaves this one intact, and the right button searches it for the selection.
     */
    private List<CleanEmployeeFeiPeiResponse> data;
    private OnClickListener clickListener;
    /**
     * Set only when the dialog is built with a FragmentActivity; otherwise it stays null. It is
     * used to show loading and child dialogs without keeping the activity alive.
     */
    private WeakReference<FragmentActivity> activityWeakReference;
    private ArrayList<CleanAllocationResp> allocatedData;
    /**
     * Shift options for the picker; filled once by getShiftList, and its contents decide in
     * initShiftDataIfNeed whether that request runs again.
     */
    private final ArrayList<ShiftInfo> shiftData=new ArrayList<>();
    // Fenpei Observer
    private final Observer<CleanEmployeeFeiPeiResponse> fenPeiObserver = new Observer<CleanEmployeeFeiPeiResponse>() {
        @Override
        public void onChanged(CleanEmployeeFeiPeiResponse cleanEmployeeFeiPeiResponse) {
            // Selection events from the bus arrive here while the dialog is attached.
            updateRightStatus();
        }
    };

    // last click time
    private long lastClickTime = 0;
    // 定义防抖间隔时间为两秒
    private static final long CLICK_INTERVAL = 2000;

    /**
     * Only replaces the field; the adapter was handed the earlier list in initView and is not
     * updated here.
     */
    public void setAllocatedData(ArrayList<CleanAllocationResp> allocatedData) {
        this.allocatedData = allocatedData;
    }

    public EmpsDialog(@NonNull Context context, int mRoomCount, int mVCRoomCount, ArrayList<CleanAllocationResp> allocatedData) {
        this(context, mRoomCount, mVCRoomCount, true, allocatedData);
    }

    public EmpsDialog(@NonNull Context context, int mRoomCount, int mVCRoomCount, boolean isShowRoomNum, ArrayList<CleanAllocationResp> allocatedData) {
        // The shift request at the end needs pBind, so initView has to run before
        // getSelectedShift.
        super(context, R.style.BottomSheetDialog);
        if (context instanceof FragmentActivity) {
            activityWeakReference = new WeakReference<>((FragmentActivity) context);
        }
        this.mCount = mRoomCount;
        this.mVCCount = mVCRoomCount;
        this.data = data;
        this.mIsShowRoomNum = isShowRoomNum;
        this.allocatedData=allocatedData;
        initView();
        getSelectedShift();
    }

    /**
     * This constructor skips initView and the shift request, so the binding, adapter and data stay
     * unset.
     */
    protected EmpsDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Two thirds of the screen height, e.g. a 1920-pixel screen gives 1280.
        int screenHeight= (int) (ScreenUtils.getScreenHeight(Utils.getContext())*2.0/3.0);
        BottomSheetBehavior<FrameLayout> behavior = getBehavior();
        // Looks up the bottom sheet container to fix its height, open it fully and stop dragging,
        // so the sheet cannot be collapsed or swiped down.
        FrameLayout frameLayout = (FrameLayout) getWindow().findViewById(com.blankj.utilcode.R.id.design_bottom_sheet);
        if (frameLayout != null) {
            ViewGroup.LayoutParams params = frameLayout.getLayoutParams();
            params.height = screenHeight;
            frameLayout.setLayoutParams(params);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setDraggable(false);
            behavior.setSkipCollapsed(true);
        }

        ConstraintLayout.LayoutParams rvLayoutParams = (ConstraintLayout.LayoutParams) pBind.rvPersonRoomInfoList.getLayoutParams();
    }

    private void initView() {
        pBind = LayoutPopCheaningFenpeiBinding.inflate(LayoutInflater.from(getContext()));

        setContentView(pBind.getRoot());
        // The shared layout also holds a shift label and a radio group that this dialog hides.
        pBind.tvCheckBanci.setVisibility(View.GONE);
        pBind.radioGroup.setVisibility(View.GONE);
        ViewUtils.setWhiteNavigationBar(this);
        FrameLayout bottomSheet = getWindow().findViewById(com.blankj.utilcode.R.id.design_bottom_sheet);
        // Clears the container background so only the inflated layout's own background is seen.
        bottomSheet.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        // employee list
        adapter = new PersonFeiPeiListAdapter(getContext(), data);
        adapter.setAllocatedData(allocatedData);
        adapter.setIsShowRoomNum(mIsShowRoomNum);
        pBind.rvPersonRoomInfoList.setLayoutManager(new LinearLayoutManager(getContext()));
        pBind.rvPersonRoomInfoList.setAdapter(adapter);
        // set clickListener
        pBind.ivContinuedDistribution.setOnClickListener(this::performLeftClickAction);
        pBind.ivPublish.setOnClickListener(this::performRightClickAction);

        // add click listener for search
        pBind.searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // fliter
                String roomNum = pBind.etSearch.getText().toString().trim();
                // Tapping the icon filters with the same text the watcher already applied, so the
                // result is the same as typing.
                fliterEmp(roomNum, adapter);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // add text watcher for etSearch
        pBind.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so the list narrows as the user types and returns to the
                // full list when the field is cleared.
                String roomNum = s.toString().trim();
                // Filter data to update the adapter
                fliterEmp(roomNum, adapter);
            }
        });

        // add listener for fenpei, when user selected, update right
        LiveEventBus.get().with("UPDATE_EMP_DIALOG_SELECT_EVENT", CleanEmployeeFeiPeiResponse.class)
                .observeForever(fenPeiObserver);

        // Opens the shift picker; it shows a toast instead while no shift list has been loaded.
        pBind.clShift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShiftListDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    // right button click action
    private void performRightClickAction(View v) {
        // 获取当前时间戳
        long currentTime = System.currentTimeMillis();
        // 如果当前时间与上次点击时间的间隔小于设定的防抖间隔，则直接返回，防止重复点击
        if (currentTime - lastClickTime < CLICK_INTERVAL) {
            // An ignored click returns before lastClickTime changes, so clicks at 1000 and 2500 ms
            // leave the next accepted one at 3000 ms or later.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // 更新上次点击时间为当前时间
        lastClickTime = currentTime;
        // The check uses the full list, so an employee selected before the search text hid them
        // still counts.
        if (data == null || data.stream().noneMatch(CleanEmployeeFeiPeiResponse::isSelect)) {
            new JToast("请先选择人员").show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Cannot be empty here because the check above returned when nothing was selected; with
        // several selected, the first in list order is sent.
        CleanEmployeeFeiPeiResponse cleanEmployeeFeiPeiResponse = data.stream().filter(CleanEmployeeFeiPeiResponse::isSelect).findFirst().get();
        if (clickListener != null) {
            clickListener.rightClick(v, cleanEmployeeFeiPeiResponse);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // left button click action
    private void performLeftClickAction(View v) {
        if (clickListener != null) {
            clickListener.leftClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void reset() {
        // Clearing the text fires the watcher, which gives the adapter the full list again before
        // selections are cleared.
        pBind.etSearch.setText("");
        // set isSelect to false
        for (CleanEmployeeFeiPeiResponse cleanEmployeeFeiPeiResponse : data) {
            // Each employee loses its selection and both added room counts.
            cleanEmployeeFeiPeiResponse.setSelect(false);
            cleanEmployeeFeiPeiResponse.setAddNum(0);
            cleanEmployeeFeiPeiResponse.setAddVCNum(0);
        }
        // notify data set changed
        adapter.notifyDataSetChanged();
        updateRightStatus();
    }

    public void enableRight() {
        // Lets the caller turn the right button back on.
        pBind.ivPublish.setEnabled(true);
    }

    // fliter according to name(contains match)
    private void fliterEmp(String name, PersonFeiPeiListAdapter empter) {
        // An empty or null name restores the full list; otherwise names are matched with a
        // case-sensitive contains, so "Li" keeps "Li Na" but not "li na".
        if (TextUtils.isEmpty(name)) {
            if (empter != null) {
                empter.setData(data);
            }
        } else if (data != null) {
            // if name not empty, filter data
            @SuppressLint({"NewApi", "LocalSuppress"}) List<CleanEmployeeFeiPeiResponse> newList = data.stream().filter(s -> s.getAssignorUserName().contains(name))
                    .collect(Collectors.toList());
            if (empter != null) {
                empter.setData(newList);
            }
        }
    }

    // get CleanEmployeeFeiPeiResponse list by bccode
    @SuppressLint({"NewApi", "LocalSuppress"})
    private List<CleanEmployeeFeiPeiResponse> getCleanEmployeeFeiPeiList(String bcCode, List<CleanEmployeeFeiPeiResponse> cleanEmployeeFeiPeiResponseList) {
        // Keeps, in order, the employees whose shift code equals bcCode; bcCode must not be null,
        // and entries with a null code never match.
        List<CleanEmployeeFeiPeiResponse> cleanEmployeeFeiPeiList = new ArrayList<>();
        for (CleanEmployeeFeiPeiResponse cleanEmployeeFeiPeiResponse : cleanEmployeeFeiPeiResponseList) {
            if (bcCode.equals(cleanEmployeeFeiPeiResponse.getCleanBc())) {
                cleanEmployeeFeiPeiList.add(cleanEmployeeFeiPeiResponse);
            }
        }
        return cleanEmployeeFeiPeiList;
    }

    // update button texts
    public void setButtonText(String leftButtonText, String rightButtonText) {
        // The left text goes to the continue button and the right text to the publish button.
        pBind.ivContinuedDistribution.setText(leftButtonText);
        pBind.ivPublish.setText(rightButtonText);
    }

    // interface
    public interface OnClickListener {
        void leftClick(View v);

        /**
         * Receives the first selected employee of the full list.
         */
        void rightClick(View v, CleanEmployeeFeiPeiResponse cleanEmployeeFeiPeiResponse);
    }

    // set click listener
    public void setClickListener(OnClickListener clickListener) {
        // Passing null removes the listener; both buttons then do nothing beyond tracking.
        this.clickListener = clickListener;
    }

    // update left button visibility
    public void hideLeftButton() {
        // hide left button
        pBind.ivContinuedDistribution.setVisibility(View.GONE);
    }

    // called when the employee selection changes; currently does nothing
    private void updateRightStatus() {
    }

    // dismiss
    @Override
    public void dismiss() {
        // Only delegates, so the bus observer stays registered until the window is detached.
        super.dismiss();
    }

    // getData
    public List<CleanEmployeeFeiPeiResponse> getData() {
        // Returns the live field, not a copy; after another load it points to a new list object.
        return data;
    }

    /**
     * Drops the adapter and the listener, and removes the bus observer.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // set adapter to null
        adapter = null;
        if (activityWeakReference != null) {
            // Clearing the reference makes later loads return early, since they find no activity.
            activityWeakReference.clear();
        }
        // remove listener
        LiveEventBus.get().with("UPDATE_EMP_DIALOG_SELECT_EVENT", CleanEmployeeFeiPeiResponse.class)
                .removeObserver(fenPeiObserver);
        if (clickListener != null) {
            clickListener = null;
        }
    }

    @SuppressLint("CheckResult")
    private void getBcData() {
        // Nothing is requested while the host activity is gone or finishing.
        FragmentActivity activity = activityWeakReference.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The loading dialog is hidden on both success and failure paths.
        loadingDialog.showLoading(activity);
        SchedulingBcIsValidReq schedulingBcIsValidReq = new SchedulingBcIsValidReq();
        schedulingBcIsValidReq.setHotelNo(LocalRepositoryHelper.getInstance().getHotelNo());
        CleaningScheduleRepositoryImp.getInstance().cleanSchedulingBcIsValid(schedulingBcIsValidReq)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<SchedulingBcIsValidResp>>() {
                    @Override
                    public void onSuccess(BaseResponse<SchedulingBcIsValidResp> respBaseResponse) {
                        if (respBaseResponse != null) {
                            SchedulingBcIsValidResp data = respBaseResponse.getData();
                        }
                        loadingDialog.hideLoading();
                    }

                    @Override
                    public void onFail(BaseResponse<SchedulingBcIsValidResp> tBaseResponse) {
                        loadingDialog.hideLoading();
                    }
                });
    }
    @SuppressLint("CheckResult")
    public void getCleanSchedulingEmps(String bcCode) {
        // Returns without a request when there is no host activity or it is finishing, so no
        // loading dialog is shown on a dying screen.
        FragmentActivity activity = activityWeakReference == null ? null : activityWeakReference.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        loadingDialog.showLoading(activity);
        String employeeName = LocalRepositoryHelper.getInstance().getEmployeeName();
        String employeeNum = LocalRepositoryHelper.getInstance().getEmployeeNum();
        String hotelNo = LocalRepositoryHelper.getInstance().getHotelNo();
        String roleCode = LocalRepositoryHelper.getInstance().getRoleCode();
        // Employees are asked for starting today, in the format DateUtils produces.
        String startDate = DateUtils.INSTANCE.getTodayDate2();
        String endDate = null;

        CleaningDistributionRepositoryImp.getInstance().getCleanSchedulingEmps(bcCode, employeeName, employeeNum,
                        hotelNo, null, roleCode, startDate, null).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseResponse<List<CleanEmployeeFeiPeiResponse>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<CleanEmployeeFeiPeiResponse>> respBaseResponse) {
                        // A null response or null data leaves the current list and adapter as they
                        // were.
                        if (respBaseResponse != null && respBaseResponse.getData() != null) {
                            if (data != null) {
                                // The old list is emptied in place before the field points to the
                                // new one.
                                data.clear();
                            }
                            data = respBaseResponse.getData();
                            // An empty list still replaces the old one, so the adapter shows no
                            // one and the user gets a toast.
                            if(data.isEmpty()){
                                new JToast(Utils.getContext().getString(R.string.no_shift_personnel_toast)).show();
                            }
                            for(CleanEmployeeFeiPeiResponse d:data){
                                // Every employee gets the same two room counts given to the
                                // constructor.
                                d.setAllocatindNum(mCount);
                                d.setAllocateVCNum(mVCCount);
                            }
                            if (adapter != null) {
                                adapter.setData(data);
                            }
                            // Runs after each successful load, but the shift list is only
                            // requested when it is empty or holds just the -1 entry.
                            initShiftDataIfNeed();
                        }
                        // Hidden on every path, including a null response, so the loading dialog
                        // does not stay up.
                        loadingDialog.hideLoading();
                    }

                    @Override
                    public void onFail(BaseResponse<List<CleanEmployeeFeiPeiResponse>> tBaseResponse) {
                        loadingDialog.hideLoading();
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void getShiftList(){
        String hotelNo=LocalRepositoryHelper.getInstance().getHotelNo();
        String bcType="1";
        CleaningDistributionRepositoryImp.getInstance().getDeptShiftList(hotelNo,bcType).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseResponse<List<ShiftInfo>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ShiftInfo>> respBaseResponse) {
                        if (respBaseResponse != null && respBaseResponse.getData() != null) {
                            // New shifts are appended to whatever is already in the list, not
                            // swapped in.
                            shiftData.addAll(respBaseResponse.getData());
                        }
                    }

                    @Override
                    public void onFail(BaseResponse<List<ShiftInfo>> tBaseResponse) {
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void getSelectedShift(){
        String hotelNo=LocalRepositoryHelper.getInstance().getHotelNo();
        String bcType="1";
        CleaningDistributionRepositoryImp.getInstance().getSelectedShift(hotelNo,bcType).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseResponse<ShiftInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<ShiftInfo> respBaseResponse) {
                        if (respBaseResponse != null && respBaseResponse.getData() != null) {
                            // The hotel's selected shift drives the first employee load, and its
                            // name fills the shift label.
                            getCleanSchedulingEmps(respBaseResponse.getData().getBcCode());
                            pBind.tvShiftName.setText(respBaseResponse.getData().getBcName());
                        }else {
                            // With no selected shift the label gets a fixed shift name and
                            // employees are loaded with an empty shift code.
                            pBind.tvShiftName.setText("早班");
                            getCleanSchedulingEmps("");
                        }
                    }

                    @Override
                    public void onFail(BaseResponse<ShiftInfo> tBaseResponse) {
                        // A failed request falls back the same way as an empty answer.
                        pBind.tvShiftName.setText("早班");
                        getCleanSchedulingEmps("");
                    }
                });
    }


    private void initShiftDataIfNeed(){
        if(!shiftData.isEmpty()){
            // Reload only when the list is empty or holds one entry with id -1; e.g. [{id -1}]
            // triggers a request, while two shifts return here.
            if(!(shiftData.size()==1&&shiftData.get(0).getId()==-1)){
                return;
            }
        }
        getShiftList();
    }

    public void showShiftListDialog(){
        // Empty until getShiftList has succeeded, which only happens after an employee load.
        if(shiftData.isEmpty()){
            new JToast("暂无班次数据").show();
            return;
        }
        ShiftListDialog shiftListDialog=new ShiftListDialog(shiftData);
        shiftListDialog.setOnShiftClickListener(new Function1<ShiftInfo, Unit>() {
            @Override
            public Unit invoke(ShiftInfo shiftInfo) {
                pBind.tvShiftName.setText(shiftInfo.getBcName());
                // Resetting before the reload clears the search text, selections and added counts
                // left over from the previous shift.
                reset();
                getCleanSchedulingEmps(shiftInfo.getBcCode());
                return Unit.INSTANCE;
            }
        });
        FragmentActivity activity = activityWeakReference.get();
        // The picker is not shown once the activity is finishing or destroyed, since its fragment
        // manager can no longer take the dialog.
        if (activity == null || activity.isFinishing()||activity.isDestroyed()) {
            return;
        }
        shiftListDialog.show(activity.getSupportFragmentManager(),"ShiftListDialog");
    }
}
