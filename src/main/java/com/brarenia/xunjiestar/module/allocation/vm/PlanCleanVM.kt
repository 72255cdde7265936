/*
 * Loads and saves planned cleaning data through the API repository and exposes the results to
 * observers as LiveData. Each public method builds a request, runs the call inside launchOnIO,
 * raises the shared loading flag and clears it in both the success and failure callbacks.
 * Successful responses are posted to the matching LiveData. Failures post nothing, except when
 * saving, which reports false. Two loaders write to the same list LiveData, so observers see
 * whichever response arrives last.
 */
package com.brarenia.xunjiestar.module.allocation.vm

import androidx.lifecycle.MutableLiveData

import com.brarenia.commonlibrary.base.viewmodel.NewBaseViewModel
import com.brarenia.commonlibrary.net.newhttp.AnyApiCallback
import com.brarenia.commonlibrary.net.newhttp.ApiCallback
import com.brarenia.xunjiestar.module.allocation.model.CleaningProjectListReq
import com.brarenia.xunjiestar.module.allocation.model.CleaningProjectListResp
import com.brarenia.xunjiestar.module.allocation.model.PlanCleanSaveReq
import com.brarenia.xunjiestar.module.allocation.model.PlannedSanitationDetailReq
import com.brarenia.xunjiestar.module.allocation.model.PlannedSanitationDetailResp
import com.brarenia.xunjiestar.module.allocation.model.RepairItemListReq
import com.brarenia.xunjiestar.repository.http.ApiRepository
import com.brarenia.xunjiestar.repository.local.LocalRepositoryHelper

/**
 * 计划保洁viewModel
 */
class PlanCleanVM : NewBaseViewModel() {

    /**
     * Updated only on success, so a failed reload leaves the previous detail in place.
     */
    var plannedSanitationDetail: MutableLiveData<PlannedSanitationDetailResp> = MutableLiveData()

    /**
     * Filled by both getPlannedSanitationList and repairItemList.
     */
    var plannedSanitationList: MutableLiveData<List<CleaningProjectListResp>> = MutableLiveData()

    /**
     * Receives true or false after each save attempt, so observers can tell the outcome apart.
     */
    var savaSuccess: MutableLiveData<Boolean> = MutableLiveData()

    fun getPlannedSanitationDetail(date: String?) {
        val req = PlannedSanitationDetailReq()
        req.plannedDate = date
        // The hotel number comes from local storage, so it must be stored before this call.
        req.hotelNo = LocalRepositoryHelper.getInstance().getHotelNo()
        launchOnIO {
            // postValue is used because this block runs off the main thread, where setValue is not
            // allowed.
            isLoading().postValue(true)
            ApiRepository.getInstance()
                .getPlannedSanitationDetail(req, object :
                    ApiCallback<PlannedSanitationDetailResp> {
                    override fun onSuccess(data: PlannedSanitationDetailResp) {
                        // The loading flag is cleared before the data is posted, in both branches.
                        isLoading().postValue(false)
                        plannedSanitationDetail.postValue(data)
                    }

                    override fun onFailure(code: String, error: String) {
                        isLoading().postValue(false)
                    }

                })
        }
    }


    fun getPlannedSanitationList(date: String) {
        val req = CleaningProjectListReq()
        // Only the hotel number is put on this request.
        req.hotelNo = LocalRepositoryHelper.getInstance().getHotelNo()
        launchOnIO {
            isLoading().postValue(true)
            ApiRepository.getInstance()
                .getPlannedSanitationList(req,
                    object : ApiCallback<List<CleaningProjectListResp>> {
                        override fun onSuccess(data: List<CleaningProjectListResp>) {
                            isLoading().postValue(false)
                            plannedSanitationList.postValue(data)
                        }

                        override fun onFailure(code: String, error: String) {
                            isLoading().postValue(false)
                        }
                    })
        }

    }

    fun repairItemList(date: String) {
        val req =
            RepairItemListReq()
        // The request always carries this fixed key and does not depend on any argument.
        req.key = "000001"
        launchOnIO {
            isLoading().postValue(true)
            ApiRepository.getInstance()
                .repairItemList(req,
                    object : ApiCallback<List<CleaningProjectListResp>> {
                        override fun onSuccess(data: List<CleaningProjectListResp>) {
                            isLoading().postValue(false)
                            // Overwrites whatever getPlannedSanitationList last posted to the same
                            // LiveData.
                            plannedSanitationList.postValue(data)
                        }

                        override fun onFailure(code: String, error: String) {
                            isLoading().postValue(false)
                        }
                    })
        }

    }


    /**
     * The caller builds the whole request, and this method sends it unchanged.
     */
    fun savePlanClean(req: PlanCleanSaveReq) {
        launchOnIO {
            isLoading().postValue(true)
            ApiRepository.getInstance()
                .getPlanCleanSave(req,
                    object : AnyApiCallback {
                        // The response payload is ignored, and any success counts as a saved plan.
                        override fun onSuccess(data: Any) {
                            isLoading().postValue(false)
                            savaSuccess.postValue(true)
                        }

                        override fun onFailure(code: String, error: String) {
                            isLoading().postValue(false)
                            savaSuccess.postValue(false)
                        }
                    })
        }

    }
}
