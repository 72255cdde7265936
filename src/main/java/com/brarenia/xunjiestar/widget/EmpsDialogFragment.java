/*
 * A bottom sheet that loads today's cleaning employees together with which shifts are open, lets
 * the user pick one shift and filter its employees by name, and enables the right-hand button only
 * while an employee of that shift is selected. onCreateDialog runs initView, which inflates the
 * binding and wires the listeners, and then initData, which registers a bus observer and starts
 * the zipped request. The result fills data, enables each shift radio whose flag is "0" and checks
 * the first enabled one. Checking it fires the radio group listener, which builds currentEmplist
 * and hands it to the adapter. Both searching and the button state work on currentEmplist, and
 * onDestroy removes the bus observer and disposes the request.
 */
package com.brarenia.xunjiestar.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.xunjiestar.R;
import com.brarenia.xunjiestar.adater.PersonFeiPeiListAdapter;
import com.brarenia.xunjiestar.databinding.LayoutPopCheaningFenpeiBinding;
import com.brarenia.xunjiestar.repository.imp.CleaningDistributionRepositoryImp;
import com.brarenia.xunjiestar.repository.imp.CleaningScheduleRepositoryImp;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.request.SchedulingBcIsValidReq;
import com.brarenia.xunjiestar.repository.request.SchedulingBcIsValidResp;
import com.brarenia.xunjiestar.repository.response.BaseResponse;
import com.brarenia.xunjiestar.repository.response.CleanEmployeeFeiPeiResponse;
import com.brarenia.xunjiestar.utils.DateUtils;
import com.brarenia.xunjiestar.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class EmpsDialogFragment extends BottomSheetDialogFragment {

    private OnClickListener clickListener;

    /**
     * Every employee returned for every shift. The adapter is built on this list, and shift
     * changes and reset() walk all of it.
     */
    private List<CleanEmployeeFeiPeiResponse> data = new ArrayList<>();

    private boolean mIsShowRoomNum=true;
    /**
     * The order morning, afternoon, night decides which enabled shift is checked automatically
     * after loading.
     */
    private List<RadioButton> bottons = new ArrayList<>();
    private LayoutPopCheaningFenpeiBinding pBind;
    /**
     * The employees of the checked shift only. It stays null until a shift is first checked.
     */
    private List<CleanEmployeeFeiPeiResponse> currentEmplist;
    private PersonFeiPeiListAdapter adapter;
    private androidx.lifecycle.Observer<CleanEmployeeFeiPeiResponse> selectObserver;
    /**
     * Kept so onDestroy can cancel a request that is still running.
     */
    private Disposable empDisposable;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Without an activity the plain superclass dialog is returned, and no views, listeners or
        // data are set up.
        if (getActivity() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialog);

        // initView must run first, because the bus observer and the response handler started by
        // initData both use pBind and adapter.
        initView(dialog);
        initData(); //接口数据
        return dialog;
    }
    private void initData() {
        // Any event on this key only re-checks the button state. The payload is ignored.
        selectObserver = cleanEmployeeFeiPeiResponse -> updateRightStatus();
        // observeForever is not tied to a lifecycle, so onDestroy removes it using the same key
        // and type.
        LiveEventBus.get().with("UPDATE_EMP_DIALOG_SELECT_EVENT", CleanEmployeeFeiPeiResponse.class)
                .observeForever(selectObserver);
        getEmpData();
    }


    private void initView(BottomSheetDialog dialog) {
        pBind = LayoutPopCheaningFenpeiBinding.inflate(LayoutInflater.from(getContext()));
        dialog.setContentView(pBind.getRoot());
        ViewUtils.setWhiteNavigationBar(dialog);
        // The container of the sheet is found by its id so that its background can be cleared to
        // transparent.
        FrameLayout bottomSheet = dialog.getWindow().findViewById(com.blankj.utilcode.R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(Color.TRANSPARENT);
        BottomSheetBehavior behavior = dialog.getBehavior();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        adapter = new PersonFeiPeiListAdapter(getContext(), data);
        adapter.setIsShowRoomNum(mIsShowRoomNum);

        // Stays disabled until an employee in the current shift is selected. updateRightStatus
        // keeps this in sync.
        pBind.ivPublish.setEnabled(false);
        bottons.add(pBind.radioBanMorning);
        bottons.add(pBind.radioBanAfternoon);
        bottons.add(pBind.radioBanNight);
        pBind.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Selections are cleared across all shifts, not only the previous one, so the new
                // shift starts with nothing selected.
                for (CleanEmployeeFeiPeiResponse item : data) {
                    item.setSelect(false);
                }
                // Each radio id maps to a cleanBc code. The afternoon radio maps to "noon", not
                // "afternoon".
                if (checkedId == R.id.radio_ban_morning) {
                    currentEmplist = getCleanEmployeeFeiPeiList("morning", data);
                } else if (checkedId == R.id.radio_ban_afternoon) {
                    currentEmplist = getCleanEmployeeFeiPeiList("noon", data);
                } else if (checkedId == R.id.radio_ban_night) {
                    currentEmplist = getCleanEmployeeFeiPeiList("night", data);
                }
                // Clearing the search text fires afterTextChanged, which also resets the adapter
                // to the whole of currentEmplist.
                pBind.etSearch.setText("");
                adapter.setData(currentEmplist);
                updateRightStatus();

                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });

        // Only the morning radio is disabled here. onNext later sets all three from the
        // shift-validity response.
        pBind.radioBanMorning.setEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        pBind.rvPersonRoomInfoList.setLayoutManager(linearLayoutManager);
        pBind.rvPersonRoomInfoList.setAdapter(adapter);

        pBind.ivContinuedDistribution.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.leftClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        pBind.ivPublish.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.rightClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        pBind.searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon runs the same trimmed filter that typing already applies.
                String fliterString = pBind.etSearch.getText().toString().trim();
                fliterEmp(fliterString, adapter);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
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
                // Filters on every edit. Text made only of spaces trims to empty and shows the
                // whole shift.
                String string = s.toString().trim();

                fliterEmp(string, adapter);
            }
        });

    }

    /**
     * Clears the selection and both counts on every employee in every shift, redraws the list and
     * then recomputes the button, which ends up disabled.
     */
    public void reset() {
        for (CleanEmployeeFeiPeiResponse item : data) {
            item.setSelect(false);
            item.setAddNum(0);
            item.setAddVCNum(0);
        }
        this.adapter.notifyDataSetChanged();
        updateRightStatus();
    }

    private void updateRightStatus() {
        // With no shift list yet, or an empty one, the publish button is disabled.
        if (null == currentEmplist || currentEmplist.isEmpty()) {
            pBind.ivPublish.setEnabled(false);
            return;
        }
        // Example: for a shift of three employees where only the second is selected, the loop
        // stops at index 1 and enables the button.
        Boolean btnStatus = false;
        for (int i = 0; i < currentEmplist.size(); i++) {
            if (currentEmplist.get(i).isSelect()) {
                btnStatus = true;
                break;
            }
        }
        pBind.ivPublish.setEnabled(btnStatus);

    }

    private void fliterEmp(String fliterMsg, PersonFeiPeiListAdapter adapter) {
        // An empty filter shows the whole current shift. Otherwise String.contains keeps only
        // names with the text as a case-sensitive substring, so "ab" keeps "xaby" but drops
        // "xAby".
        if (TextUtils.isEmpty(fliterMsg)) {//为空 显示全部
            adapter.setData(currentEmplist);
        } else {//不为空，按姓名过滤
            // With no shift chosen yet, a non-empty filter leaves the adapter unchanged.
            if (currentEmplist != null) {
                List<CleanEmployeeFeiPeiResponse> filterList = currentEmplist.stream()
                        .filter(item -> item.getAssignorUserName().contains(fliterMsg))
                        .collect(Collectors.toList());
                adapter.setData(filterList);
            }
        }
    }


    /**
     * Reads the user's identity and hotel from local storage and builds two requests: the employee
     * list for today and the shift-validity flags. zip pairs one response from each, so the UI
     * updates only when both have arrived.
     */
    public void getEmpData() {
        String empName = LocalRepositoryHelper.getInstance().getEmployeeName();
        String empNo = LocalRepositoryHelper.getInstance().getEmployeeNum();
        String hotleNo = LocalRepositoryHelper.getInstance().getHotelNo();
        String roleCode = LocalRepositoryHelper.getInstance().getRoleCode();
        String today = DateUtils.INSTANCE.getTodayDate2();
        Observable<BaseResponse<List<CleanEmployeeFeiPeiResponse>>> getRemindApi = CleaningDistributionRepositoryImp.getInstance().getCleanSchedulingEmps("", empName, empNo, hotleNo, null, roleCode, today, null);


        //查询班次是否可用
        SchedulingBcIsValidReq req = new SchedulingBcIsValidReq();
        req.setHotelNo(LocalRepositoryHelper.getInstance().getHotelNo());

        Observable<BaseResponse<SchedulingBcIsValidResp>> schedulingBcIsValid = CleaningScheduleRepositoryImp.getInstance().cleanSchedulingBcIsValid(req);

        Observable.zip(getRemindApi, schedulingBcIsValid, new BiFunction<BaseResponse<List<CleanEmployeeFeiPeiResponse>>, BaseResponse<SchedulingBcIsValidResp>, EmpData>() {
            @Override
            public EmpData apply(BaseResponse<List<CleanEmployeeFeiPeiResponse>> listBaseResponse, BaseResponse<SchedulingBcIsValidResp> schedulingBcIsValidRespBaseResponse) throws Exception {
                EmpData empData = new EmpData();
                empData.empData = listBaseResponse.getData();
                empData.bcData = schedulingBcIsValidRespBaseResponse.getData();
                return empData;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EmpData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so onDestroy can dispose the subscription.
                        empDisposable = d;

                    }

                    @Override
                    public void onNext(EmpData listBaseResponse) {
                        // Entries are appended to data, the list the adapter was built on, and do
                        // not replace earlier ones.
                        data.addAll(listBaseResponse.empData);

                        // The code treats a shift as open only when its flag equals "0". Any other
                        // value disables that shift's radio.
                        boolean canMoringWork = listBaseResponse.bcData.getMorning().equals("0");
                        boolean canNoonWork = listBaseResponse.bcData.getNoon().equals("0");
                        boolean canNightWork = listBaseResponse.bcData.getNight().equals("0");
                        pBind.radioBanMorning.setEnabled(canMoringWork);
                        pBind.radioBanAfternoon.setEnabled(canNoonWork);
                        pBind.radioBanNight.setEnabled(canNightWork);
                        //勾选第一个可用的班次
                        Optional<RadioButton> first = bottons.stream().filter(item -> item.isEnabled()).findFirst();
                        if (first.isPresent()) {
                            first.get().setChecked(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 筛选出班次一样的数据
     *
     * @param cleanBc 班次
     */
    private List<CleanEmployeeFeiPeiResponse> getCleanEmployeeFeiPeiList(String cleanBc, List<CleanEmployeeFeiPeiResponse> data) {
        // Returns a new list in the original order that holds the same item objects, so a
        // selection made through it also shows in data. Items with a null cleanBc never match,
        // because equals is called on the argument.
        List<CleanEmployeeFeiPeiResponse> cleanEmployeeFeiPeiResponseList = new ArrayList<>();
        for (CleanEmployeeFeiPeiResponse item : data) {
            if (cleanBc.equals(item.getCleanBc())) {
                cleanEmployeeFeiPeiResponseList.add(item);
            }
        }
        return cleanEmployeeFeiPeiResponseList;
    }

    /**
     * Uses pBind, so it can be called only after onCreateDialog has built the views. The same
     * holds for hideLeftButton.
     */
    public void setButtonText(String left, String right) {
        pBind.ivContinuedDistribution.setText(left);
        pBind.ivPublish.setText(right);
    }

    public void setClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    public void hideLeftButton() {
        pBind.ivContinuedDistribution.setVisibility(View.GONE);
    }

    /**
     * Holds the pair of payloads emitted by zip, so onNext receives both responses at once.
     */
    static class EmpData {
        public List<CleanEmployeeFeiPeiResponse> empData;
        public SchedulingBcIsValidResp bcData;
    }

    /**
     * leftClick comes from the continue-distribution button and rightClick from the publish
     * button. Both are skipped while no listener is set.
     */
    public interface OnClickListener {

        void leftClick(View view);

        void rightClick(View view);
    }

    /**
     * This and the lifecycle overrides below only forward to the analytics helper after calling
     * super.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the observer with the same key and class used to register it. Otherwise it would
        // outlive the fragment.
        if (selectObserver != null) {
            LiveEventBus.get().with("UPDATE_EMP_DIALOG_SELECT_EVENT", CleanEmployeeFeiPeiResponse.class)
                    .removeObserver(selectObserver);
        }
        // Disposing stops a pending response from reaching onNext, which would touch views after
        // destroy.
        if (empDisposable != null) {
            empDisposable.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
