/*
 * Shows a bottom sheet for assigning work to employees, with a department column, a shift picker
 * and a name search over the employee list. Construction inflates the layout and builds three
 * department entries. With an activity available, it then asks the repository for the preselected
 * shift of the current department. That answer is passed to OnBanciSelectClickListener and is
 * followed by loading the department's shift list, which decides whether the shift row is shown.
 * Tapping a department repeats this sequence. Search filters the list locally, and the publish
 * button is enabled only while some employee is selected, rechecked on a bus event and on reset.
 */
package com.brarenia.xunjiestar.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.brarenia.xunjiestar.adater.workorder.BumenListAdapter;
import com.brarenia.xunjiestar.databinding.LayoutPopCheaningFenpeiWithBumenBinding;
import com.brarenia.xunjiestar.dialog.ShiftListDialog;
import com.brarenia.xunjiestar.module.allocation.model.ShiftInfo;
import com.brarenia.xunjiestar.repository.base.BaseObserver;
import com.brarenia.xunjiestar.repository.bean.BumenBean;
import com.brarenia.xunjiestar.repository.imp.CleaningDistributionRepositoryImp;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.request.SchedulingBcIsValidResp;
import com.brarenia.xunjiestar.repository.response.BaseResponse;
import com.brarenia.xunjiestar.repository.response.CleanEmployeeFeiPeiResponse;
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

public class EmpsDialog2 extends BottomSheetDialog {
    private LayoutPopCheaningFenpeiWithBumenBinding pBind;
    private EmpsDialog2.OnClickListener clickListener;
    /**
     * Created eagerly at field initialisation, before any constructor body runs.
     */
    private LoadingDialog loadingDialog = LoadingDialog.newInstance(true, false);
    private SchedulingBcIsValidResp bcData;
    private boolean mIsShowRoomNum = true;
    private boolean isShowOrderToDoNum = false;

    /**
     * Read by initView, so it must be assigned before initView runs; the constructor that takes
     * the flag assigns it first.
     */
    private Boolean isOrderRepair = false;
    /**
     * Holds the shift list of the current department; it is replaced only when a list request
     * succeeds with non-null data.
     */
    private final ArrayList<ShiftInfo> shiftData = new ArrayList<>();
    /**
     * Department code used for shift requests and for listener reports; initView sets it to "3"
     * when isOrderRepair is true, and a department tap overwrites it.
     */
    private String groupCode = "1";


    /**
     * Does not call initView, so pBind stays null and the methods that touch views cannot be used
     * on an instance built this way.
     */
    public EmpsDialog2(@NonNull Context context, int theme) {
        super(context, theme);
    }

    private PersonFeiPeiListAdapter adapter;
    private List<CleanEmployeeFeiPeiResponse> data;

    private WeakReference<FragmentActivity> activityWeakReference;

    /**
     * Fires on every "UPDATE_EMP_DIALOG_SELECT_EVENT" post; the posted value is ignored and the
     * publish button is recomputed from the whole data list.
     */
    private final Observer<CleanEmployeeFeiPeiResponse> fenPeiObserver = new Observer<CleanEmployeeFeiPeiResponse>() {
        @Override
        public void onChanged(CleanEmployeeFeiPeiResponse data) {
            updateRightStatus();
        }
    };
    private OnBanciSelectClickListener onBanciSelectClickListener;


