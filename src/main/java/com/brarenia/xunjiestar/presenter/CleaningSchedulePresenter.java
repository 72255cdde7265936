/*
 * Loads the cleaning employees, loads one date's history schedule and submits a new schedule, then
 * derives per-shift counts from the history. getCleanHistoryScheduling passes the fetched list
 * through handleHistoryEmployeeList. That method marks entries and fills the banCiNumBean field,
 * which getBanCiNumBean later returns. The getter therefore only has a value after a history load
 * has succeeded with a non-null payload. initData must run first to assign the repository.
 * Requests run upstream on io and deliver their callbacks on the main thread.
 */
package com.brarenia.xunjiestar.presenter;

import android.text.TextUtils;

import com.brarenia.commonlibrary.base.presenter.BasePresenter;
import com.brarenia.xunjiestar.contract.CleaningScheduleContract;
import com.brarenia.xunjiestar.repository.base.BaseObserver;
import com.brarenia.xunjiestar.repository.bean.AssignorUserBean;
import com.brarenia.xunjiestar.repository.bean.BanCiNumBean;
import com.brarenia.xunjiestar.repository.imp.CleaningScheduleRepositoryImp;
import com.brarenia.xunjiestar.repository.inter.ICleaningScheduleRepository;
import com.brarenia.xunjiestar.repository.response.BaseResponse;
import com.brarenia.xunjiestar.repository.response.CleanEmployeeResponse;
import com.brarenia.xunjiestar.repository.response.CleanHistoryEmployeeResponse;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CleaningSchedulePresenter extends BasePresenter<CleaningScheduleContract.ICleaningScheduleView> implements CleaningScheduleContract.ICleaningSchedulePresenter {


    private static final String TAG = "CleaningSchedulePresenter";
    private ICleaningScheduleRepository iCleaningScheduleRepository;
    /**
     * Replaced by a new object on each processed history load. It is null before the first such
     * load.
     */
    private BanCiNumBean banCiNumBean;

    public CleaningSchedulePresenter(CleaningScheduleContract.ICleaningScheduleView view) {
        super(view);
    }

    @Override
    public void initData() {
        iCleaningScheduleRepository = CleaningScheduleRepositoryImp.getInstance();
    }

    @Override
    public void getCleanEmployee(String employeeName, String employeeNum, String hotelNo, String orgCode,String roleCodes) {
        iCleaningScheduleRepository.getCleanEmployee(employeeName, employeeNum, hotelNo, orgCode,roleCodes)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseResponse<List<CleanEmployeeResponse>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<CleanEmployeeResponse>> model) {
                        // The view is updated only when both the payload and the view are present.
                        // onFail below is empty, so a failed load leaves the view unchanged.
                        if (model.getData()!=null&&getView()!=null) {
                            Logger.i(TAG,model.getData().toString());
                            getView().setEmployeeList(model.getData());
                        }
                    }

                    @Override
                    public void onFail(BaseResponse<List<CleanEmployeeResponse>> model) {
                    }
                });
    }

    @Override
    public void getCleanHistoryScheduling(String hotelNo, String schedulingDate) {
        // getView() is dereferenced here without a null check, so a view must be attached when
        // this method is called.
        getView().showLoading();
        iCleaningScheduleRepository.getHistoryScheduling(hotelNo,schedulingDate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseResponse<List<CleanHistoryEmployeeResponse>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<CleanHistoryEmployeeResponse>> model) {
                        if (model.getData()!=null&&getView()!=null){
                            Logger.i(TAG,model.getData().toString());
                            // The list is marked in place and the same list instance is handed to
                            // the view.
                            getView().setHistoryEmployeeList(handleHistoryEmployeeList(model.getData()));
                        }
                        if (getView()!=null) {
                            getView().hideLoading();
                        }
                    }

                    @Override
                    public void onFail(BaseResponse<List<CleanHistoryEmployeeResponse>> model) {
                        if (getView()!=null) {
                            getView().showFailedToast(model.getMsg());
                            getView().hideLoading();
                        }
                    }
                });
    }

    /**
     * Walks the list once. An entry with any non-empty morning, noon or night field is marked
     * selected, and each non-empty field adds one to that shift's count. TextUtils.isEmpty treats
     * both null and "" as empty. Example: entries {morning, night}, {noon}, {none} give morning 1,
     * noon 1, night 1; the first two are selected and the third is left as it was, not set to
     * false. An empty list gives three zero counts.
     */
    private List<CleanHistoryEmployeeResponse> handleHistoryEmployeeList(List<CleanHistoryEmployeeResponse> value) {
        banCiNumBean=new BanCiNumBean();
        int morningCount=0;
        int noonCount=0;
        int nightCount=0;
        for(CleanHistoryEmployeeResponse c : value) {
            // Entries with all three fields empty never have setSelected called, so they keep
            // whatever selected state they already had.
            if (!TextUtils.isEmpty(c.getBcMorning())||!TextUtils.isEmpty(c.getBcNoon())||!TextUtils.isEmpty(c.getBcNight())){
                c.setSelected(true);
                if (!TextUtils.isEmpty(c.getBcMorning())) {
                    morningCount++;
                }
                if (!TextUtils.isEmpty(c.getBcNoon())) {
                    noonCount++;
                }
                if (!TextUtils.isEmpty(c.getBcNight())) {
                    nightCount++;
                }
            }
        }
        banCiNumBean.setMorningBcNum(morningCount);
        banCiNumBean.setNoonBcNum(noonCount);
        banCiNumBean.setNightBcNum(nightCount);
        return value;
    }

    @Override
    public BanCiNumBean getBanCiNumBean() {
        // Returns the counts from the most recent processed history, or null if none has been
        // processed.
        return banCiNumBean;
    }

    @Override
    public void cleanSchedulingAdd(String createUser, String createUserName, String createUserRole, String hotelNo, String noonBcIsCheck, String schedulingDateInput, List<AssignorUserBean> assignorUserList) {
        // This method does not call showLoading itself. Success calls commitSuccess and then
        // hideLoading.
        iCleaningScheduleRepository.cleanSchedulingAdd(createUser, createUserName, createUserRole, hotelNo, noonBcIsCheck, schedulingDateInput, assignorUserList)
        .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> model) {
                        if (getView()!=null){
                            getView().commitSuccess();
                            getView().hideLoading();
                        }
                    }

                    @Override
                    public void onFail(BaseResponse<Object> model) {
                        if (getView()!=null) {
                            getView().showFailedToast(model.getMsg());
                            getView().hideLoading();
                        }
                    }
                });
    }
}
