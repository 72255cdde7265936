/*
 * Loads the detail of one check to-do item and exposes it through LiveData. getCheckTodoDetail
 * asks the repository with the check id and the locally stored PMS version id, and switches
 * delivery to the main thread. On success it posts the response data into the LiveData; on failure
 * it posts null on a named event bus channel, so screens listen in two places.
 */
package com.brarenia.xunjiestar.viewmodel;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.brarenia.commonlibrary.utils.LiveEventBus;
import com.brarenia.xunjiestar.repository.base.BaseObserver;
import com.brarenia.xunjiestar.repository.imp.CheckTodoInnerRepositoryImp;
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper;
import com.brarenia.xunjiestar.repository.response.BaseResponse;
import com.brarenia.xunjiestar.repository.response.CheckTodoDetailResp;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class CheckTodoDetailVM {

    /**
     * Holds the latest detail; it stays unset until a request succeeds and receives null if a
     * successful response carries no data.
     */
    public MutableLiveData<CheckTodoDetailResp> checkTodoDetailRespMutableLiveData = new MutableLiveData<>();

    @SuppressLint("CheckResult")
    public void getCheckTodoDetail(int checkId) {
        CheckTodoInnerRepositoryImp.getInstance().getCheckTodoDetail(checkId, LocalRepositoryHelper.getInstance().getPmsVersionId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResponse<CheckTodoDetailResp>>() {
                    @Override
                    public void onSuccess(BaseResponse<CheckTodoDetailResp> respBaseResponse) {
                        checkTodoDetailRespMutableLiveData.postValue(respBaseResponse.getData());
                    }

                    @Override
                    public void onFail(BaseResponse<CheckTodoDetailResp> tBaseResponse) {
                        // A failure leaves the LiveData untouched, so observers keep any earlier
                        // detail and must watch this bus event to learn of the error.
                        LiveEventBus.get().with("GET_CHECK_TO_DETAIL_FAILED_EVENT").postValue(null);
                    }
                });
    }
}