    public EmpsDialog2(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Keeps no activity reference, so no shift lookup is started and showShiftListDialog returns
     * without showing anything.
     */
    public EmpsDialog2(@NonNull Context context, List<CleanEmployeeFeiPeiResponse> data) {
        super(context, R.style.BottomSheetDialog);
        this.data = data;
        initView();
    }



    public EmpsDialog2(@NonNull Context context, List<CleanEmployeeFeiPeiResponse> data, boolean isShowRoomNum, OnBanciSelectClickListener onBanciSelectClickListener, boolean isShowOrderToDoNum, boolean isOrderRepair) {
        super(context, R.style.BottomSheetDialog);
        // The weak reference is taken only for a FragmentActivity; any other context leaves it
        // null, which skips both the initial shift lookup and the shift picker.
        if (context instanceof FragmentActivity) {
            activityWeakReference = new WeakReference<>((FragmentActivity) context);
        }
        this.data = data;
        mIsShowRoomNum = isShowRoomNum;
        this.onBanciSelectClickListener = onBanciSelectClickListener;
        this.isShowOrderToDoNum = isShowOrderToDoNum;
        this.isOrderRepair = isOrderRepair;
        initView();
        // Runs after initView so that groupCode already holds the preselected department, "3" for
        // repair orders and "1" otherwise.
        initShiftDataIfNeed();
    }

    /**
     * Requests the department's shifts on the io scheduler and handles the result on the main
     * thread.
     */
    private void getShiftList(String groupCode) {
        String houseNo = LocalRepositoryHelper.getInstance().getHotelNo();

        CleaningDistributionRepositoryImp.getInstance().getDeptShiftList(houseNo, groupCode).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(new BaseObserver<BaseResponse<List<ShiftInfo>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ShiftInfo>> listBaseResponse) {
                        if (listBaseResponse != null && listBaseResponse.getData() != null) {
                            shiftData.clear();
                            shiftData.addAll(listBaseResponse.getData());
                            // An empty list hides the shift row entirely, so the user cannot open
                            // an empty picker from it.
                            if (shiftData.isEmpty()) {
                                pBind.clShift.setVisibility(View.GONE);
                            } else {
                                pBind.clShift.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // A failed request leaves shiftData and the row visibility as they were.
                    @Override
                    public void onFail(BaseResponse<List<ShiftInfo>> e) {

                    }
                });
    }

    /**
     * Nothing is requested once the activity is finishing. This first lookup uses the preselected
     * group.
     */
    private void initShiftDataIfNeed() {
        FragmentActivity fragmentActivity = activityWeakReference != null ? activityWeakReference.get() : null;
        if (fragmentActivity == null || fragmentActivity.isFinishing()) return;
        getSelectedShift(groupCode);
    }

    public void showShiftListDialog() {


        if (shiftData.isEmpty()) {
            new JToast("暂无班次数据").show();
            return;
        }
        // The picker is built before the activity check, but it is only shown if the activity is
        // still alive.
        ShiftListDialog shiftListDialog = new ShiftListDialog(shiftData);
        shiftListDialog.setOnShiftClickListener(new Function1<ShiftInfo, Unit>() {

            @Override
            public Unit invoke(ShiftInfo shiftInfo) {
                pBind.tvShiftName.setText(shiftInfo.getBcName());
                selectBanciClick(shiftInfo.getBcCode(), groupCode);
                // Clearing the search text triggers afterTextChanged with an empty key, which
                // restores the full employee list in the adapter.
                pBind.etSearch.setText("");
                return Unit.INSTANCE;
            }
        });

        FragmentActivity fragmentActivity = activityWeakReference != null ? activityWeakReference.get() : null;
        if (fragmentActivity == null || fragmentActivity.isFinishing() || fragmentActivity.isDestroyed()) {
            return;
        }

        shiftListDialog.show(fragmentActivity.getSupportFragmentManager(), "ShiftListDialog");
    }

    /**
     * Resolves the preselected shift for a department code, reports it, and only then loads that
     * department's shift list, whatever the outcome.
     */
    private void getSelectedShift(String code) {
        String houseNo = LocalRepositoryHelper.getInstance().getHotelNo();
        CleaningDistributionRepositoryImp.getInstance().getSelectedShift(houseNo, code).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(new BaseObserver<BaseResponse<ShiftInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<ShiftInfo> shiftInfoBaseResponse) {
                        if (shiftInfoBaseResponse != null && shiftInfoBaseResponse.getData() != null) {
                            // groupCode is read from the field when the response arrives, so it
                            // reflects the most recent department tap rather than the code that
                            // was requested.
                            selectBanciClick(shiftInfoBaseResponse.getData().getBcCode(), groupCode);
                            pBind.tvShiftName.setText(shiftInfoBaseResponse.getData().getBcName());
                            getShiftList(groupCode);
                        } else {
                            // With no preselected shift, the fallback label is shown and an empty
                            // shift code is reported, so listeners receive "" rather than null.
                            pBind.tvShiftName.setText("全部");
                            selectBanciClick("", groupCode);
                            getShiftList(groupCode);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse<ShiftInfo> e) {
                        pBind.tvShiftName.setText("全部");
                        selectBanciClick("", groupCode);
                        getShiftList(groupCode);
                    }
                });

    }


    /**
     * Has no effect when data is null or after onDetachedFromWindow has cleared the adapter; in
     * that case the stored list is not replaced either.
     */
    public void setEmplist(List<CleanEmployeeFeiPeiResponse> data) {
        if (adapter != null && data != null) {
            this.data = data;
            adapter.setData(data);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();

        // The sheet takes two thirds of the screen height
        int sheetHight = (int) (ScreenUtils.getScreenHeight(Utils.getContext()) * 2.0 / 3.0);
        // The sheet container is resized only if it is found; the behavior settings below are
        // applied either way.
        FrameLayout bottomSheet = getWindow().findViewById(com.blankj.utilcode.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            ViewGroup.LayoutParams lp = bottomSheet.getLayoutParams();
            lp.height = sheetHight;
            bottomSheet.setLayoutParams(lp);
        }
        BottomSheetBehavior<FrameLayout> behavior = getBehavior();
        // Opening expanded, with dragging disabled and the collapsed state skipped, keeps the
        // sheet fixed at the computed height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setDraggable(false);
        behavior.setSkipCollapsed(true);


        ConstraintLayout.LayoutParams rcBackupLp = (ConstraintLayout.LayoutParams) pBind.rvPersonRoomInfoList.getLayoutParams();
        rcBackupLp.matchConstraintMinHeight = 0;
        // Leaves 150dp of the sheet for the other controls. For example, a 2400px screen gives a
        // 1600px sheet, and at a density of 3 the lists may grow to at most 1600 − 450 = 1150px.
        rcBackupLp.matchConstraintMaxHeight = sheetHight - ScreenUtils.dpToPx(Utils.getContext(), 150);
        pBind.rvPersonRoomInfoList.setLayoutParams(rcBackupLp);

        ConstraintLayout.LayoutParams rcLp = (ConstraintLayout.LayoutParams) pBind.rvBumen.getLayoutParams();
        rcLp.matchConstraintMaxHeight = sheetHight - ScreenUtils.dpToPx(Utils.getContext(), 150);
        pBind.rvBumen.setLayoutParams(rcLp);
    }

    private void initView() {

        pBind = LayoutPopCheaningFenpeiWithBumenBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(pBind.getRoot());

        ViewUtils.setWhiteNavigationBar(this);
        // Makes the container transparent so that only the inflated layout's own background is
        // visible.
        getWindow().findViewById(com.blankj.utilcode.R.id.design_bottom_sheet).setBackgroundColor(Color.TRANSPARENT);

        ArrayList<BumenBean> bumenBeans = new ArrayList<>();

        // The entry flagged true is the one initially selected, and the matching code is placed in
        // groupCode so the first shift lookup targets it.
        if (isOrderRepair) {
            this.groupCode = "3";
            BumenBean bumenBean1 = new BumenBean("工维", true, "3");
            BumenBean bumenBean2 = new BumenBean("客房", false, "1");
            BumenBean bumenBean3 = new BumenBean("前厅", false, "2");
            bumenBeans.add(bumenBean1);
            bumenBeans.add(bumenBean2);
            bumenBeans.add(bumenBean3);
        } else {
            BumenBean bumenBean2 = new BumenBean("客房", true, "1");
            BumenBean bumenBean3 = new BumenBean("前厅", false, "2");
            BumenBean bumenBean4 = new BumenBean("工程", false, "3");
            bumenBeans.add(bumenBean2);
            bumenBeans.add(bumenBean3);
            bumenBeans.add(bumenBean4);
        }


        BumenListAdapter bumenListAdapter = new BumenListAdapter(getContext());
        bumenListAdapter.setOnBumenItemClickListener(new OnBumenItemClickListener() {
            @Override
            public void onBumenItemClick(View view, int position, String groupCode) {
                // Storing the tapped code first lets later shift reports and the shift picker use
                // the same department.
                EmpsDialog2.this.groupCode = groupCode;
                getSelectedShift(EmpsDialog2.this.groupCode);
            }
        });
        pBind.rvBumen.setLayoutManager(new LinearLayoutManager(getContext()));
        pBind.rvBumen.setAdapter(bumenListAdapter);
        bumenListAdapter.refreshDataList(bumenBeans);


        adapter = new PersonFeiPeiListAdapter(getContext(), data);
        adapter.setIsShowRoomNum(mIsShowRoomNum);
        adapter.setIsShowOrderToDoNum(isShowOrderToDoNum);
        // Starts disabled because no employee is selected yet; updateRightStatus enables it later.
        pBind.ivPublish.setEnabled(false);
        pBind.rvPersonRoomInfoList.setLayoutManager(new LinearLayoutManager(getContext()));
        pBind.rvPersonRoomInfoList.setAdapter(adapter);
        pBind.ivContinuedDistribution.setOnClickListener(this::performLeftClickAction);
        pBind.ivPublish.setOnClickListener(this::performRightClickAction);
        pBind.searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = pBind.etSearch.getText().toString().trim();
                // Filters using the current text, which repeats what the text watcher already
                // applied on each edit.
                fliterEmp(s, adapter);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        pBind.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString().trim();
                fliterEmp(key, adapter);
            }
        });

        // observeForever is not tied to any lifecycle, so this registration stays active until
        // onDetachedFromWindow removes it.
        LiveEventBus.get()
                .with("UPDATE_EMP_DIALOG_SELECT_EVENT", CleanEmployeeFeiPeiResponse.class)
                .observeForever(fenPeiObserver);

        pBind.clShift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShiftListDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
    }

    /**
     * Every shift change goes through here; without a listener the choice only updates the label.
     */
    private void selectBanciClick(String bcCode, String groupCode) {
        if (onBanciSelectClickListener != null) {
            onBanciSelectClickListener.OnBanciSelectClick(bcCode, groupCode);
        }
    }


    /**
     * Publish button: forwards to the listener if one is set, then records the click for analytics
     * in every case.
     */
    private void performRightClickAction(View view) {
        if (clickListener != null) clickListener.rightClick(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    /**
     * Continue-distribution button, handled the same way as the publish button.
     */
    private void performLeftClickAction(View view) {
        if (clickListener != null) clickListener.leftClick(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }


    /**
     * Clears the selection and both counts on every entry of the full data list, not just the
     * filtered view, then refreshes the adapter and disables publishing. data must be non-null.
     */
    public void reset() {
        for (CleanEmployeeFeiPeiResponse d : data) {
            d.setSelect(false);
            d.setAddNum(0);
            d.setAddVCNum(0);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        updateRightStatus();

    }

    /**
     * Scans the full data list, so an employee who is selected but hidden by the search filter
     * still enables publishing.
     */
    private void updateRightStatus() {
        Boolean result = false;
        for (CleanEmployeeFeiPeiResponse d : data) {
            if (d.isSelect()) {
                result = true;
                break;
            }
        }
        pBind.ivPublish.setEnabled(result);
    }


    /**
     * An empty or blank key shows the full list. Otherwise the match is a case-sensitive substring
     * test on the assignor name: the key "ab" keeps "xaby" but not "AB". Each matching entry must
     * have a non-null name.
     */
    private void fliterEmp(String key, PersonFeiPeiListAdapter adapter) {
        if (TextUtils.isEmpty(key)) {
            if (adapter != null) {
                adapter.setData(data);
            }
        } else {
            if (data != null) {
                List<CleanEmployeeFeiPeiResponse> list = data.stream().filter(it -> it.getAssignorUserName().contains(key)).collect(Collectors.toList());
                if (adapter != null) {
                    adapter.setData(list);
                }
            }
        }
    }

    private List<CleanEmployeeFeiPeiResponse> getCleanEmployeeFeiPeiList(String bcCode, List<CleanEmployeeFeiPeiResponse> allList) {
        ArrayList<CleanEmployeeFeiPeiResponse> list = new ArrayList<>();
        for (CleanEmployeeFeiPeiResponse it : allList) {
            if (bcCode.equals(it.getCleanBc())) {
                list.add(it);
            }
        }
        return list;
    }

    /**
     * Requires an instance that went through initView, as do hideLeftButton and the other methods
     * that use pBind.
     */
    public void setButtonText(String left, String right) {
        pBind.ivContinuedDistribution.setText(left);
        pBind.ivPublish.setText(right);
    }

    /**
     * Implemented within initView and handed to BumenListAdapter; groupCode is the tapped
     * department's code.
     */
    public interface OnBumenItemClickListener {
        void onBumenItemClick(View view, int position, String groupCode);
    }

    /**
     * bcCode is a shift code, or an empty string when no shift is preselected.
     */
    public interface OnBanciSelectClickListener {
        void OnBanciSelectClick(String bcCode, String groupCode);
    }

    public void setClickListener(EmpsDialog2.OnClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * leftClick serves the continue-distribution button and rightClick serves the publish button.
     */
    public interface OnClickListener {
        void leftClick(View v);

        void rightClick(View v);
    }

    /**
     * Uses GONE, so the button gives up its layout space as well as becoming invisible.
     */
    public void hideLeftButton() {
        pBind.ivContinuedDistribution.setVisibility(View.GONE);
    }

    /**
     * Dropping the adapter turns setEmplist into a no-op. When an activity reference was captured,
     * it is cleared. The bus observer is always unregistered.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        adapter = null;
        if (activityWeakReference != null) {
            activityWeakReference.clear();
        }
        LiveEventBus.get()
                .with("UPDATE_EMP_DIALOG_SELECT_EVENT", CleanEmployeeFeiPeiResponse.class)
                .removeObserver(fenPeiObserver);
        if (clickListener != null) {
            clickListener = null;
        }

    }
}
